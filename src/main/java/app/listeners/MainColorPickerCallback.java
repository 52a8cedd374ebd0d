package app.listeners;

import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.StickerLayerView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

/**
 * Keeps the activity and sticker layer. A pick makes this layer the active sticker layer and the
 * only one in edit state; delete takes it off the canvas and out of the layer list.
 */
public class MainColorPickerCallback implements StickerLayerView.StickerLayerListener {
    
    private final MainActivity mainActivity;
    private final StickerLayerView stickerLayerView;
    
    public MainColorPickerCallback(MainActivity ref, StickerLayerView src) {
        this.mainActivity = ref;
        this.stickerLayerView = src;
    }

    @Override
    public void onPicked() {
        StickerLayerView sticker = MainActivity.getActiveStickerView(mainActivity);
        if (sticker != null) {
            sticker.setInEdit(false);
        }
        ImageLayerView image = MainActivity.getActiveImageView(mainActivity);
        if (image != null) {
            image.setInEdit(false);
        }
        MainActivity.setActiveStickerView(mainActivity, stickerLayerView).setInEdit(true);
    }

    @Override
    public void onDelete() {
        mainActivity.captureLayout.removeView(stickerLayerView);
        MainActivity.getLayers(mainActivity).remove(stickerLayerView);
        if (MainActivity.getActiveStickerView(mainActivity) == stickerLayerView) {
            MainActivity.setActiveStickerView(mainActivity, null);
        }
    }
}
