// Stand-in for the colour-picker library (not served), under the name the app calls:
// told each colour the wheel picks.
package c.d.a;

public interface g {
    void a(int color);
}
