/*
 * Drives the picture editor through Robolectric, reaching it the way a user does: the home start
 * button, then the first tile of the background list. Each test then feeds tile taps, dialog
 * buttons and activity results into the editor and checks the canvas views. Each screen is built
 * separately from the intent its parent queued, and its result is handed back with receiveResult.
 * The helpers for building, clicking and idling come from HomeTest. The fields keep the list, the
 * intent it used and the editor, so ImageDownloadTest can pass results back up the same chain.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static android.app.Activity.RESULT_OK;
import static com.dorreto.writeonpictures.shayarionmyphoto.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import app.constants.AppConstants;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.*;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorBackgroundTest {
    /**
     * Set by editor(): the background list opened from home. Its result handling is checked when
     * the editor finishes.
     */
    BgListActivity bgList;
    /**
     * The request intent the list used to start the editor. Passing it back with the editor's
     * result lets the list match its own request.
     */
    Intent toMain;
    MainActivity main;

    /**
     * Opens the editor as a user would: tap start on home, tap background tile 0, then build
     * MainActivity from the intent the list queued. Every test here calls it before touching main.
     */
    void editor() {
        bgList = start(BgListActivity.class, click(home(), R.id.ivStart).intent);
        list(bgList, R.id.listBack).getChildAt(0).performClick();
        toMain = shadowOf(bgList).getNextStartedActivityForResult().intent;
        main = start(MainActivity.class, toMain);
    }

    /**
     * Returns the drawable resource id the view's background was inflated from, or 0 when it has
     * none. This lets a tile and the canvas be compared by resource rather than by drawable
     * instance.
     */
    static int resId(View v) {
        return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * Opens the background list for a tool, taps tile index, hands the list's result to the
     * editor, and checks that view target now shows the same resource as the tile's ivBg preview.
     * Returns that id. Each background tool must start the list with request code 3.
     */
    int pick(int tool, int index, int target) {
        IntentForResult r = click(main, tool);
        assertEquals(3, r.requestCode);
        BgListActivity l = start(BgListActivity.class, r.intent);
        View tile = list(l, R.id.listBack).getChildAt(index);
        tile.performClick();
        // The list only records a result; the editor's result handling runs when this call
        // delivers it under the original request intent.
        shadowOf(main).receiveResult(r.intent, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        int shown = resId(main.findViewById(target));
        assertEquals(resId(tile.findViewById(R.id.ivBg)), shown);
        return shown;
    }

    ImageView bg() {
        return main.findViewById(R.id.ivBg);
    }

    @Test
    public void solidGradientAndBorderPicksChangeTheCanvas() {
        editor();
        // Tile i is expected to map to element i of the matching AppConstants array, e.g. gradient
        // tile 2 to gradientBackgrounds[2]. Border picks land on ivBorder, not ivBg.
        assertEquals(AppConstants.solidBackgrounds[1], pick(R.id.loutBg, 1, R.id.ivBg));
        assertEquals(AppConstants.gradientBackgrounds[2], pick(R.id.loutgradient, 2, R.id.ivBg));
        assertEquals(AppConstants.borderBackgrounds[1], pick(R.id.loutEffect, 1, R.id.ivBorder));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivBorder).getVisibility());
    }

    @Test
    public void borderZeroClearsTheBorderAndACancelledPickChangesNothing() {
        editor();
        // A non-zero border is set first so that clearing it below can be observed.
        pick(R.id.loutEffect, 2, R.id.ivBorder);
        IntentForResult r = click(main, R.id.loutEffect);
        BgListActivity l = start(BgListActivity.class, r.intent);
        // Border tile 0 means no border: the border view becomes GONE and loses its background.
        list(l, R.id.listBack).getChildAt(0).performClick();
        shadowOf(main).receiveResult(r.intent, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        assertEquals(View.GONE, main.findViewById(R.id.ivBorder).getVisibility());
        assertNull(main.findViewById(R.id.ivBorder).getBackground());

        r = click(main, R.id.loutBg);
        l = start(BgListActivity.class, r.intent);
        // Leaves the list with the toolbar arrow instead of a tile; delivering that result must
        // not change the background.
        arrow(l);
        shadowOf(main).receiveResult(r.intent, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        r = click(main, R.id.loutGallery);
        // Result code 0 is RESULT_CANCELED, so no crop screen may start and the canvas keeps solid
        // background 0 from editor().
        shadowOf(main).receiveResult(r.intent, 0, new Intent().setData(Uri.parse("content://media/1")));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(AppConstants.solidBackgrounds[0], resId(bg()));
    }

    /**
     * Clicks a button of the newest AlertDialog, e.g. BUTTON_POSITIVE, then idles so its
     * listener's effects show. EditorTextTest and ImageDownloadTest use it too.
     */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    void colourDialog() {
        main.findViewById(R.id.loutBgColor).performClick();
        idle();
    }

    @Test
    public void colourOkPaintsThePickedColourAndCancelChangesNothing() {
        editor();
        colourDialog();
        // Cancel leaves the solid background. No colour is chosen before OK, so OK applies the
        // dialog's starting colour, asserted to be colorPrimary.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(AppConstants.solidBackgrounds[0], resId(bg()));
        colourDialog();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) bg().getBackground()).getColor());
    }

    /**
     * Native graphics lets the PNG written by png() decode into a real 4-pixel-wide bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPickIsCroppedAndBecomesTheBackground() throws Exception {
        editor();
        IntentForResult pick = click(main, R.id.loutGallery);
        assertEquals(2, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri photo = Uri.fromFile(png("photo.png"));
        shadowOf(main).receiveResult(pick.intent, RESULT_OK, new Intent().setData(photo));
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(photo, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        Uri out = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // UCropActivity is not built here, so the test writes the photo to the crop output Uri
        // itself before returning the crop result.
        java.nio.file.Files.copy(new File(photo.getPath()).toPath(), new File(out.getPath()).toPath());
        shadowOf(main).receiveResult(crop.intent, RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        // The cropped image becomes the ImageView's drawable, not its background. A width of 4
        // matches the 4×4 PNG.
        assertNull(bg().getBackground());
        assertEquals(4, bg().getDrawable().getIntrinsicWidth());
        colourDialog();
        press(DialogInterface.BUTTON_POSITIVE);
        // Picking a colour afterwards clears that drawable, so the colour background is not hidden
        // behind the photo.
        assertNull(bg().getDrawable());
        assertEquals(main.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) bg().getBackground()).getColor());
    }

    /**
     * Drains earlier starts, taps the save menu item, then polls up to 300 times. Each round idles
     * the main looper and sleeps 10 ms, about 3 s in all, so work finishing on another thread can
     * post back. Returns null if nothing starts in that time.
     */
    IntentForResult save() throws Exception {
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        shadowOf(main).clickMenuItem(R.id.menusave);
        IntentForResult next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idle();
            next = shadowOf(main).getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        return next;
    }

    /**
     * Adds a sticker layer, which starts in edit state, and a probe view that records the thread
     * that draws it. Saving must draw the layout on the main looper thread, write a PNG into
     * workDir as wide as captureLayout, and open ImageDownloadActivity with request code 1.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesThePngWithoutEditFramesAndOpensIt() throws Exception {
        editor();
        shadowOf(main).receiveResult(click(main, R.id.loutSticker).intent, RESULT_OK, new Intent().putExtra("sticker", "stickers/love/1.png"));
        ImageLayerView layer = (ImageLayerView) main.layers.get(0);
        assertTrue(layer.inEdit);
        Thread[] drawnOn = {null};
        main.captureLayout.addView(new View(main) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                drawnOn[0] = Thread.currentThread();
            }
        }, 10, 10);
        IntentForResult next = save();
        assertEquals(android.os.Looper.getMainLooper().getThread(), drawnOn[0]);
        assertEquals(1, next.requestCode);
        assertEquals(ImageDownloadActivity.class.getName(), next.intent.getComponent().getClassName());
        File saved = new File(next.intent.getStringExtra("savedpath"));
        assertEquals(workDir(), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(main.captureLayout.getWidth(), png.getWidth());
        // Maps the layer's local origin through its matrix to find where its edit frame would be
        // drawn. The saved pixel there must not be Color.RED, so edit decorations stay out of the
        // file.
        float[] handle = {0, 0};
        layer.matrix.mapPoints(handle);
        assertNotEquals(Color.RED, png.getPixel((int) handle[0], (int) handle[1]));
    }

    @Test
    public void aFailedWriteStaysInTheEditorAndSaysSo() throws Exception {
        editor();
        // A plain file at workDir's path stands where the save folder should be, so the write
        // fails. save() returns null after its polls, the progress dialog is dismissed and a toast
        // reports it.
        workDir().getParentFile().mkdirs();
        workDir().createNewFile();
        assertNull(save());
        assertFalse(main.progressDialog.isShowing());
        assertEquals("Photo not saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksAndKeepStaysWhileDiscardClosesTheEditorAndTheList() {
        editor();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Discard the changes?", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText());
        // Positive is the keep button here: the dialog closes and the editor stays. Negative below
        // discards and finishes the editor.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        // Delivering the editor's result makes the list finish as well, so discarding returns all
        // the way to home.
        shadowOf(bgList).receiveResult(toMain, shadowOf(main).getResultCode(), null);
        assertTrue(bgList.isFinishing());
    }
}
