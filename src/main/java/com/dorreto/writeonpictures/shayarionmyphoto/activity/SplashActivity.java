/*
 * Launch screen: starts Crashlytics through Fabric, shows a full-screen layout, and after a fixed
 * delay runs SplashNavigator to move on.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.SplashNavigator;

import com.crashlytics.android.Crashlytics;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_splash);
        openNextScreen();
    }

    public void openNextScreen() {
        // The Handler is created in onCreate on the UI thread, so the navigator runs on that
        // thread 2000 ms later.
        new Handler().postDelayed(new SplashNavigator(this), 2000);
    }
}
