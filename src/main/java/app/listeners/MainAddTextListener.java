/*
 * Opens the add-text screen from the main editor under request code 7 and tags the intent with the
 * extra "shayari" set to the string "7".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainAddTextListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainAddTextListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, AddTextActivity.class);
        // The value is a String, so the receiving screen must read it with getStringExtra and not
        // as an int.
        intent.putExtra("shayari", "7");
        mainActivity.startActivityForResult(intent, 7);
    }
}
