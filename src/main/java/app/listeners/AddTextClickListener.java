/*
 * Click handler that opens the type dialog of the AddTextActivity it was built with whenever the
 * view it is attached to is tapped.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextClickListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public AddTextClickListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTypeDialog();
    }
}
