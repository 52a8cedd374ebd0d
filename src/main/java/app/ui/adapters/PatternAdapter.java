/*
 * Binds each drawable id of the given array to a list_item_pattern row showing that image. A tap
 * on a row reaches AddTextActivity.choosePattern through a PatternClickListener carrying the row's
 * position. What each index means is left to the activity.
 */
package app.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

/**
 * The texture row of the text screen; item 0 is the colour tile.
 */
public class PatternAdapter extends RecyclerView.Adapter {

    public AddTextActivity activity;
    /**
     * Drawable resource ids, one per row. The row count is this array's length.
     */
    public int[] patterns;

    public PatternAdapter(AddTextActivity activity, int[] patterns) {
        this.activity = activity;
        this.patterns = patterns;
    }

    @Override
    public int getItemCount() {
        return patterns.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        PatternHolder holder = (PatternHolder) h;
        holder.image.setImageResource(patterns[i]);
        // A new listener is made on each bind so that it carries the position now shown. A
        // recycled holder has its old listener replaced.
        holder.layout.setOnClickListener(new PatternClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new PatternHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pattern, parent, false));
    }

    public class PatternHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public View layout;

        public PatternHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivSticker);
            layout = view.findViewById(R.id.lout_main);
        }
    }
}
