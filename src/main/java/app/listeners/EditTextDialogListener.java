/*
 * Dialog item handler that stores the tapped item's index in the activity's choice field,
 * refreshes the text and closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

public class EditTextDialogListener implements DialogInterface.OnClickListener {

    public final EditTextActivity activity;

    public EditTextDialogListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the zero-based index of the chosen list item. It is stored before updateText is
        // called.
        activity.choice = which;
        activity.updateText();
        dialog.dismiss();
    }
}
