/*
 * Shows a search box over a result list. Each text change runs a name query on a background
 * executor and posts the results to the main thread, where the adapter's data is replaced and the
 * callback is told. A click on a result toggles its selection only while select mode is on and a
 * callback is set. The searchType and inMultiWindowMode values are stored but not read by this
 * class's code.
 */
package com.transsion.playercommon.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.magicshow.R;
import com.transsion.magicvideo.adapter.BucketDateAdapter;
import com.transsion.utils.CustomLinearLayoutManager;

import java.util.ArrayList;

import executor.BackgroundExecutor;
import media.MediaQuery;

/**
 * Searches the media library by name as the text changes; in select mode each result row is a
 * choice reported through the callback.
 */
public class SearchFileView extends LinearLayout {
    public interface SearchSelectCallBack {
        void onItemSelected(MediaItem mediaItem, boolean selected);

        void onSearchUpdated();
    }

    public EditText searchText;
    public BucketDateAdapter adapter;
    public int searchType;
    public boolean selectMode;
    public boolean inMultiWindowMode;
    private SearchSelectCallBack callBack;
    /**
     * Bound to the main looper, so the adapter changes posted after a background query run on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SearchFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up here because they exist only after the layout has finished
        // inflating.
        searchText = findViewById(R.id.et_search_file);
        RecyclerView list = findViewById(R.id.rv_search_file);
        adapter = new BucketDateAdapter(getContext());
        // The adapter is always in choose mode; whether a click selects anything is decided by
        // selectMode when the click happens.
        adapter.setSelectMode(BucketDateAdapter.MODE_CHOOSE);
        list.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Outside select mode, or before a callback is set, a click does nothing. toggle returns
        // the row's new selected state, which is passed on with the item.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (selectMode && callBack != null) {
                boolean selected = adapter.toggle(position);
                callBack.onItemSelected(adapter.getItem(position), selected);
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new query with the whole current text, including an edit
                // that leaves the box empty.
                search(s.toString());
            }
        });
        // The list is filled before the user types, with whatever an empty name query returns.
        search("");
    }

    public void search(String text) {
        // The content-resolver query runs off the main thread; only the posted part touches the
        // list and the callback.
        BackgroundExecutor.execute(() -> {
            ArrayList<MediaItem> items = MediaQuery.queryByName(getContext().getContentResolver(), text);
            handler.post(() -> {
                adapter.setNewData(items);
                if (callBack != null) {
                    callBack.onSearchUpdated();
                }
            });
        });
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setIsSelectConvertVideoMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setInMultiWindowMode(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }

    public void setSearchSelectCallBack(SearchSelectCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * True moves focus to the box and asks the input method to show the keyboard; false clears
     * focus and hides the keyboard through the box's window token.
     */
    public void setSearchFocus(boolean focus) {
        InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus) {
            searchText.requestFocus();
            input.showSoftInput(searchText, 0);
        } else {
            searchText.clearFocus();
            input.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }
}
