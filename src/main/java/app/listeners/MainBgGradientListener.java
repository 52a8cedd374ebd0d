/*
 * Opens the background list in gradient mode, with "gradient" true and "fromstart" and "border"
 * false, for a result under request code 3.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.BgListActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainBgGradientListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainBgGradientListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, BgListActivity.class);
        intent.putExtra("fromstart", false);
        intent.putExtra("gradient", true);
        intent.putExtra("border", false);
        // The solid and border buttons also use code 3, so any difference between the three must
        // come from the returned data.
        mainActivity.startActivityForResult(intent, 3);
    }
}
