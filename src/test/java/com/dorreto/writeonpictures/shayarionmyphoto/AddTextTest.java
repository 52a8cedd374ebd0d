/*
 * Robolectric tests of the add-text screen. Each test reaches that screen from MainActivity's snap
 * tile with a given text, then drives the font list, size slider, texture row, shadow panel, style
 * dialog, copy and done items, back handling, and the round trip to EditTextActivity. The checks
 * cover the text view, its paint, the clipboard, toasts and the result intent.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static com.dorreto.writeonpictures.shayarionmyphoto.EditorTextTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.EditTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class AddTextTest {

    /**
     * Opens AddTextActivity from a fresh MainActivity through the snap tile with the text s.
     * EditTextTest.edit builds on this.
     */
    static AddTextActivity snap(String s) {
        return text(main(), R.id.loutSnap, s);
    }

    /**
     * Reads the asset path and style that Robolectric recorded when the view's typeface was
     * created.
     */
    static ShadowTypeface.FontDesc font(TextView v) {
        return ((ShadowTypeface) Shadow.extract(v.getTypeface())).getFontDescription();
    }

    static int primary(Activity a) {
        return ContextCompat.getColor(a, R.color.colorPrimary);
    }

    /**
     * setProgress fires the bar's change listener, so the activity applies the value as it would
     * after a drag.
     */
    static void seek(Activity a, int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
    }

    static boolean shows(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void fontDialogAppliesThePickedFont() {
        AddTextActivity t = snap("Hello");
        click(t, R.id.loutType);
        // Three rows means assets/font holds three fonts, and row 2 is DejaVuSerif.ttf.
        assertEquals(3, t.typeRecycler.getAdapter().getItemCount());
        item(t.typeRecycler, 2);
        assertFalse(t.typeDialog.isShowing());
        assertEquals("font/DejaVuSerif.ttf", font(t.enterTextView).getFamilyName());
        done(t, R.id.menuDone);
        // The chosen font's path comes back to the caller under the "style" extra.
        assertEquals("font/DejaVuSerif.ttf", shadowOf(t).getResultIntent().getStringExtra("style"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sizePanelSeekBarSetsTheTextSizeInSpAsTheCanvasShowsIt() {
        MainActivity m = main();
        AddTextActivity t = text(m, R.id.loutSnap, "Hello");
        // xhdpi scales sp by 2, so 40 px is 20 sp, and progress 21 gives 21 sp, which is 42 px.
        assertEquals(40, t.enterTextView.getTextSize(), 0);
        click(t, R.id.louttextsize);
        assertTrue(shows(t, R.id.lout_LetterStyle));
        seek(t, R.id.seekLatterStyle, 21);
        assertEquals(42, t.enterTextView.getTextSize(), 0);
        done(t, R.id.menuDone);
        back(m, t);
        assertEquals(42, m.snapText.getTextSize(), 0);
    }

    @Test
    public void textureRowFillsWithAPatternAndItsFirstTilePicksAColour() {
        AddTextActivity t = snap("Hello");
        click(t, R.id.loutTextColor);
        // Four tiles, one per entry of AppConstants.patterns. Tile 0 opens a colour picker instead
        // of applying a texture.
        assertEquals(4, t.textureRecycler.getAdapter().getItemCount());
        item(t.textureRecycler, 2);
        // A texture is applied as a BitmapShader on the text paint, not as a text colour.
        assertTrue(t.enterTextView.getPaint().getShader() instanceof BitmapShader);
        item(t.textureRecycler, 0);
        ok();
        assertEquals(primary(t), t.enterTextView.getCurrentTextColor());
        // Picking a colour removes the shader, so a colour replaces a texture rather than mixing
        // with it.
        assertNull(t.enterTextView.getPaint().getShader());
    }

    @Test
    public void shadowPanelSetsShadowColourOffsetAndBlur() {
        AddTextActivity t = snap("Hello");
        click(t, R.id.loutShadowOp);
        assertTrue(shows(t, R.id.lout_shadow));
        click(t, R.id.Lout_shadow_color);
        ok();
        assertEquals(primary(t), ((ColorDrawable) t.findViewById(R.id.Lout_shadow_color).getBackground()).getColor());
        seek(t, R.id.seekShadowx, 6);
        seek(t, R.id.seekShadowy, 3);
        TextView v = t.enterTextView;
        // These asserts pin the mapping: x progress 6 gives dx 6, y progress 3 gives dy 7, and the
        // blur radius is 3.
        assertEquals(3, v.getShadowRadius(), 0);
        assertEquals(6, v.getShadowDx(), 0);
        assertEquals(7, v.getShadowDy(), 0);
        assertEquals(primary(t), v.getShadowColor());
    }

    @Test
    public void styleDialogAppliesTheStyleToTheCurrentFont() {
        AddTextActivity t = snap("Hello");
        click(t, R.id.loutType);
        item(t.typeRecycler, 1);
        click(t, R.id.loutTextStyle);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the style list gives italic, and the font picked at row 1 is kept.
        d.getListView().performItemClick(null, 2, 2);
        idle();
        assertFalse(d.isShowing());
        assertEquals("font/DejaVuSansMono.ttf", font(t.enterTextView).getFamilyName());
        assertEquals(Typeface.ITALIC, font(t.enterTextView).getStyle());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndNothingWhenEmpty() {
        AddTextActivity t = snap("");
        ClipboardManager clip = (ClipboardManager) t.getSystemService(Context.CLIPBOARD_SERVICE);
        done(t, R.id.menuCopy);
        // With empty text, nothing reaches the clipboard and no toast appears; after typing, both
        // happen.
        assertFalse(clip.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
        type(t, "Hello");
        done(t, R.id.menuCopy);
        assertEquals("Hello", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneWithEmptyTextToastsAndReturnsNothing() {
        AddTextActivity t = snap("");
        done(t, R.id.menuDone);
        assertEquals("Enter Text to Edit!!", ShadowToast.getTextOfLatestToast());
        // Empty text keeps the screen open with no result; "Hi" then finishes it and comes back
        // under "text".
        assertFalse(t.isFinishing());
        assertNull(shadowOf(t).getResultIntent());
        type(t, "Hi");
        done(t, R.id.menuDone);
        assertTrue(t.isFinishing());
        assertEquals("Hi", shadowOf(t).getResultIntent().getStringExtra("text"));
    }

    @Test
    public void backClosesAnOpenPanelBeforeTheScreen() {
        AddTextActivity t = snap("Hello");
        // Each pair is a tool button and the panel it opens. Back must close that panel and leave
        // the activity running.
        for (int[] p : new int[][]{{R.id.louttextsize, R.id.lout_LetterStyle}, {R.id.loutShadowOp, R.id.lout_shadow}, {R.id.loutTextColor, R.id.listTeture}}) {
            click(t, p[0]);
            assertTrue(shows(t, p[1]));
            t.onBackPressed();
            assertFalse(shows(t, p[1]));
            assertFalse(t.isFinishing());
        }
        t.onBackPressed();
        assertTrue(t.isFinishing());
        // Back with no panel open cancels, so the caller gets no text.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(t).getResultCode());
    }

    @Test
    public void aTapOnTheTextEditsItOnTheEditTextScreen() {
        AddTextActivity t = snap("Hello");
        click(t, R.id.frame_text);
        EditTextActivity e = open(EditTextActivity.class, next(t));
        assertEquals("Hello", e.editText.getText().toString());
        e.editText.setSelection(0);
        // 2325 is the code of क, and with the cursor at 0 it lands before "Hello".
        EditTextTest.key(e, 2325);
        done(e, R.id.menuDoneText);
        back(t, e);
        assertEquals("कHello", t.enterTextView.getText().toString());
    }
}
