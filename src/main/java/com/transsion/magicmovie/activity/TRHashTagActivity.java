/*
 * Shows a server-fetched list of hashtags, lets the user pick up to five, and returns the picked
 * ids and names to the calling activity. onCreate reads the caller's selection from the intent and
 * then calls loadTags, whose response callback builds the entries and hands them to the adapter
 * together with those ids. The adapter reports each check change to onTagStateChanged, which
 * updates the Done button and posts the shared RefreshTask to lock or unlock selection. Done
 * finishes with RESULT_OK and the adapter's current selection; back finishes with RESULT_CANCELED.
 */
package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.TRHashTagEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.magicmovie.adapter.HashTagAdapter;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRHashTagActivity extends TRBaseActivity implements HashTagAdapter.OnTagStateListener {

    private ProgressBar progressBar;
    private RecyclerView tagRecyclerView;
    private TextView doneView;
    private HashTagAdapter tagAdapter;
    private TextView networkFailView;
    private Button reloadButton;
    /**
     * Read from the "selectedTagIds" extra and passed to the adapter with the loaded list; it
     * stays null when the extra is absent, and null counts as zero selected.
     */
    private ArrayList<Integer> selectedTagIds; // selected tag ids
    /**
     * Read from the "postTagId" extra; -1 means no tag starts out checked.
     */
    private int preselectedTagId = -1;

    /**
     * Only a response with code 1000 and a "data" array changes the list; any other code just
     * hides the progress bar and leaves the screen as it was.
     */
    private ApiCallback tagRequestCallback = new ApiCallback() {

        @Override
        public void onComplete(ApiResponse response) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (response != null && response.getJson() != null) {
                JSONArray tags = response.getJson().optJSONArray("data");
                if (response.getCode() == 1000 && tags != null) {
                    List<TRHashTagEntry> tagLists = new ArrayList<>();
                    JSONObject tagJson;
                    TRHashTagEntry tagEntry;
                    for (int i = 0; i < tags.length(); i++) {
                        tagJson = tags.optJSONObject(i);
                        tagEntry = new TRHashTagEntry(tagJson);
                        if (tagEntry.getTagId() == preselectedTagId) {
                            // the tag passed in with the intent starts out selected
                            tagEntry.setChecked(true);
                        }
                        tagLists.add(tagEntry);
                    }
                    // An empty array shows the network-fail text instead of an empty list.
                    if (tagLists.size() <= 0) {
                        if (networkFailView != null) {
                            networkFailView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tagAdapter != null) {
                            if (networkFailView != null) {
                                networkFailView.setVisibility(View.GONE);
                            }
                            tagAdapter.setTags(tagLists, selectedTagIds);
                            tagAdapter.notifyDataSetChanged();
                            // The Done state is set from the number of ids the caller passed in,
                            // not from the adapter.
                            updateDoneState(selectedTagIds == null ? 0 : selectedTagIds.size());
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(ApiResponse response) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                reloadButton.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(false, Color.BLACK);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_hashtag_activity);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        tagRecyclerView = (RecyclerView) findViewById(R.id.tagRecycleView);
        doneView = (TextView) findViewById(R.id.tvDone);
        networkFailView = (TextView) findViewById(R.id.tvNetworkFail);
        reloadButton = (Button) findViewById(R.id.btnReload);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        tagAdapter = new HashTagAdapter(getApplicationContext());
        tagRecyclerView.setAdapter(tagAdapter);
        // Done starts in the dim color until a successful load calls updateDoneState.
        doneView.setTextColor(ContextCompat.getColor(this, R.color.color_66FFFFFF));
        reloadButton.setOnClickListener(clickListener);
        findViewById(R.id.imgBack).setOnClickListener(clickListener);
        findViewById(R.id.tvDone).setOnClickListener(clickListener);
        tagAdapter.setOnTagStateListener(this);
        // The extras must be read before loadTags, because the response callback compares entries
        // against preselectedTagId.
        if (getIntent() != null) {
            selectedTagIds = getIntent().getIntegerArrayListExtra("selectedTagIds");
            preselectedTagId = getIntent().getIntExtra("postTagId", -1);
        }
        loadTags();
    }

    /**
     * Hides the fail text and reload button on every attempt; without a network connection no
     * request is sent and only the reload button shows.
     */
    private void loadTags() {
        reloadButton.setVisibility(View.GONE);
        networkFailView.setVisibility(View.GONE);
        if (checkNetwork()) {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.requestHashTags(getApplicationContext(), tagRequestCallback);
        } else {
            reloadButton.setVisibility(View.VISIBLE);
        }
    }

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            switch (view.getId()) {
                case R.id.imgBack:
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;
                case R.id.tvDone:
                    // The result carries both the adapter's selected ids and its selected names.
                    Intent data = new Intent();
                    data.putIntegerArrayListExtra("selectedTagIds",
                            tagAdapter.getSelectedTagIds());
                    data.putExtra("selectedTagNames",
                            tagAdapter.getSelectedTagNames());
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;
                case R.id.btnReload:
                    loadTags();
                    break;
            }
        }
    };

    /**
     * Switches Done between enabled white text and the dim color, based on checkedCount.
     */
    private void updateDoneState(int checkedCount) {
        if (doneView != null) {
            doneView.setEnabled(checkedCount >= 0);
            doneView.setTextColor(
                    checkedCount >= 0 ? Color.WHITE : ContextCompat.getColor(this,
                            R.color.color_66FFFFFF));
        }
    }

    // Locks further selection at five tags and unlocks it again when one is removed.
    @Override
    public void onTagStateChanged(boolean isChecked, int checkedCount) {
        updateDoneState(checkedCount);
        // Only crossing the five-tag limit changes selectability: checking a fifth tag posts
        // setSelectable(false), and unchecking back to four posts setSelectable(true). All other
        // counts leave it unchanged.
        if (isChecked && checkedCount == 5) {
            refreshTask.setChecked(false);
            // Posted to the RecyclerView's queue, so the adapter refresh runs later on the UI
            // thread rather than inside the adapter's own callback.
            tagRecyclerView.post(refreshTask);
        } else if (!isChecked && checkedCount == 4) {
            refreshTask.setChecked(true);
            tagRecyclerView.post(refreshTask);
        }
    }

    /**
     * One shared instance: if it is posted twice before it runs, both runs use the most recently
     * set flag.
     */
    RefreshTask refreshTask = new RefreshTask();

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Holds the selectable flag that run() applies to the adapter before redrawing every row.
     */
    class RefreshTask implements Runnable {
        private boolean checked;

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public void run() {
            tagAdapter.setSelectable(checked);
            tagAdapter.notifyDataSetChanged();
        }
    }
}
