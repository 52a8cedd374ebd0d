/*
 * Opens MyWorkActivity from the home screen for a result under request code 5. The home activity's
 * result handler must check code 5 to tell this return apart from others.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MyWorkActivity;

public class HomeMyWorkListener implements View.OnClickListener {
    
    private final HomeActivity homeActivity;
    
    public HomeMyWorkListener(HomeActivity ref) {
        this.homeActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(homeActivity, MyWorkActivity.class);
        homeActivity.startActivityForResult(mIntent, 5);
    }
}
