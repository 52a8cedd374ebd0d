/*
 * Lists every file in the DCIM/Camera/<app name> folder, which is where MainActivity saves its
 * snapshots, in a three-column grid through MyWorkAdapter. setupViews builds the path list once,
 * at creation. When the folder is missing, unreadable or empty, the grid is hidden and the
 * empty-state text is shown instead. MyWorkCloseListener handles the toolbar's navigation icon.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.MyWorkCloseListener;
import app.ui.adapters.MyWorkAdapter;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

import java.io.File;
import java.util.ArrayList;

public class MyWorkActivity extends AppCompatActivity
{
    public LinearLayout mainLayout;
    public TextView emptyText;
    public RecyclerView workList;
    /**
     * Absolute paths, in the order listFiles returns them; the File API does not promise that
     * order is sorted.
     */
    public ArrayList<String> imagePaths = new ArrayList();
    public MyWorkAdapter workAdapter;
    public GridLayoutManager gridLayoutManager;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mywork);
        setupViews();
    }

    public void setupViews() {
        mainLayout = (LinearLayout) findViewById(R.id.loutMain);
        mainLayout.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("My Work");
        toolbar.setNavigationOnClickListener(new MyWorkCloseListener(this));
        emptyText = (TextView) findViewById(R.id.tvNoWork);
        workList = (RecyclerView) findViewById(R.id.listTattoo);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        workList.setLayoutManager(gridLayoutManager);
        File cacheDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/" + getResources().getString(R.string.app_name));
        if (cacheDir.exists()) {
            // listFiles returns null if the path is not a directory or cannot be read. The null
            // check sends that case to the empty view, along with an empty folder.
            File[] tmpFiles = cacheDir.listFiles();
            if (tmpFiles != null && tmpFiles.length > 0) {
                for (int i = 0; i < tmpFiles.length; i++) {
                    imagePaths.add(tmpFiles[i].getAbsolutePath());
                }
                emptyText.setVisibility(View.GONE);
                workList.setVisibility(View.VISIBLE);
                workAdapter = new MyWorkAdapter(this, imagePaths);
                workList.setAdapter(workAdapter);
                // Returning here skips the empty-state code below, which handles every other case.
                return;
            }
        }
        emptyText.setVisibility(View.VISIBLE);
        workList.setVisibility(View.GONE);
    }
}
