package app.listeners;

import app.widget.layer.ImageLayerView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

/**
 * Only keeps the activity and image layer. It overrides none of the listener's methods.
 */
public class MainTextColorCallback implements ImageLayerView.ImageLayerListener {
    
    private final MainActivity mainActivity;
    private final ImageLayerView imageLayerView;
    
    public MainTextColorCallback(MainActivity ref, ImageLayerView src) {
        this.mainActivity = ref;
        this.imageLayerView = src;
    }
}
