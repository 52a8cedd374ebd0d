/*
 * TextView whose font comes from a custom XML attribute that names a font asset. Loaded typefaces
 * are kept in one static map shared by all instances, so each asset path is loaded only once per
 * process.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.shayari.editor.core.TextviewAttrs;

import java.util.HashMap;
import java.util.Map;

public class CustomTextview extends TextView {

    public static Map<String, Typeface> typefaceCache;

    public CustomTextview(Context context) {
        this(context, null);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (typefaceCache == null) {
            typefaceCache = new HashMap<String, Typeface>();
        }
        // The layout editor preview skips the font styling, but the cache has already been created
        // by this point.
        if (isInEditMode()) {
            return;
        }

        TypedArray values = context.obtainStyledAttributes(attrs, TextviewAttrs.CustomTextview);
        if (values != null) {
            // Index 0 is the first attribute in TextviewAttrs.CustomTextview; a null name keeps
            // the default font.
            String assetName = values.getString(0);
            if (assetName != null) {
                Typeface typeface;
                if(typefaceCache.containsKey(assetName)){
                    typeface = typefaceCache.get(assetName);
                }else{
                    typeface = Typeface.createFromAsset(context.getAssets(), assetName);
                    typefaceCache.put(assetName, typeface);
                }
                setTypeface(typeface);
            }
            // Releases the styled attributes, so nothing may read values after this call.
            values.recycle();
        }
    }
}
