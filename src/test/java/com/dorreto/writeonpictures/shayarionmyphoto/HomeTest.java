/*
 * Tests the home screen and the screens it opens, and supplies shared helpers that the other test
 * classes import statically. Activities are built one at a time from the intents their parents
 * queued. Each helper idles the main looper after acting, so posted work and list layout finish
 * before asserts. Saved pictures live under workDir, which png() fills with 4×4 PNG files for the
 * saved-work gallery and for crop and save tests. The store, share, feedback and banner tests only
 * check the intents home starts.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.webkit.WebView;

import app.constants.AppConstants;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Prefix of store page links; the app or banner package name is appended.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds, sets up and shows the activity, then idles; a null intent is accepted, as home()
     * uses.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().visible().get();
        idle();
        return a;
    }

    /**
     * Returns the next activity started for a result after the click, or null if none was queued.
     */
    static IntentForResult click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * Same as click() but for activities started without a result.
     */
    static Intent clickStart(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static HomeActivity home() {
        return start(HomeActivity.class, null);
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Folder the editor saves into and MyWorkActivity lists: Camera/Shayari Editor under public
     * DCIM storage.
     */
    static File workDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/Shayari Editor");
    }

    @Test
    public void asksForMissingPermissionsOnly() {
        // With only CAMERA granted, request 102 must ask for exactly the two storage permissions,
        // in this order.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        HomeActivity home = home();
        assertEquals(102, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void startListsSolidBackgroundsAndOpensEditorOnThePick() {
        IntentForResult toList = click(home(), R.id.ivStart);
        // Start opens the list with request code 1, showing one tile per solid background.
        assertEquals(1, toList.requestCode);
        BgListActivity bgList = start(BgListActivity.class, toList.intent);
        RecyclerView grid = list(bgList, R.id.listBack);
        assertEquals(AppConstants.solidBackgrounds.length, grid.getAdapter().getItemCount());
        // Tile 2 must open the editor with solidBackgrounds[2] as the canvas background.
        grid.getChildAt(2).performClick();
        IntentForResult toEditor = shadowOf(bgList).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, toEditor.intent);
        assertEquals(AppConstants.solidBackgrounds[2], shadowOf(main.findViewById(R.id.ivBg).getBackground()).getCreatedFromResId());
    }

    @Test
    public void myWorkListsSavedPicturesAndSharesOne() throws Exception {
        // Both files are written before the screen opens, so the grid shows 2 items in 3 columns.
        File a = png("1.png"), b = png("2.png");
        MyWorkActivity work = start(MyWorkActivity.class, click(home(), R.id.ivMywork).intent);
        assertEquals(View.GONE, work.findViewById(R.id.tvNoWork).getVisibility());
        RecyclerView grid = list(work, R.id.listTattoo);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Dialog item 1 shares the picture; item 0 deletes it, as the next test checks.
        dialog.getListView().performItemClick(null, 1, 1);
        Intent chooser = shadowOf(work).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The grid order of the two files is not fixed, so either path is accepted.
        assertTrue(Arrays.asList(a.getPath(), b.getPath()).contains(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));
    }

    @Test
    public void myWorkEmptyStateAndDelete() throws Exception {
        // Opened before any file exists: the empty text shows and the grid is hidden. A fresh
        // instance is built below to list files written later.
        MyWorkActivity work = start(MyWorkActivity.class, null);
        assertEquals(View.VISIBLE, work.findViewById(R.id.tvNoWork).getVisibility());
        assertEquals(View.GONE, work.findViewById(R.id.listTattoo).getVisibility());
        png("1.png");
        png("2.png");
        work = start(MyWorkActivity.class, null);
        RecyclerView grid = list(work, R.id.listTattoo);
        grid.getChildAt(0).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(1, grid.getChildCount());
        assertEquals(1, workDir().list().length);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Writes a 4×4 ARGB PNG with the given name into workDir, creating the folder if needed, and
     * returns the file.
     */
    static File png(String name) throws Exception {
        workDir().mkdirs();
        File f = new File(workDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void privacyShowsThePageAndTheArrowCloses() {
        PrivacyPolicy privacy = start(PrivacyPolicy.class, click(home(), R.id.ivPrivacy).intent);
        WebView web = privacy.findViewById(R.id.webview);
        assertEquals(privacy.getString(R.string.privacy_app_url), shadowOf(web).getLastLoadedUrl());
        arrow(privacy);
        assertTrue(privacy.isFinishing());
    }

    /**
     * Clicks every ImageButton child of the toolbar, which is how the navigation arrow gets
     * pressed.
     */
    static void arrow(Activity a) {
        Toolbar bar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        Intent i = clickStart(home(), R.id.ivRateapp);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(STORE + "com.dorreto.writeonpictures.shayarionmyphoto", i.getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        Intent chooser = clickStart(home(), R.id.ivShareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "com.dorreto.writeonpictures.shayarionmyphoto"));
    }

    @Test
    public void feedbackOpensAnEmail() {
        HomeActivity home = home();
        Intent i = clickStart(home, R.id.ivFeedback);
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto:" + home.getString(R.string.feedback_email), i.getDataString());
        assertEquals("Shayari Editor", i.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        HomeActivity home = home();
        Intent i = clickStart(home, R.id.ivMoreapp);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(home.getString(R.string.more_apps_url), i.getDataString());
    }

    @Test
    public void bannerTapOpensItsStorePage() {
        HomeActivity home = home();
        RecyclerView banners = list(home, R.id.listBannerAd);
        // One child per banner means all banners are laid out. Banner 1's image and link both use
        // index 1 of the AppConstants arrays.
        assertEquals(AppConstants.banners.length, banners.getChildCount());
        ImageView banner = banners.getChildAt(1).findViewById(R.id.ivBanerAd);
        assertEquals(AppConstants.banners[1], shadowOf(banner.getDrawable()).getCreatedFromResId());
        banners.getChildAt(1).performClick();
        assertEquals(STORE + AppConstants.packageNames[1], shadowOf(home).getNextStartedActivity().getDataString());
    }
}
