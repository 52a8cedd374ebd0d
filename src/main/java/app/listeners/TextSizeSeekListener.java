/*
 * Seek bar listener that resizes the AddTextActivity preview text live as the bar moves. The
 * start- and stop-tracking callbacks do nothing.
 */
package app.listeners;

import android.util.TypedValue;
import android.widget.SeekBar;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AddTextActivity activity;

    public TextSizeSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    /**
     * This fires for user drags and for programmatic progress changes alike, because fromUser is
     * ignored. For example, a progress of 24 gives 24sp text.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the text size in sp, as the editor applies the "textsize" extra.
        activity.enterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
