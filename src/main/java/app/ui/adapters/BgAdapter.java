/*
 * RecyclerView adapter that lists background drawables from an array of resource ids and reports a
 * tapped one back to the hosting BgListActivity. Every position reports TYPE_HEADER, so each row
 * is inflated as a BgHolder. Binding sets the drawable as the image view's background and attaches
 * a BgClickListener that holds the row index. The activity passed in must be a BgListActivity,
 * because the click listener casts it.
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

public class BgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ADS = 1;

    public Activity activity;
    /**
     * Drawable resource ids shown in order. The array length is the item count.
     */
    public int[] backgrounds;


    public BgAdapter(Activity activity, int[] backgrounds
                         ) {
        this.activity = activity;
        this.backgrounds = backgrounds;

    }

    @Override
    public int getItemCount() {
        return backgrounds.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so binding can cast to BgHolder.
        return TYPE_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v ;
        if (viewType==TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_bg,
                            parent,
                            false);
            return new BgHolder(v);
        }else if (viewType==TYPE_ADS) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_bg,
                            parent,
                            false);
            return new BgAdHolder(v);

        } else {
            // Unknown view types stop with an exception.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }
//TYPE_HEADER
    public class BgHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public BgHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivBg);
            layout = view.findViewById(R.id.loutBg);

        }
    }

    public class BgAdHolder extends RecyclerView.ViewHolder {

        public BgAdHolder(View view) {
            super(view);

        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        // Exceptions from the cast, or from an index outside backgrounds, are printed and
        // swallowed, and that row is left unbound.
        try {
            BgHolder holder = (BgHolder) h;
            // The drawable is applied as the background rather than the image source, so it is
            // scaled to the view's bounds.
            holder.image.setBackgroundResource(backgrounds[i]);
            holder.layout.setOnClickListener(new BgClickListener(this, i));
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
}
