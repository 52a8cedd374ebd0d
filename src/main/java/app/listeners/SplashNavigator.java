/*
 * Runnable that leaves the splash screen: it starts HomeActivity with request code 1, then
 * finishes the splash activity.
 */
package app.listeners;

import android.content.Intent;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.HomeActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.SplashActivity;

public class SplashNavigator implements Runnable {
    
    private final SplashActivity splashActivity;
    
    public SplashNavigator(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
    
    @Override
    public void run() {
        Intent intent = new Intent(splashActivity, HomeActivity.class);
        splashActivity.startActivityForResult(intent, 1);
        // Finishing removes the splash screen from the back stack, so pressing Back on the home
        // screen does not return to it.
        splashActivity.finish();
    }
    
}
