/*
 * Redraws the entered text's shadow as its seek bar moves, using this bar's progress as the
 * horizontal offset dx.
 */
package app.listeners;

import android.widget.SeekBar;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class ShadowRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    
    private final AddTextActivity addTextActivity;
    
    public ShadowRadiusSeekListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius comes from shadowYSeekBar, dy stays at 7, and the color is the current
        // shadowColor. For example, a radius bar at 5 and this bar at 10 give a 5-pixel blur
        // shifted 10 right and 7 down.
        this.addTextActivity.enterTextView.setShadowLayer(this.addTextActivity.shadowYSeekBar.getProgress(), progress, 7.0f, this.addTextActivity.shadowColor);
    }
    
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    
    }
    
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    
    }
}
