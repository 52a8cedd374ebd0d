/*
 * Back-button handler that closes the BgListActivity it holds by calling finish on it.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.BgListActivity;

public class BgListBackListener implements View.OnClickListener {

    public final BgListActivity activity;

    public BgListBackListener(BgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
