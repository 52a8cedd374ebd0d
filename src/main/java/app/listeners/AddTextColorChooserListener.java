package app.listeners;

import android.support.v7.app.AlertController;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextColorChooserListener implements View.OnClickListener {
    
    /**
     * Public because TextColorSelectCallback reaches the activity through owner.addTextActivity.
     */
    public final AddTextActivity addTextActivity;
    
    public AddTextColorChooserListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        // Same setup as MainColorChooserListener, but a pick sets shadowColor through
        // TextColorSelectCallback, not textColor.
        c.d.a.a.c_2 colorChooser = new c.d.a.a.c_2(addTextActivity);
        colorChooser.a_4.a_4.f = "Text Color";
        colorChooser.a(addTextActivity.getResources().getColor(R.color.colorPrimary));
        colorChooser.a(c.d.a.e_2.a_2.FLOWER);
        colorChooser.c_4.setDensity(12);
        TextColorDismissListener dismissListener = new TextColorDismissListener(this);
        colorChooser.c_4.a(dismissListener);
        TextColorSelectCallback selectCallback = new TextColorSelectCallback(this);
        // alertParams and alertParams2 are the same colorChooser.a_4.a_4 object, so the ok and
        // cancel settings share one set of params.
        AlertController.a_2 alertParams = colorChooser.a_4.a_4;
        c.d.a.a.b_2 callback= new c.d.a.a.b_2(colorChooser, selectCallback);
        alertParams.i = "ok";
        alertParams.k = callback;
        TextColorDialogCancelListener dialogCancelListener = new TextColorDialogCancelListener(this);
        AlertController.a_2 alertParams2 = colorChooser.a_4.a_4;
        alertParams2.l = "cancel";
        alertParams2.n = dialogCancelListener;
        colorChooser.a().show();
    }
}
