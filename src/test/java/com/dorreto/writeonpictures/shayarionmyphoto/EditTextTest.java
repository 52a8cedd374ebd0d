/*
 * Robolectric tests of EditTextActivity, using native graphics so the keyboard view and the text
 * layout have real geometry for simulated touches. Helpers press a Hindi key at its centre by key
 * code, tap the field at a character offset, and open the screen through AddTextTest.snap and the
 * text frame. The tests cover typing where a tap puts the cursor, the delete and done keys,
 * switching between the two keyboards, and leaving by the toolbar arrow with no result.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static com.dorreto.writeonpictures.shayarionmyphoto.EditorTextTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.text.Layout;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTextTest {

    /** Presses the Hindi keyboard's key with that code. */
    static void key(EditTextActivity e, int code) {
        // Keys are matched on their first code. The view padding is added because key x and y are
        // measured inside the keyboard's padding.
        for (Keyboard.Key k : e.keyboardView.getKeyboard().getKeys()) {
            if (k.codes[0] == code) {
                float x = k.x + k.width / 2f + e.keyboardView.getPaddingLeft(), y = k.y + k.height / 2f + e.keyboardView.getPaddingTop();
                touch(e.keyboardView, MotionEvent.ACTION_DOWN, x, y);
                touch(e.keyboardView, MotionEvent.ACTION_UP, x, y);
                idle();
                return;
            }
        }
        // The test fails if the layout has no key with that code.
        fail("no key " + code);
    }

    /** Taps the field where the offset's character starts, low in its line. */
    static void tap(EditTextActivity e, int offset) {
        Layout l = e.editText.getLayout();
        // getPrimaryHorizontal gives the left edge of the character at offset, and 3 px above the
        // line bottom keeps the point inside that line. Offset 1 in "ab" lands between a and b.
        float x = e.editText.getTotalPaddingLeft() + l.getPrimaryHorizontal(offset), y = e.editText.getTotalPaddingTop() + l.getLineBottom(l.getLineForOffset(offset)) - 3;
        touch(e.editText, MotionEvent.ACTION_DOWN, x, y);
        touch(e.editText, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    static EditTextActivity edit(String s) {
        AddTextActivity t = AddTextTest.snap(s);
        click(t, R.id.frame_text);
        return open(EditTextActivity.class, next(t));
    }

    static boolean keyboard(EditTextActivity e) {
        return e.keyboardView.getVisibility() == View.VISIBLE;
    }

    static boolean softKeyboard(EditTextActivity e) {
        return shadowOf((InputMethodManager) e.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void hindiKeysTypeWhereATapPutsTheCursorAndDoneReturnsTheText() {
        EditTextActivity e = edit("ab\ncd");
        assertEquals("ab\ncd", e.editText.getText().toString());
        assertTrue(keyboard(e));
        // The cursor starts at the end, so क goes after "cd". The tap at offset 1 then moves the
        // cursor, so ख lands between a and b, giving aखb\ncdक.
        key(e, 2325);
        tap(e, 1);
        key(e, 2326);
        done(e, R.id.menuDoneText);
        assertTrue(e.isFinishing());
        assertEquals("aखb\ncdक", shadowOf(e).getResultIntent().getStringExtra("Text"));
    }

    static void choose(EditTextActivity e, int which) {
        done(e, R.id.menuKeyboard);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        idle();
    }

    @Test
    public void keyboardChoiceSwitchesTouchHandlingAndKeyboardDeleteDoneAndArrow() {
        EditTextActivity e = edit("abc");
        // -5 is Keyboard.KEYCODE_DELETE and -4 is KEYCODE_DONE. Delete removes c, done hides the
        // Hindi view, and a tap in Hindi mode brings the view back without the soft keyboard.
        key(e, -5);
        assertEquals("ab", e.editText.getText().toString());
        key(e, -4);
        assertFalse(keyboard(e));
        tap(e, 1);
        assertTrue(keyboard(e));
        assertFalse(softKeyboard(e));

        // Choosing the device keyboard hides the Hindi view, and a tap then raises the soft
        // keyboard. Choosing Hindi again reverses both.
        choose(e, 0);
        assertFalse(keyboard(e));
        tap(e, 1);
        assertFalse(keyboard(e));
        assertTrue(softKeyboard(e));
        choose(e, 1);
        assertTrue(keyboard(e));
        assertFalse(softKeyboard(e));

        // The toolbar's ImageButton child is the navigation arrow; clicking it finishes the screen
        // without setting a result intent.
        for (int i = 0; i < e.toolbar.getChildCount(); i++) {
            if (e.toolbar.getChildAt(i) instanceof ImageButton) {
                e.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(e.isFinishing());
        assertNull(shadowOf(e).getResultIntent());
    }
}
