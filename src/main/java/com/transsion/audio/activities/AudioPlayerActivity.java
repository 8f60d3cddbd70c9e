/*
 * Shows and drives the playback held by the MusicPlayManager singleton. onCreate binds the views,
 * acquires the service, registers as a playback listener and hands the launching intent's
 * PlayAudioData to the manager; from then on the manager's callbacks (item change, state, timer,
 * list load) repaint the screen. A main-thread handler polls the position every 500 ms between
 * onResume and onPause. File and Room database work runs on BackgroundExecutor and posts its
 * results back through that handler. Repeat mode and the sleep-timer choice are read from and
 * written to AudioSettings directly.
 */
package com.transsion.audio.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.audio.R;
import com.transsion.audio.adapter.PlayListAdapter;
import com.transsion.audio.adapter.TimerChoiceAdapter;
import com.transsion.audio.widgets.MusicAlumbView;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.playercommon.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.analytics.AudioSettings;
import app.analytics.RepeatMode;
import app.common.EventTracker;
import app.music2.MusicPlayManager;
import executor.BackgroundExecutor;

/**
 * The audio player screen over MusicPlayManager: title and artist of the current item, progress,
 * play/pause, previous/next, repeat mode, sleep timer, sound effect preset, add to playlist, and
 * the play queue. Opened with a PlayAudioData (start) or a VIEW intent on an audio file.
 */
public class AudioPlayerActivity extends BaseActivity implements MusicPlayManager.PlaybackListener {
    /** The minutes of each sleep timer choice; 0 is off. */
    public static final int[] TIMER_MINUTES = {0, 15, 30, 45, 60, 90};
    /** Event that carries a sound effect preset index to MusicPlayManager.setAudioEffect. */
    public static final int EVENT_AUDIO_EFFECT = 1154;
    /** playlistFlag of the rows of a user's playlist (1 is the recent list). */
    public static final int FLAG_USER_PLAYLIST = 0;

    public MusicPlayManager manager;
    public TextView titleView, artistView, positionView, durationView, timerView, repeatView;
    public ImageView playView;
    public SeekBar seekBar;
    public MusicAlumbView albumView;
    public PlayListAdapter playListAdapter;
    public TimerChoiceAdapter timerAdapter;
    /**
     * Bound to the main looper, so both the progress poll and the results of background jobs run
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so one chain runs from the post in onResume until
     * removeCallbacks in onPause.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Leaves the intent bare when data is null; the activity then opens without starting anything
     * new.
     */
    public static void start(Context context, PlayAudioData data) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        if (data != null) {
            data.toIntent(intent);
        }
        // Starting an activity from a service or application context without NEW_TASK throws, so
        // the flag is added for any non-Activity context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        titleView = findViewById(R.id.tv_audio_title);
        artistView = findViewById(R.id.tv_audio_artist);
        positionView = findViewById(R.id.tv_audio_position);
        durationView = findViewById(R.id.tv_audio_duration);
        timerView = findViewById(R.id.tv_audio_timer);
        playView = findViewById(R.id.iv_audio_play);
        repeatView = findViewById(R.id.iv_audio_repeat);
        seekBar = findViewById(R.id.sb_audio_progress);
        albumView = findViewById(R.id.music_album_view);

        manager = MusicPlayManager.getInstance();
        // Paired with releaseService in onDestroy.
        manager.acquireService(this);
        playListAdapter = new PlayListAdapter(R.layout.item_audio_play_list, this, true);
        RecyclerView list = findViewById(R.id.rv_play_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(playListAdapter);
        // Tapping a queue row plays the item at that queue index.
        playListAdapter.setOnItemClickListener((adapter, view, position) -> manager.playItemAt(position, false));
        // A child click (the row's remove control) takes that row out of the queue.
        playListAdapter.setOnItemChildClickListener((adapter, view, position) -> removeFromQueue(position));

        playView.setOnClickListener(v -> manager.togglePlayPause());
        findViewById(R.id.iv_audio_next).setOnClickListener(v -> manager.playNextByButton());
        findViewById(R.id.iv_audio_previous).setOnClickListener(v -> manager.playPreviousByButton());
        repeatView.setOnClickListener(v -> nextRepeatMode());
        findViewById(R.id.iv_audio_timer).setOnClickListener(v -> showTimerDialog());
        findViewById(R.id.iv_audio_effect).setOnClickListener(v -> showEffectDialog());
        findViewById(R.id.iv_audio_add_playlist).setOnClickListener(v -> showAddToPlaylistDialog());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // refreshProgress's own setProgress also lands here with fromUser false, so
                // without this check every 500 ms poll would seek.
                if (fromUser) {
                    manager.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // Registered before playIntent, so any callback fired while the new audio starts already
        // reaches this screen.
        manager.addPlaybackListener(this);
        playIntent(getIntent());
        showRepeatMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent returns this newest intent rather than
        // the one that created the activity.
        setIntent(intent);
        playIntent(intent);
    }

    public void playIntent(Intent intent) {
        PlayAudioData data = PlayAudioData.restore(intent);
        // A null result means the intent carried no audio, and current playback is left as it is.
        if (data != null) {
            manager.playAudio(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the 500 ms poll; the first tick runs immediately after this post.
        handler.post(progressTick);
    }

    @Override
    public void onPause() {
        // Removed before super so no tick runs while the screen is hidden.
        handler.removeCallbacks(progressTick);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener is removed first, so the manager stops calling into this activity's views
        // before the service is released.
        manager.removePlaybackListener(this);
        manager.releaseService(this);
        super.onDestroy();
    }

    @Override
    public void onUpdateAll(MusicPlayManager player) {
        // A full refresh goes through the same path as an item change.
        onPlayItemChanged(player.getCurrentItem());
    }

    @Override
    public void onPlayItemChanged(AudioItem item) {
        // The title falls back to displayName when the item has no title. A null item blanks both
        // title and artist.
        titleView.setText(item == null ? "" : item.title != null ? item.title : item.displayName);
        artistView.setText(item == null ? "" : item.artistName);
        // The adapter gets a copy of the manager's list, so later changes to that list appear only
        // on the next setNewData.
        playListAdapter.setNewData(new ArrayList<>(manager.getPlayList()));
        showCover(item);
    }

    /** The file's embedded picture on the album view, else the default cover. */
    public void showCover(AudioItem item) {
        // The path is read on the UI thread, before the background job runs.
        String path = item == null ? null : item.data;
        BackgroundExecutor.execute(() -> {
            byte[] picture = null;
            if (path != null) {
                // The retriever is released in finally even when setDataSource throws. Any failure
                // just means no picture, so the default cover is shown.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    picture = retriever.getEmbeddedPicture();
                } catch (Exception e) {
                    picture = null;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
            // decodeByteArray returns null for bytes it cannot decode, which also falls through to
            // the default cover.
            Bitmap cover = picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
            // The album view is touched only on the main thread.
            handler.post(() -> {
                if (cover != null) {
                    albumView.setCoverImg(cover);
                } else {
                    albumView.setDefCoverImg(getDrawable(R.drawable.def_music_cover));
                }
            });
        });
    }

    @Override
    public void onPlayListLoadFinished(ArrayList<AudioItem> playList) {
        playListAdapter.setNewData(new ArrayList<>(manager.getPlayList()));
    }

    @Override
    public void onPlayerStateUpdate(int state) {
        // Only state 3 unpauses the album view and shows the pause icon; every other state shows
        // the play icon.
        albumView.setPause(state != 3);
        playView.setImageResource(state == 3 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playView.setContentDescription(getString(state == 3 ? R.string.audio_pause : R.string.audio_play));
        refreshProgress();
    }

    @Override
    public void onTimerShow(long remaining) {
        // 0 blanks the text, and a negative value shows the finish-current-song hint. A positive
        // value is shown as minutes and seconds, e.g. 125000 → 125 s → "02:05". Minutes are not
        // wrapped at 60, so 5400000 gives "90:00".
        if (remaining == 0) {
            timerView.setText("");
        } else if (remaining < 0) {
            timerView.setText(R.string.music_timer_finish_current_song_hint);
        } else {
            long seconds = remaining / 1000;
            timerView.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        }
        // Skips the off row at index 0. The selected row's duration follows the remaining time,
        // clamped to 0 for the finish-song case.
        if (timerAdapter != null && timerAdapter.selectedPosition > 0) {
            timerAdapter.getData().get(timerAdapter.selectedPosition).duration = Math.max(remaining, 0);
            timerAdapter.notifyItemChanged(timerAdapter.selectedPosition);
        }
    }

    public void refreshProgress() {
        // Negative values from the manager are clamped to 0, so neither the bar nor the text goes
        // below zero.
        int duration = Math.max(manager.getDuration(), 0);
        int position = Math.max(manager.getCurrentPosition(), 0);
        // The max is set before the progress, so the new position is not clamped to the old max.
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        positionView.setText(formatTime(position));
        durationView.setText(formatTime(duration));
    }

    /**
     * Milliseconds are truncated to whole seconds: 61999 → 61 s → "01:01". Minutes grow past 59,
     * so 3600000 → "60:00".
     */
    public static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void removeFromQueue(int position) {
        AudioItem item = playListAdapter.getItem(position);
        // The playing item is removed through playNextItemAfterRemove, which moves playback on.
        // Any other item is removed straight from the manager's list. A null item changes nothing,
        // but the list is still redrawn.
        if (item != null && item.equals(manager.getCurrentItem())) {
            manager.playNextItemAfterRemove();
        } else if (item != null) {
            manager.getPlayList().remove(item);
        }
        playListAdapter.setNewData(new ArrayList<>(manager.getPlayList()));
    }

    /** Loop list, then loop one, then random, then loop list again. */
    public void nextRepeatMode() {
        // The stored mode is 1 to 3, defaulting to 1. mode % 3 + 1 cycles 1 → 2, 2 → 3, 3 → 1.
        int mode = AudioSettings.getInt(this, "audio_play_repeat_mode", 1);
        manager.setRepeatMode(RepeatMode.of(mode % 3 + 1));
        showRepeatMode();
    }

    public void showRepeatMode() {
        int mode = AudioSettings.getInt(this, "audio_play_repeat_mode", 1);
        int[] labels = {R.string.audio_repeat_list, R.string.audio_repeat_one, R.string.audio_repeat_random};
        // value - 1 maps modes 1, 2 and 3 to the list, one and random labels.
        repeatView.setText(labels[RepeatMode.of(mode).value - 1]);
    }

    public void showTimerDialog() {
        List<TimerChoiceAdapter.TimerChoice> choices = new ArrayList<>();
        // One row per TIMER_MINUTES entry; the 0 entry is labelled off, the others by their
        // minutes.
        for (int minutes : TIMER_MINUTES) {
            choices.add(new TimerChoiceAdapter.TimerChoice(minutes == 0 ? getString(R.string.music_timer_off)
                    : getString(R.string.music_timer_minutes, minutes), minutes));
        }
        // A new adapter is built each time the dialog opens; onTimerShow updates whichever adapter
        // was built last.
        timerAdapter = new TimerChoiceAdapter(this);
        timerAdapter.setNewData(choices);
        // Preselects the stored choice index, which defaults to 0 (off).
        timerAdapter.setSelectedPosition(AudioSettings.getInt(this, "music_timer_choice", 0));
        // Row clicks and child clicks both go to chooseTimer.
        timerAdapter.setOnItemClickListener((adapter, view, position) -> chooseTimer(position));
        timerAdapter.setOnItemChildClickListener((adapter, view, position) -> chooseTimer(position));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(timerAdapter);
        // The OK button has no listener, because a tap on a row already applied the choice.
        new AlertDialog.Builder(this).setTitle(R.string.music_timer_title).setView(list)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Starts the sleep timer of choice (its end time and length stored), or stops it with 0. */
    public void chooseTimer(int position) {
        timerAdapter.setSelectedPosition(position);
        timerAdapter.notifyDataSetChanged();
        // The long literal keeps the multiplication in long; position 2 gives 30 min → 1800000 ms.
        long length = TIMER_MINUTES[position] * 60_000L;
        AudioSettings.putInt(this, "music_timer_choice", position);
        // Stores the absolute end time (now plus length), or 0 when the timer is off. The plain
        // length is stored separately under music_timer_for_mark.
        AudioSettings.putLong(this, "music_timer", position == 0 ? 0L : System.currentTimeMillis() + length);
        AudioSettings.putLong(this, "music_timer_for_mark", length);
        // Timer ticks are asked for only when a non-off choice was made.
        manager.scheduleTimerTick(position != 0);
    }

    public void showEffectDialog() {
        String[] presets = getResources().getStringArray(R.array.audio_effect_presets);
        new AlertDialog.Builder(this).setTitle(R.string.audio_effect_title)
                .setItems(presets, (dialog, which) -> EventTracker.getInstance().post(EVENT_AUDIO_EFFECT, which))
                .show();
    }

    /** Existing playlists, newest first, and a new one; the current item is added to the choice. */
    public void showAddToPlaylistDialog() {
        AudioItem item = manager.getCurrentItem();
        if (item == null) {
            // With nothing playing there is nothing to add, so no dialog opens.
            return;
        }
        BackgroundExecutor.execute(() -> {
            // Read on the background thread and capped at 100 playlists.
            List<PlayList> lists = AudioRoomDatabase.getInstance(this).getPlayListDao().getRecent(100);
            handler.post(() -> {
                // Row 0 is reserved for a new playlist, so playlist i sits at row i + 1 and a tap
                // maps back with which - 1.
                String[] names = new String[lists.size() + 1];
                names[0] = getString(R.string.audio_new_playlist);
                for (int i = 0; i < lists.size(); i++) {
                    names[i + 1] = lists.get(i).name;
                }
                new AlertDialog.Builder(this).setTitle(R.string.audio_add_to_playlist)
                        .setItems(names, (dialog, which) -> {
                            if (which == 0) {
                                askPlaylistName(item);
                            } else {
                                addToPlaylist(lists.get(which - 1).id, null, item);
                            }
                        }).show();
            });
        });
    }

    public void askPlaylistName(AudioItem item) {
        EditText input = new EditText(this);
        input.setId(R.id.et_playlist_name);
        new AlertDialog.Builder(this).setTitle(R.string.audio_new_playlist).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = input.getText().toString().trim();
                    // A name that is blank after trimming is ignored and no playlist is created.
                    if (!name.isEmpty()) {
                        addToPlaylist(0, name, item);
                    }
                }).show();
    }

    /** Adds the item to the playlist of id, or to a new playlist of name when id is 0. */
    public void addToPlaylist(int playListId, String name, AudioItem item) {
        // Only the application context goes into the background job, so the job holds no reference
        // to the activity.
        Context app = getApplicationContext();
        BackgroundExecutor.execute(() -> {
            AudioRoomDatabase db = AudioRoomDatabase.getInstance(app);
            int listId = playListId;
            // Id 0 means create: a PlayList with the current setup time is inserted, and its
            // returned row id, cast to int, is used.
            if (listId == 0) {
                PlayList list = new PlayList(name);
                list.setup_time = System.currentTimeMillis();
                listId = (int) db.getPlayListDao().insert(list);
            }
            // Inserts when no row links this list to the item's media id. For an item with no
            // media id (id <= 0) it also inserts when the list has no row with the same file path.
            // Example: two files both with id 0 — adding the second finds the first's row by id,
            // but its path differs, so it is inserted too. && binds before ||.
            if (db.getPlayListMediaDao().selectByPlayListAndMedia(listId, item.id).isEmpty()
                    || item.id <= 0 && !containsPath(db.getPlayListMediaDao().selectMediaByPlayListWithLimit(listId, Integer.MAX_VALUE), item.data)) {
                PlayListMedia media = new PlayListMedia();
                media.playlist_id = listId;
                media.media_id = item.id;
                media.name = item.displayName;
                media._data = item.data;
                // Marks the row as belonging to a user playlist rather than the recent list.
                media.playlistFlag = FLAG_USER_PLAYLIST;
                media.record_time = System.currentTimeMillis();
                db.getPlayListMediaDao().insertMedia(media);
            }
        });
    }

    /**
     * A null path never matches; the search returns true at the first row whose _data equals the
     * path.
     */
    static boolean containsPath(List<PlayListMedia> rows, String path) {
        for (PlayListMedia row : rows) {
            if (path != null && path.equals(row._data)) {
                return true;
            }
        }
        return false;
    }
}
