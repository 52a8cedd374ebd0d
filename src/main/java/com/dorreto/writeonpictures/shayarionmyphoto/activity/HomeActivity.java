/*
 * Builds the home screen. onCreate makes the window full screen without a title, inflates the
 * layout and calls initViews. initViews finds seven image buttons and gives each one its own
 * listener object holding this activity. On API 23 and up it also requests any missing storage or
 * camera permission, then fills a horizontal banner list from AppConstants.banners. The button
 * fields must be assigned before setClickListeners runs, because it dereferences each one.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import app.constants.AppConstants;
import app.listeners.HomeFeedbackListener;
import app.listeners.HomeMoreAppListener;
import app.listeners.HomeMyWorkListener;
import app.listeners.HomePrivacyListener;
import app.listeners.HomeShareListener;
import app.listeners.HomeStartBgListener;
import app.listeners.RateAppListener;
import app.ui.adapters.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {
    /**
     * These public fields are set only in initViews, so they stay null until onCreate has run it.
     */
    public ImageView feedbackView;
    public ImageView rateView;
    public ImageView shareView;
    public ImageView privacyView;
    public ImageView startView;
    public ImageView myWorkView;
    public ImageView moreAppView;
    public RecyclerView bannerRecycler;
    public LinearLayoutManager layoutManager;
    public BannerAdapter bannerAdapter;

    public void initViews() {
        this.feedbackView = (ImageView) findViewById(R.id.ivFeedback);
        this.rateView = (ImageView) findViewById(R.id.ivRateapp);
        this.shareView = (ImageView) findViewById(R.id.ivShareapp);
        this.privacyView = (ImageView) findViewById(R.id.ivPrivacy);
        this.startView = (ImageView) findViewById(R.id.ivStart);
        this.myWorkView = (ImageView) findViewById(R.id.ivMywork);
        this.moreAppView = (ImageView) findViewById(R.id.ivMoreapp);
        // This call must follow the findViewById calls above; setClickListeners calls a method on
        // every button field and would throw NullPointerException if any were still null.
        setClickListeners();
        // Runtime permissions start at API 23, and checkSelfPermission is not available below it,
        // so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 23) {
            // permissions gets a readable label only when collectMissingPermission returns false,
            // while permissionsList gets the raw name of every missing permission. For example, if
            // camera is granted and both storage permissions are missing with no rationale due,
            // permissionsList holds two names and permissions holds "Read Storage" and "Write
            // Storage".
            List<String> permissions = new ArrayList<>();
            List<String> permissionsList = new ArrayList<>();
            if (!collectMissingPermission(permissionsList, "android.permission.READ_EXTERNAL_STORAGE")) {
                permissions.add("Read Storage");
            }
            if (!collectMissingPermission(permissionsList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                permissions.add("Write Storage");
            }
            if (!collectMissingPermission(permissionsList, "android.permission.CAMERA")) {
                permissions.add("Camera");
            }
            // A request is made only when something is missing, and both branches below send the
            // same request, code 102, over every name in permissionsList.
            if (permissionsList.size() > 0) {
                if (permissions.size() > 0) {
                    for (int i = 0; i < 1; i++) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 102);
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 102);
                }
            }
        }
        this.bannerRecycler = (RecyclerView) findViewById(R.id.listBannerAd);
        // false means the items are not laid out in reverse, so the first banner sits at the
        // start.
        this.layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        this.bannerRecycler.setLayoutManager(this.layoutManager);
        this.bannerAdapter = new BannerAdapter(HomeActivity.this, AppConstants.banners);
        this.bannerRecycler.setAdapter(this.bannerAdapter);
    }

    // Adds a missing permission to the list; returns false when no rationale should be shown for it
    @TargetApi(23)
    public final boolean collectMissingPermission(List<String> permissions, String permission) {
        // Anything but PERMISSION_GRANTED means missing. A granted
        // permission returns true and leaves the list unchanged.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user chose not to be asked again, so both cases return false. A permission
            // the user denied once before returns true.
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    public void setClickListeners() {
        this.startView.setOnClickListener(new HomeStartBgListener(this));
        this.feedbackView.setOnClickListener(new HomeFeedbackListener(this));
        this.privacyView.setOnClickListener(new HomePrivacyListener(this));
        this.myWorkView.setOnClickListener(new HomeMyWorkListener(this));
        this.shareView.setOnClickListener(new HomeShareListener(this));
        this.rateView.setOnClickListener(new RateAppListener(this));
        this.moreAppView.setOnClickListener(new HomeMoreAppListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initViews must come after this line, because findViewById searches the inflated layout
        // and returns null before it exists.
        setContentView(R.layout.activity_home);
        initViews();
    }
}
