package app.listeners;

import app.widget.layer.StickerLayerView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

/**
 * Only keeps the activity and sticker layer. It overrides none of the listener's methods.
 */
public class MainColorPickerCallback implements StickerLayerView.StickerLayerListener {
    
    private final MainActivity mainActivity;
    private final StickerLayerView stickerLayerView;
    
    public MainColorPickerCallback(MainActivity ref, StickerLayerView src) {
        this.mainActivity = ref;
        this.stickerLayerView = src;
    }
}
