/*
 * Click handler that passes its stored position to AddTextActivity.onFontSelected. The
 * TypeAdapter's activity field must hold an AddTextActivity, or the cast throws.
 */
package app.ui.adapters;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class TextStickerClickListener implements View.OnClickListener {

    public final TypeAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        ((AddTextActivity) adapter.activity).onFontSelected(position);
    }

    public TextStickerClickListener(TypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
