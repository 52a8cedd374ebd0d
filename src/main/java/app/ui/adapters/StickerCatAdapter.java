/*
 * RecyclerView adapter that lists sticker folders under an asset path and uses the first file of
 * each folder as its thumbnail. Tapping a row calls StickerActivity.loadStickers with the row
 * index through StickerCatClickListener.
 */
package app.ui.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

import java.io.IOException;
import java.io.InputStream;

public class StickerCatAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public String[] folders;

    /**
     * Asset directory with one subfolder for each entry of folders.
     */
    public String assetPath;

    public StickerCatAdapter(Activity activity, String[] folders, String assetPath) {
        this.activity = activity;
        this.folders = folders;
        this.assetPath = assetPath;
    }

    @Override
    public int getItemCount() {
        return this.folders.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        StickerCatHolder holder = (StickerCatHolder) h;

        try {
            // The folder is listed again on every bind, and the first name returned becomes the
            // thumbnail. Each folder must therefore contain at least one file, because files[0] is
            // read.
            String[] files = this.activity.getAssets().list(this.assetPath+"/" + folders[i]);
            InputStream in = activity.getAssets().open(this.assetPath+"/" + folders[i] + "/" + files[0]);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            holder.image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        holder.layout.setOnClickListener(new StickerCatClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_sticker_cat,
                        parent,
                        false);

        return new StickerCatHolder(v);
    }

    public class StickerCatHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public LinearLayout layout;

        public StickerCatHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivSticker);
            layout = view.findViewById(R.id.lout_main);
        }
    }
}
