/*
 * Lets the user edit text passed in under "text", using either the system soft keyboard or an
 * in-app Hindi keyboard view. onCreate fills the field, puts the cursor at the end and attaches
 * HindiKeyListener before calling updateText. updateText then applies choice by swapping the
 * field's touch listener and showing or hiding the keyboard view. The options menu holds the
 * keyboard chooser dialog and a done item, which returns the text as the result and finishes; the
 * toolbar arrow goes to EditTextBackListener.
 */
package com.dorreto.writeonpictures.shayarionmyphoto.activity;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.listeners.EditTextBackListener;
import app.listeners.EditTextCursorTouchListener;
import app.listeners.EditTextDialogListener;
import app.listeners.EditTextTouchListener;
import app.listeners.HindiKeyListener;

import com.dorreto.writeonpictures.shayarionmyphoto.R;
import com.dorreto.writeonpictures.shayarionmyphoto.utils.CustomKeyboardView;

/**
 * Edits the "text" extra and returns it under "Text". choice 0 = device keyboard, 1 = the app's
 * Hindi keyboard (the default).
 */
public class EditTextActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public EditText editText;
    public CustomKeyboardView keyboardView;
    /**
     * Index into the dialog's two options. It is also the item preselected when the dialog opens.
     */
    public int choice = 1;

    /**
     * Applies choice. Runs on every touch of the field in Hindi mode, so it only acts when the
     * keyboard view is hidden.
     */
    public void updateText() {
        if (choice == 0) {
            // In device mode the field's touches go to EditTextTouchListener and the Hindi view is
            // hidden, leaving input to the system keyboard.
            editText.setOnTouchListener(new EditTextTouchListener(this));
            keyboardView.setVisibility(View.GONE);
            return;
        }
        editText.setOnTouchListener(new EditTextCursorTouchListener(this));
        // This check stops repeated touches from replaying the slide-in. The soft keyboard is
        // hidden first so the two keyboards never show together.
        if (keyboardView.getVisibility() != View.VISIBLE) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            keyboardView.startKeyboardAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            // The animation starts on the next draw, which needs the view visible.
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Text");
        toolbar.setNavigationOnClickListener(new EditTextBackListener(this));
        editText = (EditText) findViewById(R.id.etEnterText);
        editText.setText(getIntent().getStringExtra("text"));
        // The cursor goes after the last character, so keys typed at once append: for example,
        // "ab" leaves the cursor at 2.
        editText.setSelection(editText.length());
        keyboardView = (CustomKeyboardView) findViewById(R.id.keyboardView);
        // The key layout comes from res/xml/hindi_keyboard. Its key codes are the values
        // HindiKeyListener inserts or treats as delete and done.
        keyboardView.setKeyboard(new Keyboard(this, R.xml.hindi_keyboard));
        keyboardView.setOnKeyboardActionListener(new HindiKeyListener(this));
        // This must come after keyboardView and its listener are set, because updateText reads the
        // view's visibility and may animate it.
        updateText();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuKeyboard) {
            new AlertDialog.Builder(this).setTitle("Keyboard")
                    .setSingleChoiceItems(new String[]{"Device Keyboard", "Hindi Keyboard"}, choice, new EditTextDialogListener(this))
                    .show();
            return true;
        }
        if (item.getItemId() == R.id.menuDoneText) {
            // The result key is "Text" with a capital T, unlike the "text" extra read in onCreate.
            setResult(RESULT_OK, new Intent().putExtra("Text", editText.getText().toString()));
            finish();
            return true;
        }
        // Any other item falls back to the default handling and its return value.
        return super.onOptionsItemSelected(item);
    }
}
