/*
 * RecyclerView adapter that shows the sticker images of one asset folder. On bind, each row
 * decodes the asset at rootPath/folder/name synchronously. Its click listener sends that same path
 * back to StickerActivity.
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
import android.widget.RelativeLayout;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

import java.io.IOException;
import java.io.InputStream;

public class StickerAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public String[] stickers;
    /**
     * Subfolder of rootPath that holds the files named in stickers.
     */
    public String folder;
    public String rootPath;

    public StickerAdapter(Activity activity, String[] stickers, String folder, String rootPath) {
        this.activity = activity;
        this.stickers = stickers;
        this.folder = folder;
        this.rootPath = rootPath;
    }

    @Override
    public int getItemCount() {
        return this.stickers.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        StickerHolder holder = (StickerHolder) h;

        try {
            // For example, with rootPath a, folder b and name c.png, the asset opened is
            // a/b/c.png. StickerClickListener builds the same path.
            InputStream in = activity.getAssets().open(rootPath + "/" + this.folder + "/" + stickers[i]);
            // Decoding happens on the main thread during bind, at the bitmap's full size.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            holder.image.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        holder.layout.setOnClickListener(new StickerClickListener(this, i));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_sticker,
                        parent,
                        false);

        return new StickerHolder(v);
    }

    public class StickerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public StickerHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivSticker);
            layout = view.findViewById(R.id.lout_main);
        }
    }
}
