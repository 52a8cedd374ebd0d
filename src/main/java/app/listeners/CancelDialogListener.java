/*
 * Cancels the dialog whose button was pressed, which also fires that dialog's cancel listener if
 * it has one; the activity argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    
    public CancelDialogListener(ImageDownloadActivity ref) {
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
