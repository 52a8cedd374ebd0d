package app.listeners;

import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.StickerLayerView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

/**
 * Keeps the activity and image layer. A pick makes this layer the active image layer and the only
 * one in edit state; delete takes it off the canvas and out of the layer list.
 */
public class MainTextColorCallback implements ImageLayerView.ImageLayerListener {
    
    private final MainActivity mainActivity;
    private final ImageLayerView imageLayerView;
    
    public MainTextColorCallback(MainActivity ref, ImageLayerView src) {
        this.mainActivity = ref;
        this.imageLayerView = src;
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
        MainActivity.setActiveImageView(mainActivity, imageLayerView).setInEdit(true);
    }

    @Override
    public void onDelete() {
        mainActivity.captureLayout.removeView(imageLayerView);
        MainActivity.getLayers(mainActivity).remove(imageLayerView);
        if (MainActivity.getActiveImageView(mainActivity) == imageLayerView) {
            MainActivity.setActiveImageView(mainActivity, null);
        }
    }
}
