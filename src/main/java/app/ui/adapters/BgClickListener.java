/*
 * Row click handler that passes its stored position to BgListActivity.onBackgroundSelected. The
 * adapter's activity must be a BgListActivity, or the cast throws.
 */
package app.ui.adapters;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.BgListActivity;

public class BgClickListener implements View.OnClickListener {

    public final BgAdapter adapter;
    public final int position;

    public BgClickListener(BgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((BgListActivity) adapter.activity).onBackgroundSelected(position);
    }
}
