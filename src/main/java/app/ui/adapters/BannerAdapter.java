/*
 * RecyclerView adapter that shows one banner image per entry of an array of drawable resource ids
 * and opens a store page when a banner is tapped. Every position reports TYPE_HEADER, so
 * onCreateViewHolder inflates the banner item layout into a BannerHolder. onBindViewHolder then
 * casts to that holder, sets the image and attaches a StoreLinkClickListener that carries the row
 * position.
 */
package app.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ADS = 1;

    public Activity activity;
    /**
     * Drawable resource ids, one per row. The array length is the item count.
     */
    public int[] banners;

    public BannerAdapter(Activity activity,int[] bannerImages) {
        this.activity = activity;
        this.banners = bannerImages;
    }

    @Override
    public int getItemCount() {
        return banners.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so each row is built as a BannerHolder.
        return TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v ;
        if (viewType==TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_banner_ad,
                            parent,
                            false);
            return new BannerHolder(v);
        }else if (viewType==TYPE_ADS) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_banner_ad,
                            parent,
                            false);
            return new BannerAdHolder(v);

        } else {
            // Any view type other than TYPE_HEADER or TYPE_ADS stops with an exception.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }
//TYPE_HEADER
    public class BannerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public BannerHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivBanerAd);
            layout = view.findViewById(R.id.loutADs);

        }
    }

    public class BannerAdHolder extends RecyclerView.ViewHolder {

        public BannerAdHolder(View view) {
            super(view);

        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        // A failed cast or an index outside banners is caught and printed instead of being thrown,
        // and that row is left unbound.
        try {
            BannerHolder holder = (BannerHolder) h;
            holder.image.setImageResource(banners[i]);
            // The position is captured at bind time. StoreLinkClickListener uses it as an index
            // into AppConstants.packageNames.
            holder.layout.setOnClickListener(new StoreLinkClickListener(this, i));
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
}
