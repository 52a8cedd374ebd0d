/*
 * Opens the add-text screen with no extras under request code 6.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainEditTextListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainEditTextListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, AddTextActivity.class);
        // The category button also uses code 6, so a result with code 6 may come from either
        // screen.
        mainActivity.startActivityForResult(intent, 6);
    }
}
