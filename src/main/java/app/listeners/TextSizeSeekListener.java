package app.listeners;

import android.util.TypedValue;
import android.widget.SeekBar;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final AddTextActivity activity;

    public TextSizeSeekListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as a pixel size, not sp, so progress 24 gives 24 px text at
        // any screen density.
        activity.enterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
