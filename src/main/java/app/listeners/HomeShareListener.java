/*
 * Shares a plain-text message naming this app and linking to its store page through the system
 * chooser when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;

public class HomeShareListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeShareListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same store link as RateAppListener.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The body is the app name, a newline, then the link, so the second line is the details
        // URL ending in this app's package name.
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + link);
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
