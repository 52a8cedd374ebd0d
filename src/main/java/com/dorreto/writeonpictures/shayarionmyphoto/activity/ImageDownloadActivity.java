/*
 * Shows a saved picture and offers ways to share it. onCreate makes the window full screen without
 * a title and calls initViews. initViews reads a file path from the "savedpath" intent extra,
 * loads that file into the image view with Glide, gives the home and share buttons listener
 * objects holding this activity, and may open a rate-the-app dialog. shareImageWithApp reads the
 * same savedPath field, so initViews must have run before any share.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import app.listeners.CancelDialogListener;
import app.listeners.FacebookShareListener;
import app.listeners.ImageDownloadDoneListener;
import app.listeners.InstagramShareListener;
import app.listeners.RateDialogListener;
import app.listeners.ShareMoreListener;
import app.listeners.WhatsappShareListener;

import java.io.File;

public class ImageDownloadActivity extends AppCompatActivity {
    public ImageView homeButton;
    public ImageView imageView;
    public ImageView instagramButton;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView shareMoreButton;
    /**
     * This is null if the intent carried no "savedpath" extra, and new File(null) in
     * shareImageWithApp then throws NullPointerException.
     */
    public String savedPath;
    public TextView titleView;

    /**
     * Gets the content URI from FileProvider, using the provider registered under
     * "<package>.fileprovider", and sends it as ACTION_SEND to packageName only.
     */
    public void shareImageWithApp(String packageName, String appName) {
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        // Only the named package can receive the intent. If that package is not installed,
        // startActivity throws ActivityNotFoundException, and the catch below shows a toast naming
        // appName.
        share.setPackage(packageName);
        share.putExtra("android.intent.extra.TITLE", "");
        File file = new File(this.savedPath);
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, and only ActivityNotFoundException is caught here.
            share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file));
            share.setType("image/*");
            // Lets the receiving app read this one URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Install " + appName + " Application!", Toast.LENGTH_SHORT).show();
        }
    }

    public void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setIcon(R.drawable.app_icon);
        builder.setMessage("Do you like our app? Would you take a moment to rate this app in play store?");
        // The back key can close the dialog without running either button listener.
        builder.setCancelable(true);
        RateDialogListener rateDialogListener = new RateDialogListener(this);
        builder.setPositiveButton("RATE NOW", rateDialogListener);
        CancelDialogListener cancelDialogListener = new CancelDialogListener(this);
        builder.setNegativeButton("LATER", cancelDialogListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the buttons only after show() has created them; called before show(),
        // it would return null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void initViews() {
        this.savedPath = getIntent().getStringExtra("savedpath");
        this.titleView = (TextView) findViewById(R.id.tvToolbar);
        this.titleView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font)));
        this.homeButton = (ImageView) findViewById(R.id.ivHome);
        this.imageView = (ImageView) findViewById(R.id.ivImage);
        this.instagramButton = (ImageView) findViewById(R.id.iv_instagram);
        this.whatsappButton = (ImageView) findViewById(R.id.iv_whatsapp);
        this.facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        this.shareMoreButton = (ImageView) findViewById(R.id.iv_Share_More);
        RequestOptions requestOptions = new RequestOptions();
        // With ALL, Glide caches both the original data and the decoded result on disk.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The manager comes from the application context, so this load is not tied to this
        // activity's lifecycle.
        RequestManager requestManager = Glide.with(getApplicationContext());
        requestManager.applyDefaultRequestOptions(requestOptions);
        requestManager.load(this.savedPath).into(this.imageView);
        setClickListeners();
        // The dialog appears each time this screen opens while the key is missing or holds an
        // empty string, since getString then yields the "" default.
        if (getApplicationContext().getSharedPreferences("PhotoPerShayarilikhe", MODE_PRIVATE).getString("param_valid_rate_us", "").equals("")) {
            showRateDialog();
        }
    }

    public void setClickListeners() {
        this.homeButton.setOnClickListener(new ImageDownloadDoneListener(ImageDownloadActivity.this));
        this.instagramButton.setOnClickListener(new InstagramShareListener(ImageDownloadActivity.this));
        this.whatsappButton.setOnClickListener(new WhatsappShareListener(ImageDownloadActivity.this));
        this.facebookButton.setOnClickListener(new FacebookShareListener(ImageDownloadActivity.this));
        this.shareMoreButton.setOnClickListener(new ShareMoreListener(ImageDownloadActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_download);
        initViews();
    }
}
