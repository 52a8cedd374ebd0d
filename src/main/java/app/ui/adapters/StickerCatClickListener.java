/*
 * Folder row click handler that asks StickerActivity to load the stickers at the stored position.
 * The adapter's activity must be a StickerActivity, or the cast throws.
 */
package app.ui.adapters;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.StickerActivity;

public class StickerCatClickListener implements View.OnClickListener {

    public final StickerCatAdapter adapter;
    public final int position;

    public StickerCatClickListener(StickerCatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((StickerActivity) this.adapter.activity).loadStickers(position);
    }
}
