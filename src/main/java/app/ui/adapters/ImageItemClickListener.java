/*
 * Click handler for a saved-image row that shows an untitled options dialog with Delete and Share
 * entries.
 */
package app.ui.adapters;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class ImageItemClickListener implements View.OnClickListener {

    public final MyWorkAdapter adapter;
    public final int position;

    public ImageItemClickListener(MyWorkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
        builder.setTitle("");
        // The order matters, because ImageOptionsDialogListener treats index 0 as delete and index
        // 1 as share.
        String option[] = {"Delete", "Share"};
        DialogInterface.OnClickListener listener = new ImageOptionsDialogListener(this);
        builder.setItems(option, listener);

        builder.create().show();
    }
}
