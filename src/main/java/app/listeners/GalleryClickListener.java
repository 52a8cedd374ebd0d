/*
 * Opens the system picker for any image type when the bound view is clicked; the chosen image
 * comes back to the given MainActivity under the request code that MainActivity supplies.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

public class GalleryClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public GalleryClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        mainActivity.startActivityForResult(intent, MainActivity.getPickRequestCode(mainActivity));
    }
}
