/*
 * Lets the user pick a sticker image from the app's assets. Each entry under the sticker_assets
 * folder is a category shown in a horizontal StickerCatAdapter list, and the files of the selected
 * category fill a three-column grid through StickerAdapter. The first category is shown on open,
 * loadStickers switches the grid to another category, and returnSticker ends the screen with the
 * chosen name as the "sticker" extra.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.StickerCloseListener;
import app.ui.adapters.StickerAdapter;
import app.ui.adapters.StickerCatAdapter;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

import java.io.IOException;
import java.util.LinkedHashSet;

public class StickerActivity extends AppCompatActivity {

    /**
     * Category strip and sticker grid; both are set up once in setupViews, and the grid's adapter
     * is replaced on each category change.
     */
    public RecyclerView stickerRecyclerView, categoryRecyclerView;
    public String[] categories;
    public LinearLayoutManager categoryLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public StickerCatAdapter categoryAdapter;
    public StickerAdapter stickerAdapter;
    public String[] stickerNames;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_sticker);
        setupViews();
    }

    /**
     * Hands the chosen sticker back to the caller as RESULT_OK with a "sticker" extra, then closes
     * this screen.
     */
    public void returnSticker(String sticker) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("sticker", sticker);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Lists the files under sticker_assets/<category> and swaps in a new StickerAdapter for them;
     * pos must be a valid index into categories.
     */
    public void loadStickers(int pos) {
        try {
            stickerNames = getAssets().list(getResources().getString(R.string.sticker_assets) + "/" + categories[pos]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        stickerAdapter = new StickerAdapter(this, stickerNames, categories[pos],getResources().getString(R.string.sticker_assets));
        stickerRecyclerView.setAdapter(stickerAdapter);
    }

    public void setupViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("New Stickers");
        toolbar.setNavigationOnClickListener(new StickerCloseListener(this));

        // The title TextView is found because its text matches the title just set; it is restyled
        // with the normal_font asset at size 17, and the loop stops at the first match.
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

        AssetManager manager = this.getResources().getAssets();

        try {
            categories = manager.list(getResources().getString(R.string.sticker_assets));
            // Some hosts list the folder recursively ("love/1.png"): keep each name's first part, once.
            LinkedHashSet<String> names = new LinkedHashSet<>();
            // For example, ["love/1.png", "love/2.png", "sad"] becomes ["love", "sad"], kept in
            // first-seen order by the LinkedHashSet.
            for (String name : categories) {
                names.add(name.split("/")[0]);
            }
            categories = names.toArray(new String[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }

        stickerRecyclerView = (RecyclerView) findViewById(R.id.listSticker);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.listCat);


        // The list is horizontal and not reversed, so categories run left to right in listing
        // order.
        categoryLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        categoryRecyclerView.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new StickerCatAdapter(this, categories,getResources().getString(R.string.sticker_assets));
        categoryRecyclerView.setAdapter(categoryAdapter);

        try {
            // The screen opens on the first category, so at least one category must exist, or
            // categories[0] throws.
            stickerNames = getAssets().list(getResources().getString(R.string.sticker_assets) + "/" + categories[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }

        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        stickerRecyclerView.setLayoutManager(gridLayoutManager);
        stickerAdapter = new StickerAdapter(this, stickerNames, categories[0],getResources().getString(R.string.sticker_assets));
        stickerRecyclerView.setAdapter(stickerAdapter);
    }

}
