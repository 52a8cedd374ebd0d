/*
 * Opens the text editor with the text currently in the add-text field and expects a result back
 * under request code 9.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;

public class AddTextEditListener implements View.OnClickListener {
    
    private final AddTextActivity addTextActivity;
    
    public AddTextEditListener(AddTextActivity ref) {
        this.addTextActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent;
        if (addTextActivity.enterTextView.getText().toString() != null) {
            intent = new Intent(addTextActivity, EditTextActivity.class);
            // The current text goes under the "text" extra so the editor can start from it; the
            // edited result comes back to this activity's onActivityResult with request code 9.
            intent.putExtra("text", addTextActivity.enterTextView.getText().toString());
        } else {
            intent = new Intent(addTextActivity, EditTextActivity.class);
        }
        addTextActivity.startActivityForResult(intent, 9);
    }
}
