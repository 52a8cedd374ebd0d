/*
 * Tests the screen shown after a save: the picture, the share buttons and the rate prompt. Each
 * test runs the editor flow through an EditorBackgroundTest instance, saves, and builds
 * ImageDownloadActivity from the intent the save queued. That intent is kept in saved so results
 * can be passed back to the editor and list. Whether the rate prompt shows depends on the string
 * under param_valid_rate_us in the PhotoPerShayarilikhe preferences, so open() writes it before
 * the editor starts.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static com.dorreto.writeonpictures.shayarionmyphoto.EditorBackgroundTest.press;
import static com.dorreto.writeonpictures.shayarionmyphoto.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.ImageDownloadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDownloadTest {
    static final String PKG = "com.dorreto.writeonpictures.shayarionmyphoto";
    /**
     * Its fields hold the list, the editor and the intents this test hands results through.
     */
    final EditorBackgroundTest editor = new EditorBackgroundTest();
    IntentForResult saved;

    @Before
    public void setUp() throws Exception {
        // Empties FileProvider's static cache of path strategies, so each test resolves file paths
        // against its own storage roots. External storage is then pointed at the public storage
        // root so provider paths cover workDir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhotoPerShayarilikhe", 0);
    }

    /**
     * Stores rated, runs the editor to a completed save and opens the result screen. Storing null
     * removes the key, and empty or null leaves the rate prompt enabled.
     */
    ImageDownloadActivity open(String rated) throws Exception {
        prefs().edit().putString("param_valid_rate_us", rated).commit();
        editor.editor();
        saved = editor.save();
        return start(ImageDownloadActivity.class, saved.intent);
    }

    ImageDownloadActivity sharing() throws Exception {
        // Rated "1" so no prompt shows. checkActivities(true) makes startActivity throw when no
        // activity matches, and the loop drains starts made while opening.
        ImageDownloadActivity shown = open("1");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        while (shadowOf(shown).getNextStartedActivity() != null) ;
        return shown;
    }

    @Test
    public void showsThePictureSendsItToAnAppAndHomeClosesTheChain() throws Exception {
        ImageDownloadActivity shown = sharing();
        ImageView image = shown.findViewById(R.id.ivImage);
        // The picture loads asynchronously, so this polls up to 100 times at 10 ms.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.Share");
        shadowOf(shown.getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(shown.getPackageManager()).addIntentFilterForActivity(instagram, filter);
        Intent sent = clickStart(shown, R.id.iv_instagram);
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertNotEquals(0, sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(PKG + ".fileprovider", uri.getAuthority());
        // The content Uri must open to the whole saved file: the bytes available equal the file's
        // length.
        try (InputStream in = shown.getContentResolver().openInputStream(uri)) {
            assertEquals(new File(saved.intent.getStringExtra("savedpath")).length(), in.available());
        }
        // The more button shares the same Uri with no package set, leaving the choice to the user.
        Intent more = clickStart(shown, R.id.iv_Share_More);
        assertNull(more.getPackage());
        assertEquals("image/*", more.getType());
        assertEquals(uri, more.getParcelableExtra(Intent.EXTRA_STREAM));

        // Home finishes this screen. Delivering its result to the editor, then the editor's to the
        // list, finishes both and closes the chain.
        shown.findViewById(R.id.ivHome).performClick();
        assertTrue(shown.isFinishing());
        shadowOf(editor.main).receiveResult(saved.intent, shadowOf(shown).getResultCode(), null);
        assertTrue(editor.main.isFinishing());
        shadowOf(editor.bgList).receiveResult(editor.toMain, shadowOf(editor.main).getResultCode(), null);
        assertTrue(editor.bgList.isFinishing());
    }

    @Test
    public void sharingToAMissingAppToasts() throws Exception {
        ImageDownloadActivity shown = sharing();
        // No app is registered for these buttons, so nothing starts and a toast names the missing
        // app.
        assertNull(clickStart(shown, R.id.iv_whatsapp));
        assertEquals("Install Whatsapp Application!", ShadowToast.getTextOfLatestToast());
        assertNull(clickStart(shown, R.id.iv_facebook));
        assertEquals("Install Facebook Application!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogWhilePreferenceEmptyRateNowStoresItAndOpensTheStore() throws Exception {
        // An empty preference shows the prompt. Rate now stores "1" and opens this app's store
        // page.
        ImageDownloadActivity shown = open("");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1", prefs().getString("param_valid_rate_us", ""));
        Intent store = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + PKG, store.getDataString());
    }

    @Test
    public void laterClosesTheDialogAndAStoredPreferenceStopsIt() throws Exception {
        // Later dismisses the prompt and stores nothing. After "1" is stored, a fresh screen shows
        // no prompt.
        open(null);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", prefs().getString("param_valid_rate_us", ""));
        prefs().edit().putString("param_valid_rate_us", "1").commit();
        start(ImageDownloadActivity.class, saved.intent);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
