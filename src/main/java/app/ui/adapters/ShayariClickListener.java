/*
 * Row click handler that starts AddTextActivity with the tapped row's string under the shayari
 * extra and request code 6.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class ShayariClickListener implements View.OnClickListener {

    public final ShayariAdapter adapter;
    public final int position;

    public ShayariClickListener(ShayariAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.adapter
                .activity, AddTextActivity.class);
        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // passing null.
        i.putExtra("shayari", "" + adapter.shayaris[position]);
        this.adapter.activity.startActivityForResult(i,
                6);
    }
}
