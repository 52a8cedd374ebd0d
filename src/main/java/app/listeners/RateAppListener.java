package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;

public class RateAppListener implements View.OnClickListener {
    
    private final HomeActivity homeActivity;
    
    public RateAppListener(HomeActivity ref) {
        this.homeActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        // Builds the store page URL from this app's package name. For example, package a.b gives
        // ...details?id=a.b.
        String str = "https://play.google.com/store/apps/details?id=" + this.homeActivity.getApplicationContext().getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        homeActivity.startActivity(intent);
    }
}
