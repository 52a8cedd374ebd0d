/*
 * Opens an email compose screen addressed to the feedback_email string, with the app name as the
 * subject, when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;

public class HomeFeedbackListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeFeedbackListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the targets to email apps. startActivity throws
        // ActivityNotFoundException if no app can take it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }
}
