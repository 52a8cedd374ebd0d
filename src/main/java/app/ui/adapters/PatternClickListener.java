/*
 * Holds one row position of a PatternAdapter and, on click, passes it to the adapter's activity
 * through choosePattern.
 */
package app.ui.adapters;

import android.view.View;

public class PatternClickListener implements View.OnClickListener {

    public final PatternAdapter adapter;
    public final int position;

    public PatternClickListener(PatternAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.choosePattern(position);
    }
}
