/*
 * Handles the choice from the saved-image options dialog. Index 0 deletes the file at the row's
 * path, broadcasts media-scan requests, then drops the path from the adapter's list and refreshes
 * the list. Index 1 sends the file to a share chooser. The path is found through the held item
 * click listener, by way of that listener's adapter and position.
 */
package app.ui.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class ImageOptionsDialogListener implements DialogInterface.OnClickListener {

    /**
     * Item click listener of the tapped row, not an adapter. Its adapter and position locate the
     * path.
     */
    public final ImageItemClickListener adapter;

    public ImageOptionsDialogListener(ImageItemClickListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                //delete
                File imgFile = new File(this.adapter.adapter.paths.get(this.adapter.position));
                if (imgFile.exists()) {
                    // The list entry is removed below whether or not the file existed or was
                    // deleted.
                    imgFile.delete();
                }
                // From KitKat on, a scan of the public Pictures directory is broadcast. Older
                // releases get a media-mounted broadcast for external storage instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent intentRefresh = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    intentRefresh.setData(Uri.fromFile(picturesDir));
                    this.adapter.adapter.activity.sendBroadcast(intentRefresh);
                } else {
                    this.adapter.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                // A scan of the deleted file's own path is also sent on every release.
                this.adapter.adapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.adapter.adapter.paths.get(this.adapter.position)))));

                // This must come after the broadcast above, which still reads the path at this
                // position. Removing by index shifts each later path down by one, and
                // notifyDataSetChanged then rebinds the rows so their listeners hold the new
                // positions.
                this.adapter.adapter.paths.remove(this.adapter.position);
                this.adapter.adapter.notifyDataSetChanged();
                break;

            case 1:
                //share
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("image/*");

                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.adapter.adapter.paths.get(this.adapter.position))));
                this.adapter.adapter.activity.startActivity(Intent.createChooser(share, "Share Photo"));
                break;

            default:
                // Any other index returns without dismissing the dialog.
                return;
        }
        dialog.dismiss();
    }
}
