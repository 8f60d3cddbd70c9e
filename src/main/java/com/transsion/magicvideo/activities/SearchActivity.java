/*
 * Screen with one text field where the user enters a web address to play. Typing shows or hides a
 * clear button, and pressing the keyboard's search action either opens the video player with the
 * entered text as network play data or shows an error dialog when the text is not a URL. Views are
 * looked up in onCreate and kept in fields that onResume, onPause and the listeners use, so
 * onCreate must run first. Focus is given back to the field on every resume and dropped on pause.
 */
package com.transsion.magicvideo.activities;

import dialog.UrlErrorDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.playercommon.activities.BasePermissionActivity;

import res.R;

public class SearchActivity extends BasePermissionActivity implements View.OnClickListener {
    public EditText searchInput;
    public ImageView clearButton;

    @Override
    public void onResume() {
        super.onResume();

        Log.d("SearchActivity", "is" + searchInput.hasFocus());
        if (!searchInput.hasFocus()) {
            searchInput.requestFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        searchInput.clearFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.searchView1) {
            searchInput.setCursorVisible(true);
        } else if (id == R.id.rlk_clean_text) {
            // setText fires afterTextChanged with an empty string, which also hides the button, so
            // the explicit GONE repeats that result.
            searchInput.setText("");
            clearButton.setVisibility(View.GONE);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // The keyboard is hidden whether the text turns out valid or not.
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            Editable inputContent = searchInput.getText();
            if (inputContent != null) {
                String text = inputContent.toString();
                // Either check is enough: Patterns.WEB_URL accepts a host with no scheme, while
                // URLUtil.isValidUrl needs a known scheme prefix. A plain word such as cats has
                // neither a dotted host nor a scheme, so it fails both and reaches the error
                // dialog.
                if (Patterns.WEB_URL.matcher(text).matches() || URLUtil.isValidUrl(text)) {
                    VideoPlayerActivityInner.start(getApplicationContext(), PlayVideoData.createNetPlayData(text));
                }else {
                    FragmentManager fm = getSupportFragmentManager();
                    UrlErrorDialog errorDialog = UrlErrorDialog.newInstance();
                    errorDialog.setCancelable(true);
                    errorDialog.setMessageRes(R.string.video_url_error);
                    errorDialog.show(fm);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the field's default handling of the
        // action still runs.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.searchView1);
        clearButton = findViewById(R.id.rlk_clean_text);
        searchInput.setOnClickListener(this);
        ImageView backButton = findViewById(R.id.search_back);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(v -> onBackClicked(v));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the field holds text, so an empty field never
                // offers it.
                if (s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The permission callbacks do nothing here; this screen does not react to permission results.
     */
    @Override
    public void onPermissionGranted(String permission) {

    }

    @Override
    public void onPermissionDenied(String permission) {

    }

    @Override
    public void onAllPermissionsGranted() {

    }

    @Override
    public void onPermissionPermanentlyDenied(String permission) {

    }
}
