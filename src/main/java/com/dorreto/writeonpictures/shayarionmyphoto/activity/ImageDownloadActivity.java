package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import a.b.g.a.l;
import a.b.g.a.m;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.a.c.b.p;
import c.b.a.c_2;
import c.b.a.g.e_2;
import c.b.a.n;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import app.listeners.CancelDialogListener;
import app.listeners.FacebookShareListener;
import app.listeners.ImageDownloadDoneListener;
import app.listeners.InstagramShareListener;
import app.listeners.RateDialogListener;
import app.listeners.ShareMoreListener;
import app.listeners.WhatsappShareListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Shows the image at the "savedpath" extra and offers sharing to specific apps or a generic share.
 * It prompts for a rating while a stored preference is empty.
 */
public class ImageDownloadActivity extends m {
    public ImageView homeButton;
    public ImageView imageView;
    public ImageView instagramButton;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView shareMoreButton;
    public String savedPath;
    public TextView titleView;

    /**
     * Builds the content URI the same way FileProvider does, using the provider registered under
     * "<package>.fileprovider", and sends it as ACTION_SEND to packageName only.
     */
    public void shareImageWithApp(String packageName, String appName) {
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.setPackage(packageName);
        share.putExtra("android.intent.extra.TITLE", "");
        File file = new File(this.savedPath);
        FileProvider.SimplePathStrategy pathStrategy = (FileProvider.SimplePathStrategy) FileProvider.getPathStrategy(this,
                getApplicationContext().getPackageName() + ".fileprovider");
        String path;
        try {
            path = file.getCanonicalPath();
            // Use the configured root with the longest path that contains the file
            Map.Entry<String, File> mostSpecific = null;
            for (Map.Entry<String, File> root : pathStrategy.mRoots.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                // On equal root lengths, the first root seen is kept.
                if (path.startsWith(rootPath) && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                    mostSpecific = root;
                }
            }
            if (mostSpecific == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            // Strips the root prefix and its separator. For example, root "/data/files" with path
            // "/data/files/img/a.png" leaves "img/a.png". A root that already ends in "/" has no
            // extra separator to skip.
            path = path.substring(((File) mostSpecific.getValue()).getPath().endsWith("/") ? ((File) mostSpecific.getValue()).getPath().length() : ((File) mostSpecific.getValue()).getPath().length() + 1);
            StringBuilder buffer = new StringBuilder();
            // The result is "<root key>/<relative path>". Both parts are URI-encoded, but "/" is
            // kept in the relative part.
            buffer.append(Uri.encode((String) mostSpecific.getKey()));
            buffer.append("/");
            buffer.append(Uri.encode(path, "/"));
            path = buffer.toString();

            share.putExtra("android.intent.extra.STREAM", new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority).encodedPath(path).build());
            share.setType("image/*");
            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read this
            // one URI.
            share.addFlags(1);
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            // Thrown when no activity in packageName handles ACTION_SEND, for example when that
            // app is not installed.
            Toast.makeText(getApplicationContext(), "Install " + appName + " Application!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A path that cannot be canonicalised surfaces as an unchecked exception, not a toast.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    public void showRateDialog() {
        l.a_2 builder = new l.a_2(this);
        String str = getResources().getString(R.string.app_name);
        AlertController.AlertParams params = builder.a_4;
        params.mTitle = str;
        params.mIconId = R.drawable.app_icon;
        params.mMessage = "Do you like our app? Would you take a moment to rate this app in play store?";
        params.mCancelable = true;
        RateDialogListener rateDialogListener = new RateDialogListener(this);
        AlertController.AlertParams positiveParams = builder.a_4;
        positiveParams.mPositiveButtonText = "RATE NOW";
        positiveParams.mPositiveButtonListener = rateDialogListener;
        CancelDialogListener cancelDialogListener = new CancelDialogListener(this);
        AlertController.AlertParams negativeParams = builder.a_4;
        negativeParams.mNegativeButtonText = "LATER";
        negativeParams.mNegativeButtonListener = cancelDialogListener;
        l dialog = builder.a();
        dialog.show();
        dialog.a(-1).setTextColor(getResources().getColor(R.color.black));
        dialog.a(-2).setTextColor(getResources().getColor(R.color.light_gray));
    }

    public void initViews() {
        // This is null when the extra is absent. Both image loading and sharing read this field.
        this.savedPath = getIntent().getStringExtra("savedpath");
        this.titleView = (TextView) findViewById(R.id.tvToolbar);
        this.titleView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font)));
        this.homeButton = (ImageView) findViewById(R.id.ivHome);
        this.imageView = (ImageView) findViewById(R.id.ivImage);
        this.instagramButton = (ImageView) findViewById(R.id.iv_instagram);
        this.whatsappButton = (ImageView) findViewById(R.id.iv_whatsapp);
        this.facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        this.shareMoreButton = (ImageView) findViewById(R.id.iv_Share_More);
        e_2 requestOptions = new e_2();
        requestOptions.a(p.a);
        n requestManager = c_2.d(getApplicationContext());
        requestManager.a(requestOptions);
        requestManager.a(this.savedPath).a(this.imageView);
        setClickListeners();
        // The dialog appears on every visit while "param_valid_rate_us" is missing or empty (the
        // default is ""). Any non-empty value stops it.
        if (getApplicationContext().getSharedPreferences("PhotoPerShayarilikhe", 0).getString("param_valid_rate_us", "").equals("")) {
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
        // This has the same window setup as the home screen: no title, full screen, both before
        // setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_image_download);
        initViews();
    }
}
