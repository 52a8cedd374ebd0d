/*
 * Makes the custom keyboard view visible as soon as its animation starts, so a slide-in can be
 * seen. The end and repeat callbacks do nothing, so the view stays visible afterwards.
 */
package app.shayari.editor.core.helpers;

import android.view.View;
import android.view.animation.Animation;

import com.dorreto.writeonpictures.shayarionmyphoto.utils.CustomKeyboardView;

public class KeyboardAnimationListener implements Animation.AnimationListener {

    public final CustomKeyboardView keyboardView;

    public KeyboardAnimationListener(CustomKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
