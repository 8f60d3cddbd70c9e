/*
 * Lists local music from MusicManager, plays a preview of a track with PLMediaPlayer, and hands a
 * chosen track to an OnMusicSelectListener. The view is inflated once in onCreate with the
 * activity's inflater and returned unchanged by every onCreateView, so onAttach must run first to
 * supply the activity. onPlayClick toggles play and pause for one row and replaces the player when
 * a different row is tapped; stopPlayer releases it when a track is chosen or the fragment stops.
 * Pull-down refresh reads the list again.
 */
package com.transsion.magicmovie.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleto.core.layoutmanager.TRLayoutManager;
import com.pili.pldroid.player.PLMediaPlayer;
import com.transsion.components.entry.MusicEntry;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.adapter.MusicListAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.report.EventReporter;
import com.transsion.magicmovie.utils.MusicManager;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicmovie.viewholder.MusicViewHolder;
import com.transsion.magicshow.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRLocalMusicFragment extends Fragment implements MusicListAdapter.OnItemActionListener {
    private static final String TAG = TRLocalMusicFragment.class.getSimpleName();
    View rootView;
    private TRBaseActivity activity;
    private OnMusicSelectListener listener;
    private TRRefreshRecycleView recycleView;
    private MusicListAdapter adapter;
    private View errorView;
    private ImageView errorIcon;
    private TextView errorAction;
    private TextView errorText;

    private PLMediaPlayer player;
    /**
     * Index of the track loaded in player, -1 when none; compared with the tapped position to
     * decide whether the player can be reused.
     */
    private int playingIndex = -1;

    @Override
    public void onPlayClick(MusicViewHolder holder, int position) {
        // position indexes the list from getLocalMusic, the same list given to the adapter in
        // loadLocalMusic. A new player is built when none exists or another row is tapped; if
        // setDataSource fails the state is reset and the row is left as it was. Then a playing
        // player is paused (grey title, icon hidden), otherwise it is started, calling
        // prepareAsync only when new. Example: first tap on row 2 prepares and starts, a second
        // tap pauses, a third restarts without preparing, and a tap on row 5 stops and releases
        // row 2's player.
        MusicManager musicManager = MusicManager.getInstance();
        List<MusicEntry> datas = musicManager.getLocalMusic();
        boolean newPlayer = player == null || playingIndex != position;
        if (newPlayer) {
            adapter.notifyDataSetChanged();
            playingIndex = position;
            stopPlayer();
            player = new PLMediaPlayer(activity);
            try {
                player.setDataSource(datas.get(position).getPath());
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                player = null;
                playingIndex = -1;
                return;
            }
        }
        holder.playButton.setVisibility(View.VISIBLE);
        holder.playingIcon.setVisibility(View.VISIBLE);
        holder.titleText.setTextColor(getColor(R.color.red));
        if (player != null) {
            if (player.isPlaying()) {
                holder.playingIcon.setVisibility(View.GONE);
                holder.titleText.setTextColor(getColor(R.color.color_44444));
                player.pause();
            } else {
                holder.titleText.setTextColor(getColor(R.color.red));
                holder.playingIcon.setVisibility(View.VISIBLE);
                try {
                    if (newPlayer) {
                        player.prepareAsync();
                    }
                    player.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resolves against the attached activity, so it is only valid after onAttach.
     */
    private int getColor(int color) {
        return ContextCompat.getColor(activity, color);
    }

    @Override
    public void onMusicItemClick(MusicEntry musicEntry) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("MusicName", musicEntry.getName());
        attrs.put("MusicAuthor", musicEntry.getAuthor());
        EventReporter.getInstance().reportMusicSelected(attrs);
        stopPlayer();
        if (listener != null) {
            listener.onReset();
            listener.onMusicSelected(musicEntry.getPath(), musicEntry.getDuration());
        }
    }

    /**
     * Stops the player if it is playing, then releases and drops it. A tap on the same row does
     * not call this, so pause and play reuse the player.
     */
    public void stopPlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    public void setListener(OnMusicSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMusicSelectListener {
        void onReset();

        void onMusicSelected(String musicPath, long duration);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TRBaseActivity or this cast throws; onCreate and every colour lookup
        // depend on this field.
        this.activity = (TRBaseActivity) context;
        Log.d(TAG, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the root's own layout params are ignored; because the view is kept in
        // a field, onDestroy has to detach it from whatever parent it was added to.
        rootView =
                activity.getLayoutInflater().inflate(R.layout.tr_local_music_list, null);
        initViews(rootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After stopPlayer the player is null, so the next play tap creates a new player even on
        // the same row; the adapter's playing index is cleared so no row shows as playing.
        stopPlayer();
        adapter.setPlayingIndex(-1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs inside onCreate, so the list is already filled by the time onCreateView returns the
     * view.
     */
    private void initViews(View rootView) {
        errorView = rootView.findViewById(R.id.layoutError_new);
        errorText = (TextView) errorView.findViewById(R.id.tvC);
        errorIcon = (ImageView) errorView.findViewById(R.id.imgIcon);
        errorAction = (TextView) errorView.findViewById(R.id.tvSetting);
        recycleView = (TRRefreshRecycleView) rootView.findViewById(R.id.rc_local_music);
        recycleView.setLayoutManager(new TRLayoutManager(activity, 1));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        recycleView.addItemDecoration(divider);
        adapter = new MusicListAdapter(activity);
        adapter.setItemActionListener(this);
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EventTracker.track("UGCEditMusicLM", "Refresh", "drop-down");
                loadLocalMusic();
            }
        });
        loadLocalMusic();
    }

    /**
     * The panel is disabled and its action text hidden, so tapping the empty state does nothing.
     */
    private void showEmptyState() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setEnabled(false);
        }
        errorIcon.setImageResource(R.drawable.tr_no_music);
        errorAction.setVisibility(View.GONE);
        errorText.setText(activity.getString(R.string.local_no_music));
        recycleView.setVisibility(View.GONE);
    }

    /**
     * Loading is synchronous, so the spinner is set and cleared in the same call. getLocalMusic
     * must not return null; an empty list shows the empty state, otherwise the list is shown and
     * rebound.
     */
    private void loadLocalMusic() {
        recycleView.setRefreshing(true);
        MusicManager musicManager = MusicManager.getInstance();
        List<MusicEntry> data = musicManager.getLocalMusic();
        if (data.size() == 0) {
            recycleView.setRefreshing(false);
            showEmptyState();
        } else {
            recycleView.setRefreshing(false);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            recycleView.setVisibility(View.VISIBLE);
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // removeAllViewsInLayout removes every child of that parent, not just this view, and
        // requests no layout pass.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
    }
}
