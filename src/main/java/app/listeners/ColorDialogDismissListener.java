/*
 * c.d.a.g handler for the main color picker that ignores its int.
 */
package app.listeners;

public class ColorDialogDismissListener implements c.d.a.g {
    
    public ColorDialogDismissListener(MainColorChooserListener ref) {
    }
    
    @Override
    public void a(int number) {
    
    }
}
