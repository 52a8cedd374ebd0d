/*
 * On click, builds and shows a color picker for the add-text screen, titled "Text Color", that
 * starts at the colorPrimary resource color with density 12. TextColorSelectCallback is handed in
 * for the ok button and writes the picked color to the activity's shadow color. The dismiss and
 * cancel helpers also receive this listener.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextColorChooserListener implements View.OnClickListener {
    
    /**
     * Public because TextColorSelectCallback reads it through its owner reference.
     */
    public final AddTextActivity addTextActivity;
    
    public AddTextColorChooserListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        // A new picker is built on every click, so no picker state carries over between opens.
        c.d.a.a.c_2 colorChooser = new c.d.a.a.c_2(addTextActivity);
        colorChooser.a_4.setTitle("Text Color");
        colorChooser.a(addTextActivity.getResources().getColor(R.color.colorPrimary));
        colorChooser.a(c.d.a.e_2.a_2.FLOWER);
        colorChooser.c_4.setDensity(12);
        TextColorDismissListener dismissListener = new TextColorDismissListener(this);
        colorChooser.c_4.a(dismissListener);
        TextColorSelectCallback selectCallback = new TextColorSelectCallback(this);
        // colorChooser.a_4 is the picker's one AlertDialog.Builder, so the ok and
        // cancel settings share one set of params.
        c.d.a.a.b_2 callback= new c.d.a.a.b_2(colorChooser, selectCallback);
        colorChooser.a_4.setPositiveButton("ok", callback);
        TextColorDialogCancelListener dialogCancelListener = new TextColorDialogCancelListener(this);
        colorChooser.a_4.setNegativeButton("cancel", dialogCancelListener);
        colorChooser.a().show();
    }
}
