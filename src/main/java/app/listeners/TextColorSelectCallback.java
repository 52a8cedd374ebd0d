/*
 * Stores a picked color as the add-text screen's shadow color and paints the shadowColorLayout
 * swatch with it.
 */
package app.listeners;

import android.content.DialogInterface;

public class TextColorSelectCallback implements c.d.a.a.a_2 {
    
    private final AddTextColorChooserListener owner;
    
    public TextColorSelectCallback(AddTextColorChooserListener ref) {
        this.owner =ref;
    }
    
    @Override
    public void a(DialogInterface dialog, int color, Integer[] colors) {
        // The visible shadow changes only on the next seek-bar move, because both shadow seek
        // listeners read shadowColor at that point.
        this.owner.addTextActivity.shadowColor = color;
        this.owner.addTextActivity.shadowColorLayout.setBackgroundColor(color);
    }
}
