package app.listeners;

import android.support.v7.app.AlertController;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainColorChooserListener implements View.OnClickListener {
    
   /**
    * Public because ColorDialogSelectCallback reaches the background through owner.mainActivity.
    */
   public final MainActivity mainActivity;
    
    public MainColorChooserListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        c.d.a.a.c_2 colorChooserDialog = new c.d.a.a.c_2(mainActivity);
        colorChooserDialog.a_4.a_4.f = "Choose Color";
        // The initial color comes from the colorPrimary resource.
        colorChooserDialog.a(mainActivity.getResources().getColor(R.color.colorPrimary));
        colorChooserDialog.a(c.d.a.e_2.a_2.FLOWER);
        colorChooserDialog.c_4.setDensity(12);
        ColorDialogDismissListener dismissListener = new ColorDialogDismissListener(this);
        colorChooserDialog.c_4.a(dismissListener);
        ColorDialogSelectCallback selectCallback = new ColorDialogSelectCallback(this);
        // alertParams and alertParams2 are the same colorChooserDialog.a_4.a_4 object, so the ok
        // and cancel settings land on one set of params.
        AlertController.a_2 alertParams = colorChooserDialog.a_4.a_4;
        c.d.a.a.b_2 color = new c.d.a.a.b_2(colorChooserDialog, selectCallback);
        alertParams.i = "ok";
        alertParams.k = color;
        ColorDialogCancelListener dialogCancelListener = new ColorDialogCancelListener(this);
        AlertController.a_2 alertParams2 = colorChooserDialog.a_4.a_4;
        alertParams2.l = "cancel";
        alertParams2.n = dialogCancelListener;
        colorChooserDialog.a().show();
    }
}
