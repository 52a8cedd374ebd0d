/*
 * Close button of the shayari list: a click finishes ShayariListActivity without setting any
 * result and returns to the screen beneath it.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ShayariListActivity;

public class ShayariListCloseListener implements View.OnClickListener {
    private final ShayariListActivity shayariListActivity;
    
    public ShayariListCloseListener(ShayariListActivity activity) {
        this.shayariListActivity = activity;
    }
    
    @Override
    public void onClick(View v) {
        shayariListActivity.finish();
    }
}
