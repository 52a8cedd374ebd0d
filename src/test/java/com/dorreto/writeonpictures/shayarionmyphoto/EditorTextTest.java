/*
 * Tests the editor's text tools. These are snap text styled in AddTextActivity and shown live on
 * the canvas, text rendered into a picture layer, and text chosen through the shayari category and
 * list screens. The helpers build visible activities, click views, rows or menu items, and idle
 * the main looper after each step so posted work finishes before asserts. Each screen is built
 * alone from the intent its parent queued, and back() hands each child's result to its parent. A
 * chain of screens is therefore unwound innermost first.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.*;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {

    /**
     * Builds, sets up and shows the activity, then idles so layout and posted work are done.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().visible().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Intent of the next activity a started for a result. If none is queued, dereferencing the
     * null entry throws.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks the row at adapter position pos. The holder is null if that row is not laid out, so
     * the list's activity must be visible.
     */
    static void item(RecyclerView r, int pos) {
        r.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    /** Hands the child's result to the parent that started it. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The text the edit-text screen sends back after a tap on the text. */
    static void type(AddTextActivity t, String s) {
        // Tapping the text queues the text-entry screen. Its reply is then faked with the string
        // under the "Text" extra.
        click(t, R.id.frame_text);
        shadowOf(t).receiveResult(next(t), Activity.RESULT_OK, new Intent().putExtra("Text", s));
    }

    static void done(Activity a, int id) {
        // Selects the menu item directly, as a toolbar tap would.
        a.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    static MainActivity main() {
        // Opens the editor directly with extra bg 1, skipping home and the background list.
        return open(MainActivity.class, new Intent().putExtra("bg", 1));
    }

    static AddTextActivity text(MainActivity m, int id, String s) {
        click(m, id);
        AddTextActivity t = open(AddTextActivity.class, next(m));
        type(t, s);
        return t;
    }

    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void touch(View v, int action, float x, float y) {
        // Single-pointer event with zero down and event times and no meta state; coordinates are
        // local to v.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void snapTextShowsItsStyleOnTheCanvasDragsAndIsRemoved() {
        MainActivity m = main();
        AddTextActivity t = text(m, R.id.loutSnap, "Hello");
        // Sets size 30, style list item 1, texture tile 2, and shadow seek bars x 5 and y 4. The
        // asserts below check how each reaches snapText.
        click(t, R.id.louttextsize);
        ((SeekBar) t.findViewById(R.id.seekLatterStyle)).setProgress(30);
        click(t, R.id.loutTextStyle);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(t, R.id.loutTextColor);
        item(t.textureRecycler, 2);
        click(t, R.id.loutShadowOp);
        ((SeekBar) t.findViewById(R.id.seekShadowx)).setProgress(5);
        ((SeekBar) t.findViewById(R.id.seekShadowy)).setProgress(4);
        done(t, R.id.menuDone);
        back(m, t);

        TextView s = m.snapText;
        assertEquals(View.VISIBLE, s.getVisibility());
        assertEquals("Hello", s.getText().toString());
        // Seek value 30 becomes a text size of 30 pixels.
        assertEquals(30, s.getTextSize(), 0);
        ShadowTypeface.FontDesc font = ((ShadowTypeface) Shadow.extract(s.getTypeface())).getFontDescription();
        // Style item 1 is expected to give DejaVuSans in bold.
        assertEquals("font/DejaVuSans.ttf", font.getFamilyName());
        assertEquals(Typeface.BOLD, font.getStyle());
        // The asserted radius 4, dx 5, dy 7 and colorPrimary colour are what the shadow seek bars
        // at x 5 and y 4 must produce.
        assertEquals(4, s.getShadowRadius(), 0);
        assertEquals(5, s.getShadowDx(), 0);
        assertEquals(7, s.getShadowDy(), 0);
        assertEquals(ContextCompat.getColor(m, R.color.colorPrimary), s.getShadowColor());
        // A texture tile paints the text through a BitmapShader rather than a flat colour.
        assertTrue(s.getPaint().getShader() instanceof BitmapShader);

        // A press at y 100 dragged to y 160 moves the view 60 px down, ending with a top margin of
        // 60.
        touch(s, MotionEvent.ACTION_DOWN, 10, 100);
        touch(s, MotionEvent.ACTION_MOVE, 10, 160);
        assertEquals(60, ((RelativeLayout.LayoutParams) s.getLayoutParams()).topMargin);
        done(m, R.id.menuRemovesnap);
        assertEquals(View.GONE, s.getVisibility());
    }

    static void checkNewLayer(MainActivity m) {
        // Any text returned to the editor should add exactly one ImageLayerView, attached to
        // captureLayout and in edit state.
        assertEquals(1, m.layers.size());
        ImageLayerView l = (ImageLayerView) m.layers.get(0);
        assertSame(m.captureLayout, l.getParent());
        assertTrue(l.inEdit);
    }

    @Test
    public void textComesBackAsAPictureLayerInEditState() {
        MainActivity m = main();
        AddTextActivity t = text(m, R.id.loutText, "Hello");
        done(t, R.id.menuDone);
        back(m, t);
        checkNewLayer(m);
        // The layer bitmap is as wide as the text view in AddTextActivity, so the text is captured
        // at the size shown there.
        assertEquals(t.enterTextView.getWidth(), ((ImageLayerView) m.layers.get(0)).bitmap.getWidth());
    }

    @Test
    public void shayariPickedFromCategoryAndListLandsAsALayer() {
        MainActivity m = main();
        click(m, R.id.loutShayari);
        ShayariCategoryActivity c = open(ShayariCategoryActivity.class, next(m));
        item(c.categoryList, 1);
        ShayariListActivity l = open(ShayariListActivity.class, next(c));
        item(l.recyclerView, 2);
        AddTextActivity t = open(AddTextActivity.class, next(l));
        // Row 2 of category 1 is expected to prefill AddTextActivity with element 2 of shayari_1.
        assertEquals(m.getResources().getStringArray(R.array.shayari_1)[2], t.enterTextView.getText().toString());
        done(t, R.id.menuDone);
        // Results go back innermost first: text to list, list to category, category to editor.
        back(l, t);
        back(c, l);
        back(m, c);
        checkNewLayer(m);
    }

    @Test
    public void snapPatternZeroIsThePickedColourAnyOtherThatPatternAndACancelledPickKeepsIt() {
        MainActivity m = main();
        // The first pass cancels the colour dialog and the second confirms it. Both add snap text
        // to the same editor.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            AddTextActivity t = text(m, R.id.loutSnap, "Hi");
            click(t, R.id.loutTextColor);
            // Tile 1 picks a pattern and tile 0 opens the colour dialog. Cancel keeps the
            // pattern's shader, while OK replaces it with a plain colour.
            item(t.textureRecycler, 1);
            item(t.textureRecycler, 0);
            EditorBackgroundTest.press(button);
            done(t, R.id.menuDone);
            back(m, t);
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE, m.snapText.getPaint().getShader() instanceof BitmapShader);
        }
        // After OK the text colour is colorPrimary, the dialog's starting colour.
        assertEquals(ContextCompat.getColor(m, R.color.colorPrimary), m.snapText.getCurrentTextColor());
    }
}
