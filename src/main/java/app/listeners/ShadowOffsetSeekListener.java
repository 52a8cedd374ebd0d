/*
 * Redraws the entered text's shadow as its seek bar moves, using this bar's progress as the blur
 * radius.
 */
package app.listeners;

import android.widget.SeekBar;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class ShadowOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    
    private final AddTextActivity addTextActivity;
    
    public ShadowOffsetSeekListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setShadowLayer takes radius, dx, dy and color. Here dx comes from shadowXSeekBar, dy is
        // fixed at 7, and shadowColor is read fresh, so a color picked earlier applies on the next
        // move.
        this.addTextActivity.enterTextView.setShadowLayer(progress, this.addTextActivity.shadowXSeekBar.getProgress(), 7.0f, this.addTextActivity.shadowColor);
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    
    }
}
