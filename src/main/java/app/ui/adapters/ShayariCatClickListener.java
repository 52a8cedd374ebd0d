/*
 * Category row click handler that starts ShayariListActivity with the row index under the pos
 * extra and request code 6. Any result returns to the hosting activity's onActivityResult.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ShayariListActivity;

public class ShayariCatClickListener implements View.OnClickListener {

    public final ShayariCatAdapter adapter;
    public final int position;

    public ShayariCatClickListener(ShayariCatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.adapter
                .activity, ShayariListActivity.class);
        i.putExtra("pos", position);
        adapter.activity.startActivityForResult(i,
                6);
    }
}
