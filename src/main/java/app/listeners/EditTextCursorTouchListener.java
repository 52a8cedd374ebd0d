package app.listeners;

import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

public class EditTextCursorTouchListener implements View.OnTouchListener {

    public final EditTextActivity activity;

    public EditTextCursorTouchListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The text is refreshed on every touch event, not only on release.
        activity.updateText();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position =0;

            Layout layout   = ((EditText) v).getLayout();
            // The touch point is shifted by the scroll offset so it maps onto the layout of the
            // scrolled content.
            float x = event.getX() + activity.editText.getScrollX();
            int line = layout.getLineForVertical((int)(event.getY() + activity.editText.getScrollY()));
            position = layout.getOffsetForHorizontal(line, x);
            if(position>0){
                // Only the first line's width is compared. Past it the offset is used as is;
                // otherwise it is one less.
                if(x>layout.getLineMax(0))
                    activity.editText.setSelection(position);
                else
                    activity.editText.setSelection(position-1);
            }
            activity.editText.setCursorVisible(true);
        }
        // Every event is consumed, so the field's own touch handling does not run.
        return true;
    }
}
