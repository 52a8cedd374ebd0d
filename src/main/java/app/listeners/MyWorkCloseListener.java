/*
 * Close button of the MyWorkActivity screen: a click finishes the activity, and no result is set
 * here.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MyWorkActivity;

public class MyWorkCloseListener implements View.OnClickListener {
    
    private final MyWorkActivity myWorkActivity;
    
    public MyWorkCloseListener(MyWorkActivity ref) {
        this.myWorkActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        myWorkActivity.finish();
    }
}
