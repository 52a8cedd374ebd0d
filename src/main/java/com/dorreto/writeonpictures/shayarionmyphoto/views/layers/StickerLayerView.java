package com.dorreto.writeonpictures.shayarionmyphoto.views.layers;

import android.content.Context;

/** A sticker layer: the same view as ImageLayerView, with a white frame and id 0. */
public class StickerLayerView extends ImageLayerView {

    public interface StickerLayerListener extends ImageLayerListener {
    }

    public StickerLayerView(Context context) {
        super(context, -1, 0L);
    }
}
