// Stand-in for the colour-picker library (not served), under the name the app calls:
// builds an AlertDialog around the colour wheel e_2.
package c.d.a.a;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import c.d.a.e_2;

public class c_2 {
    public final AlertDialog.Builder a_4;
    public final e_2 c_4;

    public c_2(Context context) {
        a_4 = new AlertDialog.Builder(context);
        c_4 = new e_2(context);
    }

    /** Initial colour. */
    public c_2 a(int color) {
        c_4.setSelectedColor(color);
        return this;
    }

    /** Wheel type. */
    public c_2 a(e_2.a_2 type) {
        c_4.type = type;
        return this;
    }

    public AlertDialog a() {
        return a_4.setView(c_4).create();
    }
}
