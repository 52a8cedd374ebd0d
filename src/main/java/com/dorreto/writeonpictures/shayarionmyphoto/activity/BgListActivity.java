/*
 * Shows a two-column grid of backgrounds taken from one of three AppConstants arrays, chosen by
 * the "gradient" and "border" intent flags. The adapter gets this activity and reports a pick
 * through onBackgroundSelected. With "fromstart" set, a pick opens MainActivity for request 1.
 * When that returns OK, onActivityResult finishes this screen with OK as well. Without it, the
 * pick is returned to the caller together with the same two flags.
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

import app.constants.AppConstants;
import app.listeners.BgListBackListener;
import app.ui.adapters.BgAdapter;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class BgListActivity extends AppCompatActivity {

    public GridLayoutManager gridLayoutManager;
    public BgAdapter backgroundAdapter;
    public Toolbar toolbar;
    public RecyclerView backgroundRecycler;
    public boolean border;
    public boolean fromStart;
    public boolean gradient;

    public void onBackgroundSelected(int position) {
        // From the start flow, the chosen position is passed on to MainActivity as "bg" instead of
        // being returned.
        if (fromStart) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("bg", position);
            startActivityForResult(intent, 1);
            return;
        }
        Intent intent = new Intent();
        // The flags are echoed back so the caller knows which array the position indexes.
        intent.putExtra("bg", position);
        intent.putExtra("gradient", gradient);
        intent.putExtra("border", border);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void initViews() {
        fromStart = getIntent().getBooleanExtra("fromstart", false);
        gradient = getIntent().getBooleanExtra("gradient", false);
        border = getIntent().getBooleanExtra("border", false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Select Background");
        toolbar.setNavigationOnClickListener(new BgListBackListener(this));
        for (int childIndex = 0; childIndex < toolbar.getChildCount(); childIndex++) {
            View childAt = toolbar.getChildAt(childIndex);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTextSize(17.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font)));
                    break;
                }
            }
        }
        backgroundRecycler = (RecyclerView) findViewById(R.id.listBack);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        backgroundRecycler.setLayoutManager(gridLayoutManager);
        // gradient is checked before border, so if both flags are true the gradient list is shown;
        // with neither set the solid list is used.
        if (gradient) {
            backgroundAdapter = new BgAdapter(this, AppConstants.gradientBackgrounds);
        } else if (border) {
            backgroundAdapter = new BgAdapter(this, AppConstants.borderBackgrounds);
        } else {
            backgroundAdapter = new BgAdapter(this, AppConstants.solidBackgrounds);
        }
        backgroundRecycler.setAdapter(backgroundAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen once MainActivity reports OK, so the caller of this activity also
        // gets RESULT_OK; other results keep the grid open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView for the no-title feature to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bg);
        initViews();
    }
}
