/*
 * Touch handler for the editor's text field that refreshes the text on every touch event and
 * places the caret where the finger lifts.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

public class EditTextCursorTouchListener implements View.OnTouchListener {

    public final EditTextActivity activity;

    public EditTextCursorTouchListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This runs on down, move and up events alike, so updateText is called several times
        // during one gesture.
        activity.updateText();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The offset under the finger, with the field's padding and scroll taken into account.
            activity.editText.setSelection(activity.editText.getOffsetForPosition(event.getX(), event.getY()));
            activity.editText.setCursorVisible(true);
        }
        // Returning true consumes every event, so the field's own touch handling never runs. That
        // is why the caret is placed and shown by hand on ACTION_UP.
        return true;
    }
}
