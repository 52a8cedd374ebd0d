/*
 * RecyclerView adapter that shows one text row per string in an array. On a tap,
 * ShayariClickListener opens AddTextActivity with that row's string.
 */
package app.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class ShayariAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Strings shown in order. The array length is the item count, and each row's index is handed
     * to its click listener.
     */
    public String[] shayaris;

    public ShayariAdapter(Activity activity, String[] shayaris) {
        this.activity = activity;
        this.shayaris = shayaris;
    }

    @Override
    public int getItemCount() {
        return this.shayaris.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        ShayariHolder holder = (ShayariHolder) h;

        holder.text.setText(this.shayaris[i]);

        // A new listener is created on every bind, so a recycled holder carries the position it
        // was last bound to.
        holder.layout.setOnClickListener(new ShayariClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_shayari,
                        parent,
                        false);

        return new ShayariHolder(v);
    }

    public class ShayariHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public RelativeLayout layout;

        public ShayariHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tvname);
            layout = view.findViewById(R.id.lout_main);

        }
    }
}
