package app.shayari.editor.core;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

/**
 * Styleable of CustomTextview: index 0 is customFont, a font's asset path.
 */
public class TextviewAttrs {
    public static final int[] CustomTextview = R.styleable.CustomTextview;
}
