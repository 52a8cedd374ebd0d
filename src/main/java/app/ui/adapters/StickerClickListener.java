/*
 * Sticker click handler that gives StickerActivity the asset path rootPath/folder/name of the
 * tapped sticker, the same path StickerAdapter decoded for that row. The adapter's activity must
 * be a StickerActivity.
 */
package app.ui.adapters;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.StickerActivity;

public class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((StickerActivity) this.adapter.activity)
                .returnSticker(adapter.rootPath + "/" + adapter.folder + "/" + adapter.stickers[position]);
    }
}
