/*
 * Forwards the click to ImageDownloadActivity.shareImageWithApp, passing a null package and
 * "Share" as the chooser title.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class ShareMoreListener implements View.OnClickListener {

    public final ImageDownloadActivity activity;

    public ShareMoreListener(ImageDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No package: any app that takes an image.
        activity.shareImageWithApp(null, "Share");
    }
}
