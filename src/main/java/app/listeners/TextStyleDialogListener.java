package app.listeners;

import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class TextStyleDialogListener implements DialogInterface.OnClickListener {

    private final TextStyleChooser textStyleChooser;

    public TextStyleDialogListener(TextStyleChooser ref) {
        this.textStyleChooser = ref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddTextActivity activity = this.textStyleChooser.addTextActivity;
        // which is the picked option's index: 0 Normal, 1 Bold, 2 Italic. The current font is
        // kept.
        activity.applyFont(which, activity.fontIndex);

        dialog.dismiss();
    }
}
