/*
 * Closes the add-text screen on click by finishing the activity it was built with; no result is
 * set here.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextCloseListener implements View.OnClickListener {
    
    private final AddTextActivity addTextActivity;
    
    public AddTextCloseListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        addTextActivity.finish();
    }
}
