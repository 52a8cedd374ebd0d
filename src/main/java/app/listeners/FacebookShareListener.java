/*
 * Share button that passes the Facebook app's package id and the label "Facebook" to the
 * activity's shareImageWithApp, leaving all share logic to that method.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class FacebookShareListener implements View.OnClickListener {
    
    private final ImageDownloadActivity imageDownloadActivity;
    
    public FacebookShareListener(ImageDownloadActivity ref) {
        this.imageDownloadActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        imageDownloadActivity.shareImageWithApp("com.facebook.katana", "Facebook");
    }
}
