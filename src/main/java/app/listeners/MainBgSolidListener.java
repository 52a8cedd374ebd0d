/*
 * Opens the background list with "fromstart" and "gradient" false, for a result under request code
 * 3.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.BgListActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainBgSolidListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainBgSolidListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, BgListActivity.class);
        intent.putExtra("fromstart", false);
        // Unlike the border and gradient buttons, this one puts no "border" extra, so that key is
        // absent from the intent.
        intent.putExtra("gradient", false);
        mainActivity.startActivityForResult(intent, 3);
    }
}
