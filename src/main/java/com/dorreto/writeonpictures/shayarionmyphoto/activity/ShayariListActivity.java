/*
 * Shows one shayari category as a scrolling list. The "pos" extra picks both the toolbar title
 * from AppConstants.shayariTitles and a string-array resource id from
 * AppConstants.shayariArrayIds, and the strings in that array are handed to ShayariAdapter. When a
 * screen opened from here with request code 6 returns RESULT_OK, this screen passes the same
 * result back up and closes.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.ShayariListCloseListener;
import app.ui.adapters.ShayariAdapter;

import app.constants.AppConstants;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class ShayariListActivity extends AppCompatActivity {

    /**
     * Index read from the "pos" extra; it must be valid for both shayariTitles and
     * shayariArrayIds, or the array lookups throw.
     */
    public int position;
    public String[] titles;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ShayariAdapter adapter;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shayari);
        setupViews();
    }

    public void setupViews() {

        // If the extra is missing, the value falls back to 0, the first category.
        position=getIntent().getIntExtra("pos",0);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(AppConstants.shayariTitles[position]);
        toolbar.setNavigationOnClickListener(new ShayariListCloseListener(this));

        // The toolbar builds its title TextView internally, so the loop finds it by matching its
        // text against the title just set; only the first match is restyled, and then the loop
        // stops.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = ((TextView) v);

                if (tv.getText().equals(toolbar.getTitle())) {
                    tv.setTextSize(17);
                    Typeface type = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font));
                    tv.setTypeface(type);

                    break;
                }
            }
        }

        titles=getResources().getStringArray(AppConstants.shayariArrayIds[position]);




        recyclerView = (RecyclerView) findViewById(R.id.listcat);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShayariAdapter(this, titles);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only request code 6 closes this screen; any other code, or a cancelled result,
            // leaves it open.
            if (requestCode == 6) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

}
