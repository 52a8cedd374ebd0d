/*
 * Close button of the sticker screen: a click finishes StickerActivity and sets no result of its
 * own.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.StickerActivity;

public class StickerCloseListener implements View.OnClickListener {
    private final StickerActivity stickerActivity;
    
    public StickerCloseListener(StickerActivity activity) {
        this.stickerActivity = activity;
    }
    
    @Override
    public void onClick(View v) {
        stickerActivity.finish();
    }
}
