/*
 * Banner click handler that opens, through an ACTION_VIEW intent, the Google Play details page for
 * the package name at the stored position in AppConstants.packageNames.
 */
package app.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.constants.AppConstants;

public class StoreLinkClickListener implements View.OnClickListener {

    public final BannerAdapter adapter;
    public final int position;

    public StoreLinkClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // packageNames must be at least as long as the banner array, because the banner row index
        // is used directly. For example, row 2 opens the page of the third package name.
        String link = "https://play.google.com/store/apps/details?id="+
                AppConstants.packageNames[position];
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        adapter.activity.startActivity(i);
    }
}
