/*
 * Opens the background list from the main editor in border mode, with "fromstart" and "gradient"
 * false and "border" true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.BgListActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainBgBorderListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainBgBorderListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, BgListActivity.class);
        intent.putExtra("fromstart", false);
        intent.putExtra("gradient", false);
        intent.putExtra("border", true);
        // Request code 3 is shared with the solid and gradient background buttons, so the result
        // code alone does not show which mode was opened.
        mainActivity.startActivityForResult(intent, 3);
    }
}
