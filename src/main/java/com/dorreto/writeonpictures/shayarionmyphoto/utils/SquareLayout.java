/*
 * RelativeLayout forced to a square whose side is the width it is offered.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so children are measured with a height
        // limit equal to the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // The side comes from the spec, not from the children: a 720 px spec gives 720 by 720.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width;


        setMeasuredDimension(width, height);
    }
}
