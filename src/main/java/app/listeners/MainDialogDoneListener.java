/*
 * Dialog button that ends the main editor and reports RESULT_OK to whatever started it.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class MainDialogDoneListener implements DialogInterface.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainDialogDoneListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result is set first because a result set after finish() is not delivered.
        mainActivity.setResult(Activity.RESULT_OK);
        mainActivity.finish();
        
    }
}
