/*
 * Cancels the dialog that was clicked and leaves the main editor open; the activity passed in is
 * not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainDialogCancelListener implements DialogInterface.OnClickListener {
    
    public MainDialogCancelListener(MainActivity ref) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
