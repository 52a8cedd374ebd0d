/*
 * KeyboardView that can run an animation: startKeyboardAnimation hooks a KeyboardAnimationListener
 * bound to this view onto the given animation, then attaches that animation to the view.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.utils;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.animation.Animation;

import app.shayari.editor.core.helpers.KeyboardAnimationListener;

public class CustomKeyboardView extends KeyboardView {


    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void startKeyboardAnimation(Animation animation) {
        animation.setAnimationListener(new KeyboardAnimationListener(this));
        this.setAnimation(animation);
    }
}
