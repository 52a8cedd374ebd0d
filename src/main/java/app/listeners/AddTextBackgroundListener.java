/*
 * Opens the texture panel in the add-text screen. A click while the texture list is hidden hides
 * the letter-style and shadow panels, shows the list, and binds a new PatternAdapter over
 * AppConstants.patterns.
 */
package app.listeners;

import android.view.View;

import app.ui.adapters.PatternAdapter;
import app.constants.AppConstants;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextBackgroundListener implements View.OnClickListener {

    private final AddTextActivity addTextActivity;

    public AddTextBackgroundListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as closed, so a click while the list is already showing changes
        // nothing.
        if (this.addTextActivity.textureRecycler.getVisibility() == View.GONE) {
            this.addTextActivity.letterStyleLayout.setVisibility(View.GONE);
            this.addTextActivity.shadowLayout.setVisibility(View.GONE);
            this.addTextActivity.textureRecycler.setVisibility(View.VISIBLE);
            this.addTextActivity.patternAdapter = new PatternAdapter(this.addTextActivity, AppConstants.patterns);
            this.addTextActivity.textureRecycler.setAdapter(this.addTextActivity.patternAdapter);
        }
    }
}
