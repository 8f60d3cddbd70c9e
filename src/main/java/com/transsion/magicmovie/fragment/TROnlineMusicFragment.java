/*
 * Lists online music fetched page by page through ApiClient, with pull-to-refresh and pull-up
 * load-more, and lets the user preview a track with a single PLMediaPlayer or pick it through
 * MusicSelectListener. A request is sent only when the view has been built and the page is visible
 * to the user, whichever of those happens second. loadData and requestCallback share page, maxId
 * and loadingMore to decide which page to ask for, whether to replace or append the list, and when
 * to step the page back after a failure. The preview stops when a track is used, when the fragment
 * stops, or when the parent dialog calls stopPlayer on a page change.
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

import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.MusicItem;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.adapter.MusicListAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.holder.MusicViewHolder;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.stats.StatsManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TROnlineMusicFragment extends Fragment implements View.OnClickListener, MusicListAdapter.OnMusicItemClickListener {
    private static final String TAG = TROnlineMusicFragment.class.getSimpleName();
    /**
     * Despite its name, this tracks user visibility from setUserVisibleHint; viewCreated2 records
     * that the view exists, and loadData needs both to be true.
     */
    protected boolean viewCreated;
    private MusicSelectListener listener;
    private View rootView;
    private TRBaseActivity activity;
    private TRRefreshRecycleView recycleView;
    private View errorLayout;
    private ImageView errorIcon;
    private TextView errorText,settingText;
    private View loginLayout;
    /**
     * A refresh sets this to 1 and a load-more adds 1. A failed or rejected load-more subtracts 1
     * again, so after a failed move from 2 to 3 the next attempt asks for page 3 again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Seeded from VideoListManager in initViews, set to 0 on refresh, replaced from each
     * response's maxID in parseMusicList and sent with every request.
     */
    private int maxId;
    private MusicListAdapter musicAdapter;
    List<MusicItem> musicList = new ArrayList<>();
    public boolean viewCreated2 = false;
    /**
     * Adapter position of the row whose track is loaded in mediaPlayer, or -1 before any tap.
     * stopPlayer does not reset it, which is why onItemPlayClick also tests whether mediaPlayer is
     * null.
     */
    private int playingPosition=-1;
    private PLMediaPlayer mediaPlayer;
    private String playUrl;
    /**
     * Set on each loadData call and read in the callback to choose between replacing and appending
     * the list and to decide whether to roll back the page.
     */
    private boolean loadingMore = false;
    /**
     * Tapping a different row releases the old player and builds a fresh looping one. Tapping the
     * same row pauses it when playing, or resumes it when not. A fresh player's playback
     * itself starts in onPrepared.
     */
    @Override
    public void onItemPlayClick(final MusicViewHolder holder, final int position) {

        final MusicItem musicItem = musicList.get(position);
        // The adapter shows nothing as playing until onPrepared fires or a paused player resumes
        // below.
        musicAdapter.setPlaying(false);
        boolean newPlayer = false;
        if (mediaPlayer==null||playingPosition != position) {
            newPlayer = true;
            playingPosition = position;
            // The previous player is stopped and released before its reference is replaced.
            stopPlayer();
            playUrl = musicItem.getUrl();
            // The local reference lets the prepared callback check that this player is still the
            // current one. If another row was tapped or stopPlayer ran before preparation
            // finished, the late callback does nothing.
            final PLMediaPlayer player = new PLMediaPlayer(activity);
            mediaPlayer = player;
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new PLOnPreparedListener() {
                @Override
                public void onPrepared(int preparedTimeMs) {
                    // Moved to the UI thread because it touches the adapter.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayer != player) return;
                            mediaPlayer.start();
                            musicAdapter.setPlaying(true);
                            musicAdapter.setPlayingPosition(position);
                        }
                    });
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new PLOnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(int percent) {
                    AppLogger.log("TROnlineMusicFragment", "onBufferingUpdate: "+percent);
                }
            });
        }
        // The row is styled as playing first; the pause branch below reverts the name color and
        // icon.
        holder.useButton.setVisibility(View.VISIBLE);
        holder.playingIcon.setVisibility(View.VISIBLE);
        holder.nameText.setTextColor(getColor(R.color.red));
        if (mediaPlayer!=null){
            // A playing player is paused. Otherwise, a player that already existed for this row
            // resumes at once and returns, while a new one gets its data source and prepares
            // asynchronously, with playback starting in onPrepared.
            if (mediaPlayer.isPlaying()) {
                holder.playingIcon.setVisibility(View.GONE);
                holder.nameText.setTextColor(getColor(R.color.color_44444));
                mediaPlayer.pause();
            } else {
                musicAdapter.notifyDataSetChanged();
                holder.nameText.setTextColor(getColor(R.color.red));
                holder.playingIcon.setVisibility(View.VISIBLE);
                if (!newPlayer) {
                    mediaPlayer.start();
                    musicAdapter.setPlaying(true);
                    musicAdapter.setPlayingPosition(position);
                    return;
                }
                try {
                    mediaPlayer.setDataSource(playUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                    stopPlayer();
                    return;
                }
                mediaPlayer.prepareAsync();

            }
        }

    }

    @Override
    public void onItemUseClick(MusicItem music) {
        Map<String,String> params = new HashMap<>();
        params.put("MusicName",music.getName());
        params.put("MusicAuthor",music.getAuthor());
        StatsManager.getInstance().reportMusicSelected(params);
        stopPlayer();
        if(listener!=null){
            listener.onSelectionCleared();
            listener.onMusicSelected(music.getUrl(), Long.valueOf(music.getDuration())*1000, music.getName());
        }
    }

    /**
     * Does nothing when no player exists. Setting the field to null also makes a pending
     * onPrepared callback for the old player do nothing. TRMusicFragment calls this when the user
     * swipes away from this page.
     */
    public void stopPlayer() {
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
    private  int getColor(int colorRes){
        return ContextCompat.getColor(activity, colorRes);
    }
    /**
     * onItemUseClick calls onSelectionCleared immediately before onMusicSelected.
     */
    public  interface MusicSelectListener {
        void onMusicSelected(String path, long duration, String musicName);
        void onSelectionCleared();
    }

    public void setListener(MusicSelectListener l) {
        listener = l;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TRBaseActivity; the cast throws otherwise. Colors, the player and the
        // API client all use this reference.
        activity = (TRBaseActivity) context;
        Log.d(TAG, "onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews(View view) {
        recycleView = (TRRefreshRecycleView) view.findViewById(R.id.rc_online_music);
        loginLayout = view.findViewById(R.id.loginLayout);
        errorLayout = view.findViewById(R.id.layoutError_new);
        errorIcon = (ImageView) errorLayout.findViewById(R.id.imgIcon);
        errorText = (TextView) errorLayout.findViewById(R.id.tvC);
        settingText = (TextView) errorLayout.findViewById(R.id.tvSetting);
        errorLayout.setOnClickListener(this);
        recycleView.setRefreshEnable(true);
        recycleView.setGirdType(true);
        settingText = (TextView) errorLayout.findViewById(R.id.tvSetting);
        // Retry tap: hides the error layout, shows the list again and asks for a fresh first page,
        // still subject to loadData's gates.
        settingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorLayout != null) errorLayout.setVisibility(View.GONE);
                if (recycleView .getVisibility() != View.VISIBLE)
                    recycleView .setVisibility(View.VISIBLE);

                loadData(true,false);
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        recycleView.addItemDecoration(divider);
        musicAdapter = new MusicListAdapter(activity);
        musicAdapter.setOnItemClickListener(this);
        recycleView.setAdapter(musicAdapter);

        // 设置下拉刷新事件
        recycleView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EventTracker.trackEvent("UGCEditMusicOM", "Refresh","drop-down");
                loadData(true,false);
            }
        });

        // 设置上拉加载更多事件
        recycleView.setLoadMoreListener(new TRRefreshRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                EventTracker.trackEvent("UGCEditMusicOM", "Refresh","Pull-up");
                // Skipped while a load is in progress, so one gesture cannot step the page forward
                // twice.
                if (!recycleView.isLoading())
                    loadData(false,true);
            }
        });

        // Starts from the maxId last stored in VideoListManager, so the first load-more can
        // continue from it.
        maxId = VideoListManager.getInstance().getMaxId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getActivity().getLayoutInflater().inflate(R.layout.tr_online_music_list, null);
        initViews(rootView);
        viewCreated2=true;
        // Loads only when the list is empty. If the page is not yet visible, loadData does nothing
        // here and setUserVisibleHint sends the request later.
        if (musicList == null || musicList.size() == 0)
            loadData(true,false);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors the check in onCreateView. If this runs before the view exists, viewCreated2 is
        // still false, so the request waits for onCreateView.
        if (getUserVisibleHint()) {
            viewCreated = true;
            if (musicList == null || musicList.size() == 0)
                loadData(true,false);
        } else {
            viewCreated = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, shows the error layout when offline or rebinds the current list when
        // online.
        refreshView();
    }

    public void loadData(boolean isRefresh, boolean isLoadingMore) {
        // Nothing happens until the view has been built, the page is visible and the list view
        // exists.
        if (viewCreated2 && viewCreated && recycleView != null) {
            if (isRefresh) {
                page = 1;
                recycleView.setRefreshing(true);
                maxId = 0;
            } else if (isLoadingMore) {
                page = page + 1;
            }
            loadingMore = isLoadingMore;
            ApiClient.requestMusicList(activity, page, pageSize,maxId, requestCallback);
        }
    }
    /**
     * Both results stop the spinner. A failure steps a load-more's page back and calls
     * refreshView, which shows the error layout when offline or rebinds the unchanged list.
     */
    private ApiCallback requestCallback = new ApiCallback(){
        @Override
        public void onFailure(ApiResponse apiResponse) {
            super.onFailure(apiResponse);
            if (loadingMore) {
                page = page - 1;
            }
            recycleView.setRefreshing(false);
            refreshView();
        }

        @Override
        public void onSuccess(ApiResponse apiResponse) {
            recycleView.setRefreshing(false);
            if (apiResponse != null) {
                // Only code 1000 is handled as success. Any other code shows a mapped message,
                // steps a load-more's page back and leaves the list untouched.
                if (apiResponse.getCode() != 1000) {
                    if (loadingMore) {
                        page = page - 1;
                    }
                    ToastUtils.show(activity, ErrorMessages.getMessage(apiResponse.getCode()));
                } else {
                    // parseMusicList gives null when the payload or its data object is missing;
                    // that case is treated like an empty page.
                    JSONObject object = apiResponse.getData();
                    List<MusicItem> list = parseMusicList(object);
                    // A first-page result replaces the list. An empty first page shows the empty
                    // state, and the list scrolls back to the top, with any exception logged.
                    if (!loadingMore) {
                        if (musicList != null)
                            musicList.clear();
                        if (list == null || list.size() == 0) {
                            showEmptyOrError(false,false);
                        }
                        try{
                            recycleView.scrollToPosition(0);
                        }catch(Exception e){
                            AppLogger.log(e);
                        }
                    }
                    // No new items tells the list view that the end has been reached; otherwise
                    // the items are appended and the adapter is rebound. For example, a second
                    // page of 10 after a first page of 10 leaves 20 rows.
                    if (musicList == null || list == null || list.size() == 0) {
                        recycleView.setLoadMoreComplete(true, true);
                    } else {
                        recycleView.setLoadMoreComplete(false, true);
                        musicList.addAll(list);
                        refreshView();
                    }
                }
            }
        }
    };
    /**
     * Reads the top-level maxID, which optInt gives as 0 when absent, and saves it to
     * VideoListManager for later screens. It returns one MusicItem per element of data.list, an
     * empty list when that array is missing or empty, and null when the payload or data is
     * missing.
     */
    private List<MusicItem> parseMusicList(JSONObject object){

        if (object!=null){
            maxId = object.optInt("maxID");
            VideoListManager.getInstance().setMaxId(maxId);
            JSONObject data = object.optJSONObject("data");
            if (data!=null){
                JSONArray jsonArray = data.optJSONArray("list");
                List<MusicItem> list = new ArrayList<>();
                if (jsonArray!=null&&jsonArray.length()>0){
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        list.add(new MusicItem(jsonObject));
                    }
                }
                return list;
            }
        }
        return null;
    }

    /**
     * When no user is logged in, the login layout is shown instead and the list stays visible.
     * Otherwise the error layout replaces the list: isError shows the no-network look with a
     * clickable retry, and the empty case shows unknown_error when isDataNull is true, or the
     * no-musics text with clicks disabled.
     */
    private void showEmptyOrError(boolean isError,boolean isDataNull) {
        if (!UserManager.isLoggedIn())
        {
            if (loginLayout != null) loginLayout.setVisibility(View.VISIBLE);
            if (errorLayout != null) errorLayout.setVisibility(View.GONE);
        }
        else {
           if (errorLayout != null) errorLayout.setVisibility(View.VISIBLE);
            if (!isError) {
                errorIcon.setImageResource(R.drawable.tr_no_video);
                settingText.setVisibility(View.GONE);
                if (isDataNull){
                    errorText.setText(activity.getString(R.string.unknown_error));
                }else {
                    errorText.setText(activity.getString(R.string.online_no_musics));
                    if (errorLayout != null) errorLayout.setEnabled(false);
                }
            } else {
                assert errorLayout != null;
                errorLayout.setEnabled(true);
                errorIcon.setImageResource(R.drawable.tr_no_network);
                settingText.setVisibility(View.VISIBLE);
                errorText.setText(activity.getString(R.string.no_network_home));
            }
            recycleView.setVisibility(View.GONE);
        }
     }
    /**
     * Offline, this stops the spinner, reveals the error layout with whatever it last showed and
     * hides the list; the toast appears on every call. Online, it brings the list back and rebinds
     * the adapter to musicList.
     */
    private void refreshView() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            recycleView.setRefreshing(false);
            if (errorLayout.getVisibility() == View.GONE) {
                errorLayout.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }
            ToastUtils.show(activity, activity.getString(R.string.net_failed));
        } else {
            if (recycleView.getVisibility() != View.VISIBLE) {
                recycleView.setVisibility(View.VISIBLE);
                if (errorLayout != null) errorLayout.setVisibility(View.GONE);
            }
            musicAdapter.setData(musicList);
            musicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "Fragment onPause()");

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "Fragment onStop()");
        stopPlayer();
        // Stopping the fragment ends the preview and clears the selected row with -1, so no track
        // stays marked when the page returns.
        musicAdapter.setSelectedPosition(-1);
        musicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "Fragment onDetach()");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Fragment onDestroy()");
        // rootView was inflated with no parent; any container it was later added to has all its
        // child views removed here.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        requestCallback = null;
    }
}
