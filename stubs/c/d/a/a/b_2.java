// Stand-in for the colour-picker library (not served), under the name the app calls:
// a dialog button that hands the wheel's picked colour to an a_2.
package c.d.a.a;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 callback;

    public b_2(c_2 builder, a_2 callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.c_4.getSelectedColor();
        callback.a(dialog, color, new Integer[]{color});
    }
}
