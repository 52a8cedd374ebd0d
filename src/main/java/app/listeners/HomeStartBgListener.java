/*
 * Click handler that starts BgListActivity from the home screen with request code 1, so its result
 * reaches HomeActivity tagged with that code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.BgListActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;

public class HomeStartBgListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeStartBgListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, BgListActivity.class);
        // These three boolean extras mark the launch as coming from the start screen, with
        // gradient and border both off. The receiving screen must use these exact keys.
        i.putExtra("fromstart", true);
        i.putExtra("gradient", false);
        i.putExtra("border", false);
        activity.startActivityForResult(i, 1);
    }
}
