/*
 * Lets the user style a piece of text and hand it back to the calling screen. onCreate calls
 * initViews, which binds the views, wires the listener objects and loads the font names from the
 * assets "font" folder. Those listeners and the two adapters receive this activity and drive its
 * public methods and fields. Chosen font, style, color, shadow and pattern are kept in fields
 * until the user confirms from the menu. The text is then returned either as extras describing the
 * text and its style, or as the text view's drawing cache placed in MainActivity.backgroundBitmap.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import c.d.a.a.b_2;
import c.d.a.a.c_2;
import c.d.a.e_2;

import app.constants.AppConstants;
import app.listeners.AddTextBackgroundListener;
import app.listeners.AddTextCloseListener;
import app.listeners.AddTextColorChooserListener;
import app.listeners.AddTextColorDismissListener;
import app.listeners.AddTextColorSelectCallback;
import app.listeners.AddTextClickListener;
import app.listeners.AddTextDialogCancelListener;
import app.listeners.AddTextEditListener;
import app.listeners.AddTextPanelToggleListener;
import app.listeners.AddTextToolsListener;
import app.listeners.ShadowOffsetSeekListener;
import app.listeners.ShadowRadiusSeekListener;
import app.listeners.TextSizeSeekListener;
import app.listeners.TextStyleChooser;
import app.ui.adapters.PatternAdapter;
import app.ui.adapters.TypeAdapter;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

import java.io.IOException;

public class AddTextActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView enterTextView;
    public RecyclerView typeRecycler;
    public LinearLayout typeLayout;
    public LinearLayout textSizeLayout;
    public LinearLayout textColorLayout;
    public LinearLayout shadowOpacityLayout;
    public LinearLayout textStyleLayout;
    public LinearLayout letterStyleLayout;
    public LinearLayout shadowLayout;
    public RelativeLayout shadowColorLayout;
    public FrameLayout textFrame;
    public SeekBar textSizeSeekBar;
    public SeekBar shadowXSeekBar;
    public SeekBar shadowYSeekBar;
    public RecyclerView textureRecycler;
    public LinearLayoutManager textureLayoutManager;
    public TypeAdapter typeAdapter;
    public AlertDialog typeDialog = null;
    public PatternAdapter patternAdapter;
    public String[] fontNames;
    /**
     * Index into fontNames of the last font picked from the type dialog; it is returned as the
     * "style" extra.
     */
    public int fontIndex = 0;
    /**
     * 0 means normal, 1 bold and any other value italic, as applyFont reads it; it is returned as
     * the "bold" extra.
     */
    public int styleIndex = 0;
    public int textColor;
    public int shadowColor;
    public int patternIndex;
    /**
     * Starts empty so the "7" comparisons in initViews and onOptionsItemSelected have a value when
     * the activity starts with no extras.
     */
    public String sourceTag = "";

    /**
     * Position 0 opens a color picker instead of applying a pattern. Any other position tiles
     * AppConstants.patterns[position] across the glyphs. patternIndex is stored when a pattern or
     * a picked color is applied, and is sent back as the "pattern" extra.
     */
    public void choosePattern(int position) {
        // Position 0 only builds and shows a dialog and returns, so neither patternIndex nor the
        // shader is changed on this path.
        if (position == 0) {
            c_2 colorPickerBuilder = new c_2(this);
            colorPickerBuilder.a_4.setTitle("Text Color");
            colorPickerBuilder.a(getResources().getColor(R.color.colorPrimary));
            colorPickerBuilder.a(e_2.a_2.FLOWER);
            colorPickerBuilder.c_4.setDensity(12);
            AddTextColorDismissListener addTextColorDismissListener = new AddTextColorDismissListener(this);
            colorPickerBuilder.c_4.a(addTextColorDismissListener);
            AddTextColorSelectCallback addTextColorSelectCallback = new AddTextColorSelectCallback(this);
            AlertDialog.Builder dialogBuilder = colorPickerBuilder.a_4;
            b_2 positiveListener = new b_2(colorPickerBuilder, addTextColorSelectCallback);
            dialogBuilder.setPositiveButton("ok", positiveListener);
            AddTextDialogCancelListener addTextDialogCancelListener = new AddTextDialogCancelListener(this);
            colorPickerBuilder.a_4.setNegativeButton("cancel", addTextDialogCancelListener);
            colorPickerBuilder.a().show();
            return;
        }
        patternIndex = position;
        // A software layer draws the view together with
        // the paint shader set below.
        enterTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // REPEAT on both axes tiles the bitmap, so text larger than the image is still filled;
        // position must be below AppConstants.patterns.length.
        enterTextView.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(getResources(), AppConstants.patterns[position]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /**
     * Builds a list of every name in fontNames inside a cancelable dialog and keeps it in
     * typeDialog so onFontSelected can dismiss it.
     */
    public void showTypeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_text_type, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        typeRecycler = (RecyclerView) dialogView.findViewById(R.id.listType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        typeRecycler.setLayoutManager(linearLayoutManager);
        typeAdapter = new TypeAdapter(this, fontNames);
        typeRecycler.setAdapter(typeAdapter);
        typeDialog = dialogBuilder.create();
        typeDialog.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog takes 90% of each screen dimension, e.g. a 1080 by 1920 screen gives 972 by
        // 1728 pixels.
        int dialogWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
        int dialogHeight = (int) (((float) displayMetrics.heightPixels) * 0.9f);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The current window attributes are copied first so that only the width and height are
        // replaced, and they are set after show() on the window the dialog now has.
        layoutParams.copyFrom(typeDialog.getWindow().getAttributes());
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        typeDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * index picks the style and position the font file, e.g. applyFont(1, 2) loads "font/" plus
     * fontNames[2] in bold. Only styleIndex is stored here, so a caller changing just the style
     * should pass fontIndex as position to keep the current font.
     */
    public void applyFont(int index, int position) {
        styleIndex = index;
        if (index == 0) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fontNames[position]);
            enterTextView.setTypeface(typeface, Typeface.NORMAL);
        } else if (index == 1) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fontNames[position]);
            enterTextView.setTypeface(typeface, Typeface.BOLD);
        } else {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fontNames[position]);
            enterTextView.setTypeface(typeface, Typeface.ITALIC);
        }
    }

    public void onFontSelected(int position) {
        fontIndex = position;
        if (typeDialog != null) {
            typeDialog.dismiss();
        }
        // Reapplies the current styleIndex so picking a new font keeps bold or italic.
        applyFont(styleIndex, position);
    }

    /**
     * Each listener gets this activity so it can reach its fields and methods; the views must
     * already be bound, which is why initViews calls this only after its findViewById calls.
     */
    public void setListeners() {
        textFrame.setOnClickListener(new AddTextEditListener(this));
        shadowOpacityLayout.setOnClickListener(new AddTextPanelToggleListener(this));
        shadowColorLayout.setOnClickListener(new AddTextColorChooserListener(this));
        shadowXSeekBar.setOnSeekBarChangeListener(new ShadowRadiusSeekListener(this));
        shadowYSeekBar.setOnSeekBarChangeListener(new ShadowOffsetSeekListener(this));
        typeLayout.setOnClickListener(new AddTextClickListener(this));
        textSizeLayout.setOnClickListener(new AddTextToolsListener(this));
        textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        textColorLayout.setOnClickListener(new AddTextBackgroundListener(this));
        textStyleLayout.setOnClickListener(new TextStyleChooser(this));
    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Edit Text");
        toolbar.setNavigationOnClickListener(new AddTextCloseListener(this));
        // Finds the toolbar's title TextView by matching its text to the title and restyles only
        // the first match.
        for (int childIndex = 0; childIndex < toolbar.getChildCount(); childIndex++) {
            View childAt = toolbar.getChildAt(childIndex);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTextSize(17.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.normal_font)));
                    break;
                }
            }
        }
        enterTextView = (TextView) findViewById(R.id.etEnterText);
        if (getIntent().getExtras() != null) {
            // The "shayari" extra is kept in sourceTag because onOptionsItemSelected checks it
            // again to choose how to return the result.
            sourceTag = getIntent().getStringExtra("shayari");
            // "7" asks for the text and its style to be returned instead of a rendered bitmap
            if (!sourceTag.equals("7")) {
                enterTextView.setText(sourceTag);
            }
        }
        typeLayout = (LinearLayout) findViewById(R.id.loutType);
        textSizeLayout = (LinearLayout) findViewById(R.id.louttextsize);
        textColorLayout = (LinearLayout) findViewById(R.id.loutTextColor);
        shadowOpacityLayout = (LinearLayout) findViewById(R.id.loutShadowOp);
        textStyleLayout = (LinearLayout) findViewById(R.id.loutTextStyle);
        letterStyleLayout = (LinearLayout) findViewById(R.id.lout_LetterStyle);
        shadowLayout = (LinearLayout) findViewById(R.id.lout_shadow);
        shadowColorLayout = (RelativeLayout) findViewById(R.id.Lout_shadow_color);
        textFrame = (FrameLayout) findViewById(R.id.frame_text);
        textSizeSeekBar = (SeekBar) findViewById(R.id.seekLatterStyle);
        // A starting size of 20, which is returned as the "textsize" extra unless the user moves
        // the bar.
        textSizeSeekBar.setProgress(20);
        shadowXSeekBar = (SeekBar) findViewById(R.id.seekShadowx);
        shadowYSeekBar = (SeekBar) findViewById(R.id.seekShadowy);
        textureRecycler = (RecyclerView) findViewById(R.id.listTeture);
        // Horizontal, and false keeps the items in normal order.
        textureLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        textureRecycler.setLayoutManager(textureLayoutManager);
        setListeners();
        AssetManager assets = getResources().getAssets();
        try {
            // The names come back in the order AssetManager.list gives them; fontIndex and the
            // type dialog both index into this same array.
            fontNames = assets.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The first listed font is the default, matching fontIndex's start value of 0.
        enterTextView.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + fontNames[0]));
        // Default colors that are returned as "color" and "shadowColor" if the user never picks
        // others.
        textColor = getResources().getColor(R.color.black);
        shadowColor = getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 with RESULT_OK replaces the text with the "Text" extra; any other
        // result leaves the text as it is.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            enterTextView.setText(data.getStringExtra("Text"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes every open tool panel, and only a back
        // press with all panels closed leaves the screen.
        if (letterStyleLayout.getVisibility() == View.VISIBLE || shadowLayout.getVisibility() == View.VISIBLE || textureRecycler.getVisibility() == View.VISIBLE) {
            letterStyleLayout.setVisibility(View.GONE);
            shadowLayout.setVisibility(View.GONE);
            textureRecycler.setVisibility(View.GONE);
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_add_text);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_text, menu);
        // The language item is inflated with the menu but kept hidden on this screen.
        menu.findItem(R.id.menuLanguage).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuCopy) {
            // Copy with empty text returns without a toast or a clipboard change.
            if (enterTextView.getText().toString().length() == 0) {
                return true;
            }
            // ClipboardManager.setPrimaryClip and ClipData need API 11, so older devices skip the
            // copy but still show the toast.
            if (Build.VERSION.SDK_INT >= 11) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", enterTextView.getText().toString()));
            }
            Toast.makeText(getApplicationContext(), "Copied Text", Toast.LENGTH_SHORT).show();
            return true;
        } else if (enterTextView.getText().toString().length() == 0) {
            Toast.makeText(getApplicationContext(), "Enter Text to Edit!!", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            // A caller that passed "7" gets the text and all style settings as extras;
            // shadowXSeekBar's progress goes out as "shadowx" and shadowYSeekBar's as
            // "shadowradius".
            if (sourceTag.equals("7")) {
                Intent intent = new Intent();
                intent.putExtra("text", enterTextView.getText().toString());
                intent.putExtra("style", "font/" + fontNames[fontIndex]);
                intent.putExtra("bold", styleIndex);
                intent.putExtra("color", textColor);
                intent.putExtra("pattern", patternIndex);
                intent.putExtra("textsize", textSizeSeekBar.getProgress());
                intent.putExtra("shadowColor", shadowColor);
                intent.putExtra("shadowx", shadowXSeekBar.getProgress());
                intent.putExtra("shadowradius", shadowYSeekBar.getProgress());
                setResult(RESULT_OK, intent);
            } else {
                // Any other caller gets no extras; it receives the text view's drawing cache
                // through the static MainActivity.backgroundBitmap.
                enterTextView.setDrawingCacheEnabled(true);
                MainActivity.backgroundBitmap = enterTextView.getDrawingCache();
                setResult(RESULT_OK);
            }
            finish();
            return true;
        }
    }
}
