/*
 * c.d.a.g handler for the add-text color picker that ignores its int.
 */
package app.listeners;

public class TextColorDismissListener implements c.d.a.g {
    
    public TextColorDismissListener(AddTextColorChooserListener ref) {
    }
    
    @Override
    public void a(int number) {
    
    }
}
