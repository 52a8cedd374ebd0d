/*
 * On click, builds and shows a color picker for the main editor, titled "Choose Color", that
 * starts at the colorPrimary color with density 12. ColorDialogSelectCallback is handed in for the
 * ok button; it clears bgImage's image and drawable background, then applies the picked color. The
 * dismiss and cancel helpers receive this listener, but their bodies are empty.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainColorChooserListener implements View.OnClickListener {
    
   /**
    * Public so that ColorDialogSelectCallback can reach bgImage through its owner reference.
    */
   public final MainActivity mainActivity;
    
    public MainColorChooserListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        c.d.a.a.c_2 colorChooserDialog = new c.d.a.a.c_2(mainActivity);
        colorChooserDialog.a_4.setTitle("Choose Color");
        colorChooserDialog.a(mainActivity.getResources().getColor(R.color.colorPrimary));
        colorChooserDialog.a(c.d.a.e_2.a_2.FLOWER);
        colorChooserDialog.c_4.setDensity(12);
        ColorDialogDismissListener dismissListener = new ColorDialogDismissListener(this);
        colorChooserDialog.c_4.a(dismissListener);
        ColorDialogSelectCallback selectCallback = new ColorDialogSelectCallback(this);
        // colorChooserDialog.a_4 is the picker's one AlertDialog.Builder, so the ok
        // and cancel settings land on one set of params.
        c.d.a.a.b_2 color = new c.d.a.a.b_2(colorChooserDialog, selectCallback);
        colorChooserDialog.a_4.setPositiveButton("ok", color);
        ColorDialogCancelListener dialogCancelListener = new ColorDialogCancelListener(this);
        colorChooserDialog.a_4.setNegativeButton("cancel", dialogCancelListener);
        colorChooserDialog.a().show();
    }
}
