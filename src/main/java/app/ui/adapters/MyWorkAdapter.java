/*
 * RecyclerView adapter for the user's saved images, given as a list of file paths. The list is
 * shared with ImageOptionsDialogListener, which removes entries from it and calls
 * notifyDataSetChanged. Each row loads its path through Glide into the holder's image view. It
 * also attaches an ImageItemClickListener holding the row index, which opens the delete and share
 * dialog.
 */
package app.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorreto.writeonpictures.shayarionmyphoto.R;

import java.util.ArrayList;

public class MyWorkAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * File paths in display order. The list size is the item count, and removing an entry shifts
     * the positions of all later rows.
     */
    public ArrayList<String> paths;

    public MyWorkAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        MyWorkHolder holder = (MyWorkHolder) h;


        // DiskCacheStrategy.ALL keeps both the source image and the transformed image in Glide's
        // disk cache.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestManager requestManager = Glide.with(activity);
        // These options become defaults on the manager returned for this activity, so they apply
        // to this load and to later loads through that manager.
        requestManager.applyDefaultRequestOptions(requestOptions);
        // Glide loads asynchronously and replaces any earlier request on the same view, so a
        // recycled row shows the image for its new path.
        requestManager.load(this.paths.get(i)).into(holder.getImageView(holder));

        holder.getLayoutMain(holder).setOnClickListener(new ImageItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View v = LayoutInflater.from(activity)
                .inflate(R.layout.list_item_my_work,
                        parent,
                        false);

        return new MyWorkHolder(v);
    }

    public class MyWorkHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public MyWorkHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivwork);
            layout = view.findViewById(R.id.lout_main);

        }

        /**
         * Returns the image of the holder passed in, not of the holder this method is called on.
         */
        public ImageView getImageView(MyWorkHolder holder) {
            return holder.image;
        }

        public RelativeLayout getLayoutMain(MyWorkHolder holder) {
            return holder.layout;
        }
    }
}
