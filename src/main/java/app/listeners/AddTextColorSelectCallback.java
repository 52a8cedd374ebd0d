/*
 * Applies a picked solid color to the text being entered and records it on the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextColorSelectCallback implements c.d.a.a.a_2 {
    
    private final AddTextActivity addTextActivity;
    
    public AddTextColorSelectCallback(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void a(DialogInterface dialog, int color, Integer[] colors) {
        this.addTextActivity.textColor = color;
        // Resetting patternIndex to 0 and clearing the paint shader drop any texture, because a
        // shader on the paint would be drawn instead of the plain color.
        this.addTextActivity.patternIndex = 0;
        this.addTextActivity.enterTextView.setTextColor(color);
        this.addTextActivity.enterTextView.getPaint().setShader(null);
    }
}
