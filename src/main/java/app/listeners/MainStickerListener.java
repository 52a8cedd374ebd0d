/*
 * Opens StickerActivity from the main editor for a result under request code 4. The main screen's
 * result handler must match code 4 to receive what that screen returns.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.StickerActivity;

public class MainStickerListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainStickerListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, StickerActivity.class);
        mainActivity.startActivityForResult(intent, 4);
    }
}
