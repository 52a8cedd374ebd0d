/*
 * Touch handler that, for the text entry field only, stops parent views from intercepting the
 * gesture until the finger lifts.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

public class EditTextTouchListener implements View.OnTouchListener {

    public EditTextTouchListener(EditTextActivity activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.etEnterText) {
            // This is set on every event for the field, so a scrolling parent cannot take over
            // midway. ACTION_MASK strips the pointer-index bits from the action.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // Returning false leaves each event to the view's own handling.
        return false;
    }
}
