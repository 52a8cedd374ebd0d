// Stand-in for the colour-picker library (not served), under the name the app calls:
// gets the picked colour when the dialog's button is pressed.
package c.d.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int color, Integer[] colors);
}
