/*
 * Dialog button handler on the download screen. It records a rate flag in the app's preferences,
 * then opens this app's Play Store page through a view intent.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

public class RateDialogListener implements DialogInterface.OnClickListener {
    
    private final ImageDownloadActivity imageDownloadActivity;
    
    public RateDialogListener(ImageDownloadActivity ref) {
        this.imageDownloadActivity = ref;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag "1" goes under param_valid_rate_us in the private
        // PhotoPerShayarilikhe preferences.
        SharedPreferences.Editor edit = imageDownloadActivity.getApplicationContext().getSharedPreferences("PhotoPerShayarilikhe", Context.MODE_PRIVATE).edit();
        edit.putString("param_valid_rate_us", "1");
        // commit() writes synchronously, so the flag is stored before the store page takes over
        // the screen.
        edit.commit();
        // For a package x.y, the URL ends in details?id=x.y. An ACTION_VIEW intent with that URL
        // goes to whichever installed app handles the link.
        String str = "https://play.google.com/store/apps/details?id=" + imageDownloadActivity.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        imageDownloadActivity.startActivity(intent);
    }
}
