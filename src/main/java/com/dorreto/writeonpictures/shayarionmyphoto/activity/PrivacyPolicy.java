/*
 * Shows the privacy policy page in a WebView under a toolbar whose navigation icon is handled by
 * PrivacyPolicyCloseListener. The page address comes from the privacy_app_url string resource, so
 * changing it needs no code change.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.PrivacyPolicyCloseListener;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class PrivacyPolicy extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy);
        setupViews();
    }

    public void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Privacy Policy");
        toolbar.setNavigationOnClickListener(new PrivacyPolicyCloseListener(this));
        WebView view = (WebView) findViewById(R.id.webview);
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        view.setWebViewClient(new WebViewClient());
        view.loadUrl(getResources().getString(R.string.privacy_app_url));
    }
}
