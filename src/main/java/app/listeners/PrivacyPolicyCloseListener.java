/*
 * Close button for the PrivacyPolicy screen: a click just finishes that activity and returns to
 * the previous screen in the task.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.PrivacyPolicy;

public class PrivacyPolicyCloseListener implements View.OnClickListener {
    
    private final PrivacyPolicy policyActivity;
    
    public PrivacyPolicyCloseListener(PrivacyPolicy ref) {
        this.policyActivity = ref;
    }
    
    @Override
    public void onClick(View v) {
        policyActivity.finish();
    }
}
