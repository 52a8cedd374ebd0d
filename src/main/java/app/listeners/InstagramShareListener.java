/*
 * Instagram share button: it passes the app's package id and the label "Instagram" to
 * shareImageWithApp on the download activity, which holds all of the share handling.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class InstagramShareListener implements View.OnClickListener {
    
    private final ImageDownloadActivity imageDownloadActivity;
    
    public InstagramShareListener(ImageDownloadActivity ref) {
        this.imageDownloadActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        imageDownloadActivity.shareImageWithApp("com.instagram.android", "Instagram");
    }
}
