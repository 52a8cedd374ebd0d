/*
 * Runs the photo editor screen. A fixed-size capture layout holds a background image, an optional
 * border image, a draggable text view and any image or sticker layers added later. Clickable
 * layouts open other screens through listener objects. Their results come back to onActivityResult
 * by request code, where they change the background, border or text, or add a new layer and make
 * it the active one. Saving takes both active layers out of edit mode, then SaveImageTask draws
 * the capture layout to a PNG through saveSnapshot and hands the path to ImageDownloadActivity.
 * setupViews must run after setContentView, because every view field it fills is looked up from
 * that layout.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.MainAddTextListener;
import app.listeners.MainBgBorderListener;
import app.listeners.MainBgGradientListener;
import app.listeners.MainBgSolidListener;
import app.listeners.MainColorChooserListener;
import app.listeners.MainColorPickerCallback;
import app.listeners.MainDialogCancelListener;
import app.listeners.MainDialogDoneListener;
import app.listeners.MainEditTextListener;
import app.listeners.MainShayariCategoryListener;
import app.listeners.MainStickerListener;
import app.listeners.MainTextColorCallback;
import app.listeners.GalleryClickListener;

import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.StickerLayerView;
import app.constants.AppConstants;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements OnTouchListener for one purpose: setupViews registers it on snapText, and onTouch
 * drags that text vertically.
 */
public class MainActivity extends AppCompatActivity implements View.OnTouchListener
{


    /**
     * Request code for picking a gallery image. For this code, onActivityResult passes any
     * non-cancelled result that carries data to startCrop.
     */
    public int pickRequestCode = 2;
    /**
     * Static, so it is shared across instances. Request 6 in onActivityResult copies it with
     * copy(config, true), so each new image layer gets its own mutable bitmap, and later changes
     * to this field do not reach existing layers.
     */
    public static Bitmap backgroundBitmap;

    /**
     * The image layer currently in edit mode, or null. Before another layer is made active, the
     * shown code turns editing off on both this field and activeStickerView.
     */
    public ImageLayerView activeImageView;

    public StickerLayerView activeStickerView;

    /**
     * Looked up in setupViews. setClickListeners dereferences each of these, so it can only run
     * after they are all assigned.
     */
    public LinearLayout galleryLayout, bgLayout, textLayout, snapLayout, stickerLayout, bgColorLayout, gradientLayout, effectLayout,shayariLayout;

    public RelativeLayout captureLayout;
    /**
     * These static accessors take the activity as an argument and read or replace its fields
     * directly. The setters return the value they were given.
     */
    public static int getPickRequestCode(MainActivity mainActivity) {
        return mainActivity.pickRequestCode;
    }

    public TextView snapText;
    public ProgressDialog progressDialog;
    /**
     * Starts as an index into AppConstants.solidBackgrounds, taken from the "bg" intent extra.
     * Request 3 results later overwrite it with an index into either the solid or the gradient
     * array.
     */
    public int bgIndex;

    public Toolbar toolbar;
    /**
     * Both are filled in setupViews. screenHeight is derived from the width, not from the display
     * height.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Every image and sticker layer added in onActivityResult, in the order added. setupViews
     * creates it empty.
     */
    public ArrayList<View> layers;
    public static ArrayList getLayers(MainActivity mainActivity) {
        return mainActivity.layers;
    }

    public static ImageLayerView setActiveImageView(MainActivity mainActivity, ImageLayerView imageLayerView) {
        mainActivity.activeImageView = imageLayerView;
        return imageLayerView;
    }

    public static StickerLayerView setActiveStickerView(MainActivity mainActivity, StickerLayerView stickerLayerView) {
        mainActivity.activeStickerView = stickerLayerView;
        return stickerLayerView;
    }
    public static StickerLayerView getActiveStickerView(MainActivity mainActivity) {
        return mainActivity.activeStickerView;
    }

    public static ImageLayerView getActiveImageView(MainActivity mainActivity) {
        return mainActivity.activeImageView;
    }

    public ImageView bgImage, borderImage;

    /**
     * Shows a progress dialog, then writes the snapshot on the UI thread, since it draws the views.
     * It then has the media scanner pick up the file and opens ImageDownloadActivity with request
     * code 1. A failed write only says so and stays in the editor.
     */
    private class SaveImageTask extends AsyncTask<String, String, String>
    {

        @Override
        public void onPreExecute() {
            // Kept in the field so onPostExecute can dismiss it after the write.
            MainActivity.this.progressDialog = ProgressDialog.show(MainActivity.this, "", "Saving Photo...");
        }

        @Override
        public String doInBackground(String... aurl) {
            // Returns an empty string that onPostExecute ignores; the saving itself happens in
            // onPostExecute.
            return "";
        }

        @Override
        public void onPostExecute(String unused) {
            // The dialog is dismissed only after the write returns, so it stays up for the whole
            // save.
            saveSnapshot();
            progressDialog.dismiss();
            if (MainActivity.this.savedPath == null) {
                Toast.makeText(MainActivity.this, "Photo not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // From API 19, a scan of the external storage directory is requested. Older versions
            // get a media-mounted broadcast for the same directory instead.
            if (Build.VERSION.SDK_INT >= 19) {
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                MainActivity.this.sendBroadcast(mediaScanIntent);
            } else {
                MainActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            // Scans the saved file itself so it shows up in galleries.
            MainActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(MainActivity.this.savedPath))));
            Intent intent = new Intent(MainActivity.this, ImageDownloadActivity.class);
            intent.putExtra("savedpath", MainActivity.this.savedPath);
            MainActivity.this.startActivityForResult(intent, 1);
        }

    }

    /**
     * Path of the last PNG that saveSnapshot tried to write, or null if that write threw.
     * SaveImageTask checks it and passes it on as the "savedpath" extra.
     */
    public String savedPath;


    /**
     * Each listener is built with this activity. This method must come after the layout fields are
     * assigned, which setupViews ensures by calling it last.
     */
    public void setClickListeners() {
        this.snapLayout.setOnClickListener(new MainAddTextListener(this));
        this.textLayout.setOnClickListener(new MainEditTextListener(this));
        this.shayariLayout.setOnClickListener(new MainShayariCategoryListener(this));
        this.effectLayout.setOnClickListener(new MainBgBorderListener(this));
        this.stickerLayout.setOnClickListener(new MainStickerListener(this));
        this.gradientLayout.setOnClickListener(new MainBgGradientListener(this));
        this.bgColorLayout.setOnClickListener(new MainColorChooserListener(this));
        this.bgLayout.setOnClickListener(new MainBgSolidListener(this));
        this.galleryLayout.setOnClickListener(new GalleryClickListener(this));
    }

    public void setupViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        // Finds the toolbar's title TextView by matching its text against the title just set, then
        // restyles only the first match. The title must be set before this loop, or nothing
        // matches.
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            View view = this.toolbar.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (textView.getText().equals(this.toolbar.getTitle())) {
                    textView.setTextSize(17.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font)));
                    break;
                }
            }
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        // Gives a 3:4 frame from the width, using integer division. Width 1080 gives 1080 + 360 =
        // 1440, and width 1081 gives 1081 + 360 = 1441.
        this.screenHeight = this.screenWidth + (this.screenWidth / 3);
        // A missing "bg" extra selects index 0.
        this.bgIndex = getIntent().getIntExtra("bg", 0);
        this.captureLayout = (RelativeLayout) findViewById(R.id.loutCapture);
        this.bgImage = (ImageView) findViewById(R.id.ivBg);
        this.borderImage = (ImageView) findViewById(R.id.ivBorder);
        this.snapText = (TextView) findViewById(R.id.tvsnap);
        // Routes touches on the text to onTouch, which moves it by its top margin.
        this.snapText.setOnTouchListener(this);
        // The capture layout and the background are both sized to the computed frame, and
        // saveSnapshot draws the capture layout at this size.
        this.captureLayout.getLayoutParams().height = this.screenHeight;
        this.captureLayout.getLayoutParams().width = this.screenWidth;
        this.bgImage.getLayoutParams().height = this.screenHeight;
        this.bgImage.getLayoutParams().width = this.screenWidth;
        this.bgImage.setBackgroundResource(AppConstants.solidBackgrounds[this.bgIndex]);
        this.galleryLayout = (LinearLayout) findViewById(R.id.loutGallery);
        this.bgLayout = (LinearLayout) findViewById(R.id.loutBg);
        this.shayariLayout = (LinearLayout) findViewById(R.id.loutShayari);
        this.textLayout = (LinearLayout) findViewById(R.id.loutText);
        this.snapLayout = (LinearLayout) findViewById(R.id.loutSnap);
        this.stickerLayout = (LinearLayout) findViewById(R.id.loutSticker);
        this.bgColorLayout = (LinearLayout) findViewById(R.id.loutBgColor);
        this.gradientLayout = (LinearLayout) findViewById(R.id.loutgradient);
        this.effectLayout = (LinearLayout) findViewById(R.id.loutEffect);
        // The list is created before setClickListeners, which runs last because it uses every
        // layout found above.
        this.layers = new ArrayList();
        setClickListeners();
    }



    public void saveSnapshot()
    {
        // The drawing cache gives a bitmap of the capture layout as it is currently drawn. The
        // finally block turns the cache off again whether or not the write succeeds.
        this.captureLayout.setDrawingCacheEnabled(true);
        Bitmap snapshot = this.captureLayout.getDrawingCache();
        // This is the same folder that MyWorkActivity lists. If the folder cannot be made, opening
        // the stream throws and the catch leaves savedPath null.
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera/" + getResources().getString(R.string.app_name));
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // Set before the write, and cleared again when the write throws.
        this.savedPath = myDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(this.savedPath);
            // PNG output, so the snapshot is stored without lossy compression.
            snapshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            this.captureLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            this.savedPath = null;
        }
        finally {
            this.captureLayout.setDrawingCacheEnabled(false);
        }
    }

    /**
     * Reached from onBackPressed. KEEP is the positive button and DISCARD the negative one; each
     * button's effect comes from the listener attached to it.
     */
    public void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to Discard the changes?");
        builder.setCancelable(true);
        MainDialogCancelListener mainDialogCancelListener = new MainDialogCancelListener(this);
        builder.setPositiveButton("KEEP", mainDialogCancelListener);
        MainDialogDoneListener mainDialogDoneListener = new MainDialogDoneListener(this);
        builder.setNegativeButton("DISCARD", mainDialogDoneListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The button colors are set after show(), because AlertDialog only creates its buttons
        // once shown, and getButton returns null before that.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Maps style 0 to NORMAL, 1 to BOLD and any other value to ITALIC, so the -1 default for a
     * missing "bold" extra gives italic. fontPath is an asset path, and the typeface is loaded
     * from assets on every call.
     */
    public void applyTypeface(int style, String fontPath, TextView textView) {
        if (style == 0) {
            textView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath), Typeface.NORMAL);
            return;
        }
        if (style == 1) {
            textView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath), Typeface.BOLD);
            return;
        }
        textView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath), Typeface.ITALIC);
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back never closes the screen by itself; only the dialog's
        // listeners can.
        showDiscardDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView. setupViews has to come after it,
        // so that findViewById finds the layout's views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        setupViews();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The remove item is shown only while snapText is visible. Both shown paths that change
        // that visibility call invalidateOptionsMenu, so this method runs again.
        if (this.snapText.getVisibility() == View.VISIBLE) {
            menu.findItem(R.id.menuRemovesnap).setVisible(true);
        } else {
            menu.findItem(R.id.menuRemovesnap).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menusave) {
            // Editing is turned off on both active layers before the task starts, so neither is in
            // edit mode when onPostExecute draws the capture layout.
            if (this.activeStickerView != null) {
                this.activeStickerView.setInEdit(false);
            }
            if (this.activeImageView != null) {
                this.activeImageView.setInEdit(false);
            }

            new SaveImageTask().execute(new String[0]);
        }
        else if (item.getItemId() == R.id.menuRemovesnap) {
            this.snapText.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is dropped for every request code before any branch runs.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Any other result code with data starts the crop. Request code 2 matches none of the
        // branches below, so nothing else happens for it.
        if (requestCode == this.pickRequestCode && data != null) {
            startCrop(data.getData());
        }
        if (resultCode == RESULT_OK) {
            InputStream stream = null;
            if (requestCode == 3) {
                // Request 3 carries a "bg" index plus flags. "gradient" picks from
                // gradientBackgrounds, "border" picks from borderBackgrounds, and neither flag
                // picks from solidBackgrounds.
                if (data.getBooleanExtra("gradient", false)) {
                    // Clearing the image URI lets the background resource show instead of an
                    // earlier cropped photo.
                    this.bgImage.setImageURI(null);
                    this.bgIndex = data.getIntExtra("bg", 0);
                    this.bgImage.setBackgroundResource(AppConstants.gradientBackgrounds[this.bgIndex]);
                } else if (data.getBooleanExtra("border", false)) {
                    // Border index 0 means no border, so the view is cleared and hidden. For
                    // example, bg 0 hides it, while bg 2 shows borderBackgrounds[2].
                    if (data.getIntExtra("bg", 0) == 0) {
                        this.borderImage.setBackgroundResource(0);
                        this.borderImage.setVisibility(View.GONE);
                        return;
                    }
                    this.borderImage.setVisibility(View.VISIBLE);
                    this.borderImage.setBackgroundResource(AppConstants.borderBackgrounds[data.getIntExtra("bg", 0)]);
                } else {
                    this.bgImage.setImageURI(null);
                    this.bgIndex = data.getIntExtra("bg", 0);
                    this.bgImage.setBackgroundResource(AppConstants.solidBackgrounds[this.bgIndex]);
                }
            } else if (requestCode == 6) {
                // The static bitmap is copied as mutable, so this layer owns its own pixels.
                Bitmap copyBmp = backgroundBitmap.copy(backgroundBitmap.getConfig(), true);
                ImageLayerView layerView = new ImageLayerView(this, -1, 0L);
                layerView.setBitmap(copyBmp);
                layerView.setOperationListener(new MainTextColorCallback(this, layerView));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                this.captureLayout.addView(layerView, params);
                this.layers.add(layerView);
                // Only the new layer is left in edit mode, because both previous active layers are
                // turned off first.
                if (this.activeStickerView != null) {
                    this.activeStickerView.setInEdit(false);
                }
                if (this.activeImageView != null) {
                    this.activeImageView.setInEdit(false);
                }
                this.activeImageView = layerView;
                this.activeImageView.setInEdit(true);
            } else if (requestCode == 7) {
                this.snapText.setVisibility(View.VISIBLE);
                // A missing "text" extra shows up as the word null, since String.valueOf turns a
                // null string into that word.
                this.snapText.setText(String.valueOf(data.getStringExtra("text")));
                // The text size defaults to 20 when the extra is missing.
                this.snapText.setTextSize((float) data.getIntExtra("textsize", 20));
                applyTypeface(data.getIntExtra("bold", -1), data.getStringExtra("style"), this.snapText);
                // The shadow radius and x offset come from the extras, and each defaults to 0 when
                // absent. The y offset is fixed at 7.
                this.snapText.setShadowLayer((float) data.getIntExtra("shadowradius", 0), (float) data.getIntExtra("shadowx", 0), 7.0f, data.getIntExtra("shadowColor", 0));
                // Pattern 0 means a plain color, and the shader is cleared so an earlier pattern
                // does not linger. Any other value is used as an index into AppConstants.patterns.
                if (data.getIntExtra("pattern", -1) == 0) {
                    this.snapText.setTextColor(data.getIntExtra("color", 0));
                    this.snapText.getPaint().setShader(null);
                } else {
                    // Fill the text with a repeating bitmap pattern
                    Bitmap image = BitmapFactory.decodeResource(getResources(), AppConstants.patterns[data.getIntExtra("pattern", -1)]);
                    // The shader tiles in both directions, so the pattern repeats across text of
                    // any size.
                    BitmapShader bmShader1 = new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    this.snapText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    this.snapText.getPaint().setShader(bmShader1);
                }
                // Rebuilds the menu so the remove item appears now that snapText is visible.
                invalidateOptionsMenu();
            } else if (requestCode == 4) {
                try {
                    // The "sticker" extra is an asset path. If opening it throws, stream stays
                    // null and is handed to decodeStream as it is.
                    stream = getAssets().open(data.getStringExtra("sticker"));
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                Bitmap startBitmap = BitmapFactory.decodeStream(stream);
                // The stream is closed after decoding, and close errors are only logged.
                try {
                    if (stream != null) {
                        stream.close();
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                StickerLayerView mCurrentView = new StickerLayerView(this);
                mCurrentView.setBitmap(startBitmap);
                mCurrentView.setOperationListener(new MainColorPickerCallback(this, mCurrentView));
                // Sticker layers get the fixed frame size, while image layers from request 6 use
                // MATCH_PARENT.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.screenWidth, this.screenHeight);
                this.captureLayout.addView(mCurrentView, layoutParams);
                this.layers.add(mCurrentView);
                if (this.activeStickerView != null) {
                    this.activeStickerView.setInEdit(false);
                }
                if (this.activeImageView != null) {
                    this.activeImageView.setInEdit(false);
                }
                // The new sticker becomes the active layer, after both previous active layers have
                // left edit mode.
                this.activeStickerView = mCurrentView;
                this.activeStickerView.setInEdit(true);
            } else if (requestCode == 1) {
                // Returned from ImageDownloadActivity after a save. This passes RESULT_OK back and closes
                // the editor.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Reads uCrop's output-URI key, the same key startCrop filled in.
                final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                // Clearing the bitmap first resets the ImageView's stored URI, so setImageURI
                // reloads the output even though every crop writes to the same cache file.
                // Clearing the background resource keeps a solid or gradient from showing behind
                // the photo.
                this.bgImage.setImageBitmap(null);
                this.bgImage.setBackgroundResource(0);
                this.bgImage.setImageURI(resultUri);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            }
        }
    }

    /**
     * Starts UCropActivity directly, with extras under uCrop's own key names. The output always
     * goes to one file in the app cache, so each crop replaces the last. The options are PNG
     * output, free-style crop, the listed gestures, and colors from resources.
     */
    public void startCrop(Uri resultUri) {
        Uri destinationUri = Uri.fromFile(new File(getApplicationContext().getCacheDir(), "cropshayariphoto.png"));
        Intent res = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", resultUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        Bundle bundle1 = new Bundle();
        bundle1.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        bundle1.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        bundle1.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL});
        bundle1.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        bundle1.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        bundle1.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        bundle1.putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(getApplicationContext(), R.color.black));
        bundle1.putInt("com.yalantis.ucrop.DimmedLayerColor", ContextCompat.getColor(getApplicationContext(), R.color.black));
        // putAll merges the option keys into the bundle that holds the URIs, so everything travels
        // as one set of extras.
        bundle.putAll(bundle1);
        res.setClass(this, UCropActivity.class);
        res.putExtras(bundle);
        // Handled as UCrop.REQUEST_CROP in onActivityResult.
        startActivityForResult(res, UCrop.REQUEST_CROP);
    }

    /**
     * Distance between the finger's raw Y and the view's top margin. It is captured on ACTION_DOWN
     * and reused on each ACTION_MOVE.
     */
    public int touchOffsetY;

    // Drags the view vertically by its top margin
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Raw coordinates are screen-based, so the offset stays stable while the view itself moves
        // under the finger.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // For example, a top margin of 100 with the finger at raw y 400 gives an offset of
                // 300. Moving to 450 then sets the margin to 150, so the view keeps its place
                // under the finger.
                this.touchOffsetY = y - lParams.topMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.topMargin = y - this.touchOffsetY;
                layoutParams.bottomMargin = -250;
                view.setLayoutParams(layoutParams);
                break;
        }
        this.snapText.invalidate();
        // Returning true consumes the down event, which is what lets this listener keep receiving
        // the move events that follow.
        return true;
    }
}
