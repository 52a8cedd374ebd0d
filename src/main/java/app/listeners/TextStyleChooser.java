package app.listeners;

import android.support.v7.app.AlertController;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class TextStyleChooser implements View.OnClickListener {
    
    /**
     * Public because TextStyleDialogListener reads the activity through this chooser.
     */
    public final AddTextActivity addTextActivity;
    
    public TextStyleChooser(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        a.b.g.a.l.a_2 alertDialog = new a.b.g.a.l.a_2(addTextActivity);
        alertDialog.a_4.f = "Choose Text Style";
        // The order fixes the index passed back to applyTextStyle: 0 Normal, 1 Bold, 2 Italic.
        String[] options = {"Normal", "Bold", "Italic"};
        int checkedStyle = addTextActivity.styleIndex;
        TextStyleDialogListener dialogListener = new TextStyleDialogListener(this);
        AlertController.a_2 dialogParams = alertDialog.a_4;
        dialogParams.v = options;
        dialogParams.x = dialogListener;
        dialogParams.I = checkedStyle;
        dialogParams.H = true;
        alertDialog.a().show();
    }
}
