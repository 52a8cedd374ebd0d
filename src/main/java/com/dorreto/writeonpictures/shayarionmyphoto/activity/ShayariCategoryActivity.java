/*
 * Shows the shayari categories from AppConstants.categories in a two-column grid through
 * ShayariCatAdapter. The grid sits under a toolbar titled "New Hindi Shayari", whose navigation
 * icon is handled by ShayariCategoryCloseListener. The toolbar title gets the same font restyling
 * that MainActivity applies.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.ShayariCategoryCloseListener;
import app.ui.adapters.ShayariCatAdapter;
import app.constants.AppConstants;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class ShayariCategoryActivity extends AppCompatActivity
{
    public RecyclerView categoryList;
    public GridLayoutManager gridLayoutManager;
    public Toolbar toolbar;
    public ShayariCatAdapter categoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The no-title feature and fullscreen flags are set before setContentView, which
        // requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shayari);
        setupViews();
    }

    public void setupViews()
    {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("New Hindi Shayari");
        this.toolbar.setNavigationOnClickListener(new ShayariCategoryCloseListener(this));
        // Same title restyling as MainActivity: the first toolbar TextView whose text equals the
        // title just set gets size 17 and the normal_font asset. The title must be set above this
        // loop for the match to work.
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            View view = this.toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView.getText().equals(this.toolbar.getTitle())) {
                    textView.setTextSize(17.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font)));
                    break;
                }
            }
        }
        this.categoryList = (RecyclerView) findViewById(R.id.listcat);
        // A span count of 2 puts the categories two per row, in the order of
        // AppConstants.categories.
        this.gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        this.categoryList.setLayoutManager(this.gridLayoutManager);
        this.categoryAdapter = new ShayariCatAdapter(this, AppConstants.categories);
        this.categoryList.setAdapter(this.categoryAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 6 is passed on, and this screen then returns OK itself and
        // closes. Any other result leaves it open.
        if (resultCode == RESULT_OK && requestCode == 6) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
