/*
 * Shows the shadow panel of the add-text screen and hides the letter-style panel and the texture
 * list, so the shadow panel replaces whichever of those was open.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextPanelToggleListener implements View.OnClickListener {

    private final AddTextActivity addTextActivity;

    public AddTextPanelToggleListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        // A click while the shadow panel is already showing does nothing.
        if (this.addTextActivity.shadowLayout.getVisibility() == View.GONE) {
            this.addTextActivity.letterStyleLayout.setVisibility(View.GONE);
            this.addTextActivity.textureRecycler.setVisibility(View.GONE);
            this.addTextActivity.shadowLayout.setVisibility(View.VISIBLE);
        }
    }
}
