/*
 * RecyclerView adapter that lists category titles, each paired with the image from
 * AppConstants.categoryImages at the same index. Tapping a row opens ShayariListActivity for that
 * position through ShayariCatClickListener.
 */
package app.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.constants.AppConstants;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class ShayariCatAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public String[] categories;

    public ShayariCatAdapter(Activity activity, String[] categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return this.categories.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        ShayariCatHolder holder = (ShayariCatHolder) h;

        holder.title.setText(this.categories[i]);

        // categoryImages must be at least as long as categories, because index i is read for every
        // row. The image is set as a background, so it is scaled to the view.
        holder.image.setBackgroundResource(AppConstants.categoryImages[i]);

        // A new listener is created per bind, holding the index that ShayariCatClickListener sends
        // as the pos extra.
        holder.layout.setOnClickListener(new ShayariCatClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_shayari_cat,
                        parent,
                        false);

        return new ShayariCatHolder(v);
    }

    public class ShayariCatHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public RelativeLayout layout;

        public ShayariCatHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivSticker);
            title = view.findViewById(R.id.tvname);
            layout = view.findViewById(R.id.lout_main);

        }
    }
}
