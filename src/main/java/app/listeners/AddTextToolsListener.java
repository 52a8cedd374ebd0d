/*
 * Click handler that switches the AddTextActivity tool area to the letter-style panel and hides
 * the shadow panel and the texture list.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextToolsListener implements View.OnClickListener {

    public final AddTextActivity activity;

    public AddTextToolsListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Acts only when the letter-style panel is GONE. If it is VISIBLE or INVISIBLE, the tap
        // changes nothing.
        if (activity.letterStyleLayout.getVisibility() == View.GONE){
            activity.shadowLayout.setVisibility(View.GONE);

            activity.textureRecycler.setVisibility(View.GONE);

            activity.letterStyleLayout.setVisibility(View.VISIBLE);
        }
    }
}
