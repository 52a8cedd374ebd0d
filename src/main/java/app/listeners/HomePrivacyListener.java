/*
 * Click handler on the home screen that opens PrivacyPolicy with request code 2. Any result comes
 * back to HomeActivity's onActivityResult, tagged with that code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.PrivacyPolicy;

public class HomePrivacyListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomePrivacyListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, PrivacyPolicy.class);
        activity.startActivityForResult(i, 2);
    }
}
