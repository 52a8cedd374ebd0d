/*
 * ImageView whose height is set to one and a half times its measured width.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first, so getMeasuredWidth returns the width the layout allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = width;
        // Integer division: a width of 300 gives a height of 450, and a width of 301 gives 301 +
        // 150 = 451.
        int height2 = (width / 2);
        height = width + height2;


        setMeasuredDimension(width, height);
    }
}
