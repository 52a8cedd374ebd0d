/*
 * Close button of the category screen: a click finishes ShayariCategoryActivity without setting a
 * result and returns to whichever screen started it.
 */
package app.listeners;

import android.view.View;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ShayariCategoryActivity;

public class ShayariCategoryCloseListener implements View.OnClickListener {
    private final ShayariCategoryActivity shayariCategoryActivity;
    
    public ShayariCategoryCloseListener(ShayariCategoryActivity ref) {
        this.shayariCategoryActivity = ref;
    }
    
    @Override   
    public void onClick(View v) {
        shayariCategoryActivity.finish();
    }
}
