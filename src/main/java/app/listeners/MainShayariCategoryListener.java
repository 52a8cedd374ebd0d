/*
 * Opens ShayariCategoryActivity from the main editor for a result under request code 6.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.ShayariCategoryActivity;

public class MainShayariCategoryListener implements View.OnClickListener {
    
    private final MainActivity mainActivity;
    
    public MainShayariCategoryListener(MainActivity ref) {
        this.mainActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mainActivity, ShayariCategoryActivity.class);
        // The plain add-text button uses code 6 too, so the result handler sees the same code for
        // both and must tell them apart from the returned data.
        mainActivity.startActivityForResult(intent, 6);
    }
}
