package app.listeners;

import android.content.DialogInterface;

public class ColorDialogSelectCallback implements c.d.a.a.a_2 {
    
    private final MainColorChooserListener owner;

    public ColorDialogSelectCallback(MainColorChooserListener ref) {
        this.owner =  ref;
    }
    
    @Override
    public void a(DialogInterface dialog, int color, Integer[] colors) {
        // Clears any photo and drawable background first. color is then applied directly as an
        // ARGB color int.
        owner.mainActivity.bgImage.setImageURI(null);
        owner.mainActivity.bgImage.setBackgroundResource(0);
        owner.mainActivity.bgImage.setBackgroundColor(color);

    }
}
