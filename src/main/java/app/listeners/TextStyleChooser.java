/*
 * On click, shows a single-choice dialog of three text styles with the activity's current
 * styleIndex preselected. A pick goes to TextStyleDialogListener, which applies the style and
 * closes the dialog.
 */
package app.listeners;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class TextStyleChooser implements View.OnClickListener {
    
    /**
     * Public so that TextStyleDialogListener can reach the activity through this chooser.
     */
    public final AddTextActivity addTextActivity;
    
    public TextStyleChooser(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(addTextActivity);
        alertDialog.setTitle("Choose Text Style");
        // The order fixes the index passed back to applyFont: 0 Normal, 1 Bold, 2 Italic.
        String[] options = {"Normal", "Bold", "Italic"};
        // styleIndex must be 0 to 2 for a row to be checked; a value of -1 shows no row checked.
        int checkedStyle = addTextActivity.styleIndex;
        TextStyleDialogListener dialogListener = new TextStyleDialogListener(this);
        alertDialog.setSingleChoiceItems(options, checkedStyle, dialogListener);
        alertDialog.create().show();
    }
}
