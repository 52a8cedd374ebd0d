/*
 * Dialog button handler with an empty body; it ignores both the activity passed in and the button
 * that was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextDialogCancelListener implements DialogInterface.OnClickListener {
    
    public AddTextDialogCancelListener(AddTextActivity ref) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    
    }
}
