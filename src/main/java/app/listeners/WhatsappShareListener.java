/*
 * Share button for Whatsapp: it hands the package id "com.whatsapp" and the label "Whatsapp" to
 * shareImageWithApp on the download screen.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class WhatsappShareListener implements View.OnClickListener {
    
    private final ImageDownloadActivity imageDownloadActivity;
    
    public WhatsappShareListener(ImageDownloadActivity ref) {
        this.imageDownloadActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        imageDownloadActivity.shareImageWithApp("com.whatsapp", "Whatsapp");
    }
}
