/*
 * Cancel-button handler for the add-text color picker; its body is empty and it does not store the
 * owning listener.
 */
package app.listeners;

import android.content.DialogInterface;

public class TextColorDialogCancelListener implements DialogInterface.OnClickListener {
    
    public TextColorDialogCancelListener(AddTextColorChooserListener ref) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    
    }
}
