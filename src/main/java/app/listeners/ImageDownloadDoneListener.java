/*
 * Done button of the download screen: it reports RESULT_OK to the screen that started it, then
 * closes.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class ImageDownloadDoneListener implements View.OnClickListener {
    
    private final ImageDownloadActivity imageDownloadActivity;
    
    public ImageDownloadDoneListener(ImageDownloadActivity ref) {
        this.imageDownloadActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        // The result must be set before finish(), or the caller receives RESULT_CANCELED instead.
        imageDownloadActivity.setResult(Activity.RESULT_OK);
        imageDownloadActivity.finish();
    }
}
