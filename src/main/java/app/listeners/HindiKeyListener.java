/*
 * Applies presses on the in-app Hindi keyboard to EditTextActivity's editText, reading the current
 * selection on every key. Only onKey acts; all the other keyboard callbacks are empty.
 */
package app.listeners;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

/**
 * Keys of the Hindi keyboard: a key types its code point at the cursor, delete removes the
 * selection or the char before the cursor, done hides the keyboard.
 */
public class HindiKeyListener implements KeyboardView.OnKeyboardActionListener {

    public final EditTextActivity activity;

    public HindiKeyListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = activity.editText.getText();
        int a = activity.editText.getSelectionStart(), b = activity.editText.getSelectionEnd();
        // The two selection ends can come back in either order, or as -1 when there is no cursor.
        // Ordering them and clamping at 0 always gives a usable range: for example, a=5 and b=2
        // give start 2 and end 5.
        int start = Math.max(0, Math.min(a, b)), end = Math.max(0, Math.max(a, b));
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            activity.keyboardView.setVisibility(View.GONE);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start < end) {
                text.delete(start, end);
            } else if (start > 0) {
                // With no selection and the cursor at 0 there is no character before it, so delete
                // does nothing.
                text.delete(start - 1, start);
            }
        } else {
            // The code becomes one UTF-16 char, so 2325 inserts क, replacing any selected text.
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
