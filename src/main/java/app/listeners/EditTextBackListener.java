/*
 * Back-button handler that finishes the EditTextActivity it holds. No result is set here, so the
 * caller gets whatever result the activity set earlier.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

public class EditTextBackListener implements View.OnClickListener {

    public final EditTextActivity activity;

    public EditTextBackListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
