/*
 * Cancel-button handler for the main screen's color picker; its body is empty and it keeps no
 * owner reference.
 */
package app.listeners;

import android.content.DialogInterface;

public class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    
    public ColorDialogCancelListener(MainColorChooserListener ref) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    
    }
}
