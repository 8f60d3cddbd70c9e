/*
 * Lists each audio file that FilterUtils.accepts rejects, and plays any of them on a tap. load
 * queries the audio on BackgroundExecutor and keeps the rejected items. It then hands them to the
 * adapter on the UI thread and shows the empty view when there are none.
 */
package com.transsion.audio.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.audio.R;
import com.transsion.audio.adapter.PlayListAdapter;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.playercommon.activities.BaseActivity;

import java.util.ArrayList;

import app.filter.FilterUtils;
import executor.BackgroundExecutor;
import media.MediaLoader;

/** The audio files that the filters (size, duration, hidden folders) keep out of the library. */
public class FilterResultActivity extends BaseActivity {
    public PlayListAdapter adapter;
    public TextView emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_result);
        emptyView = findViewById(R.id.tv_filter_result_empty);
        RecyclerView list = findViewById(R.id.rv_filter_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlayListAdapter(R.layout.item_audio_play_list, this, false);
        list.setAdapter(adapter);
        // The tapped row's AudioItem is converted to PlayAudioData and opened in the audio player.
        adapter.setOnItemClickListener((a, view, position) ->
                AudioPlayerActivity.start(this, PlayAudioData.convertToPlayAudioData(adapter.getItem(position))));
        load();
    }

    public void load() {
        BackgroundExecutor.execute(() -> {
            // Rebuilt whole on each load, so repeated loads do not add to an earlier list.
            ArrayList<AudioItem> hidden = new ArrayList<>();
            for (AudioItem item : MediaLoader.queryAudio(this, false)) {
                if (!FilterUtils.accepts(item)) {
                    hidden.add(item);
                }
            }
            // The adapter and the empty view are touched only on the UI thread.
            runOnUiThread(() -> {
                adapter.setNewData(hidden);
                emptyView.setVisibility(hidden.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
    }
}
