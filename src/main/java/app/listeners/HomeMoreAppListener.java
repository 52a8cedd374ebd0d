/*
 * On click, opens the more_apps_url string with ACTION_VIEW, so the system chooses whichever
 * installed app handles that URI.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;

public class HomeMoreAppListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeMoreAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_url))));
    }
}
