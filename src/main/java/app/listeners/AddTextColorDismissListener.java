/*
 * Implements c.d.a.g with a callback that ignores its int; the constructor does not keep the
 * activity passed in.
 */
package app.listeners;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;

public class AddTextColorDismissListener implements c.d.a.g {
    
    public AddTextColorDismissListener(AddTextActivity ref) {
    }
    
    @Override
    public void a(int number) {
    
    }
}
