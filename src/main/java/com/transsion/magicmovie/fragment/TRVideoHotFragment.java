/*
 * Shows a two-column list of videos fetched page by page through ApiClient.requestVideoList, with
 * pull-to-refresh, load-more, double-tap scroll-to-top and an error panel. When the view is built
 * it shows the no-network panel, shows the videos cached in VideoListManager, or requests page 1.
 * loadData sets page and loadingMore before each request, and requestCallback reads them to decide
 * between replacing and appending items and whether to undo a page step. Bus events copy the
 * adapter's items into the items field, pass them to inherited update helpers and reset the
 * adapter when a helper returns true.
 */
package com.transsion.magicmovie.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.VideoEntry;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ActivityStack;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.adapter.VideoListAdapter;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.listener.SimpleGestureListener;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.SpacingDecoration;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRVideoHotFragment extends TRMainVideoChildFragment implements View.OnClickListener,
		View.OnTouchListener {

	private View rootView;
	private TRRefreshRecycleView recycleView;
	private VideoListAdapter adapter;
	private WeakReference<TRBaseActivity> activityRef;
	private View errorLayout;
	private ImageView errorIcon;
	private TextView errorText;
	private TextView settingButton;
	/**
	 * Last "maxID" from the server, sent with every request; it is seeded from VideoListManager in
	 * initViews, replaced by parseItems and not reset on refresh.
	 */
	private int maxId = 0;
	/**
	 * Page index starting at 1: a refresh sets it to 1, a load-more adds one, and a failed
	 * load-more takes that step back.
	 */
	private int page = 1;
	private long loadStartTime = 0;
	/**
	 * Working copy of the adapter's list, filled only by syncItemsFromAdapter just before an
	 * event-driven update.
	 */
	private List<VideoEntry> items = new ArrayList<>();
	/**
	 * Copied from isLoadMore at each request, so the callback can tell an appended page from a
	 * replaced list.
	 */
	private boolean loadingMore = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast throws ClassCastException if the host activity is not a TRBaseActivity; the
		// activity is read through this reference wherever a context is needed.
		activityRef = new WeakReference<TRBaseActivity>((TRBaseActivity) getActivity());
		// Paired with the unregister in onDestroy; handleEvent receives the posted events.
		EventBus.getInstance().register(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.tr_video_hot, container, false);
		initViews();
		return rootView;
	}


	private void initViews() {
		recycleView = (TRRefreshRecycleView) rootView.findViewById(R.id.viewRecycle);
		recycleView.setGirdType(false);
		recycleView.setFormTag(true);
		recycleView.setRowCount(2);
		recycleView.setIsStragedTag(true);
		// One dp converted to pixels sets the gap between grid items.
		SpacingDecoration decoration = new SpacingDecoration(DimenUtils.dpToPx(activityRef.get(), 1.0F));
		recycleView.addItemDecoration(decoration);
		recycleView.setLoadMoreListener(loadMoreListener);
		recycleView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadData(true, false, false);
			}
		});

		errorLayout = rootView.findViewById(R.id.layoutError);
		errorIcon = (ImageView) errorLayout.findViewById(R.id.imgIcon);
		errorText = (TextView) errorLayout.findViewById(R.id.tvC);
		settingButton = (TextView) errorLayout.findViewById(R.id.tvSetting);

		errorLayout.setOnClickListener(this);
		// Picks the first state: no network shows the panel, cached videos are shown without any
		// request, and otherwise page 1 is requested.
		if (!NetworkUtils.isConnected(activityRef.get())) {
			showErrorView(true, false);
		} else {
			recycleView.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.GONE);
			// Restored before any request so that later pages continue from the cached maxId.
			maxId = VideoListManager.getInstance().getMaxId();
			List<VideoEntry> data=VideoListManager.getInstance().getCachedVideos();
			if (data!=null && data.size()>0){
				showItems(data,false);
			}else{
				loadData(true, false, false);
			}

		}
	}


	private void showErrorView(boolean noNetwork, boolean unknownError){
		errorLayout.setVisibility(View.VISIBLE);
		if (!noNetwork) {
			errorIcon.setImageResource(R.drawable.tr_no_video);
			settingButton.setVisibility(View.GONE);
			if (unknownError){
				errorText.setText(activityRef.get().getString(R.string.unknown_error));
			} else {
				errorText.setText(activityRef.get().getString(R.string.no_videos));
			}
		} else {
			errorIcon.setImageResource(R.drawable.tr_no_network);
			settingButton.setVisibility(View.VISIBLE);
			errorText.setText(activityRef.get().getString(R.string.no_network_home));
		}
		recycleView.setVisibility(View.GONE);

	}


	@Override
	public void loadData(boolean isRefresh, boolean isLoadMore, boolean show) {
		if (recycleView != null) {
			// Offline, the spinner is stopped and a toast is shown; the panel appears only when
			// show is true and it is not already visible.
			if (!NetworkUtils.isConnected(activityRef.get())) {
				if (recycleView != null) {
					recycleView.setRefreshing(false);
				}
				if(errorLayout !=null && errorLayout.getVisibility() == View.GONE &&show){
					showErrorView(true, false);
				}
				ToastUtils.show(activityRef.get(), getStringSafe(R.string.net_failed));
			} else {
				// Going back online brings back a list that an earlier error panel had hidden.
				if(recycleView != null && recycleView.getVisibility() != View.VISIBLE){
					recycleView.setVisibility(View.VISIBLE);
					if(errorLayout !=null){
						errorLayout.setVisibility(View.GONE);
					}
				}
				// A call that is neither a refresh nor a load-more requests the current page
				// again.
				if (isRefresh) {
					page = 1;
					recycleView.setRefreshing(true);
				} else if (isLoadMore) {
					page++;
				}
				loadingMore = isLoadMore;
				loadStartTime = System.currentTimeMillis();
				// Asks for page `page` with 20 items and the current maxId; the result arrives in
				// requestCallback.
				ApiClient.requestVideoList(activityRef.get(), UserManager.getUserId(), UserManager.getUserToken(), page, 20, maxId, 2, 0, 1, requestCallback);
			}
		}
	}



	/**
	 * The adapter is created lazily on the first non-empty result; clean=true replaces the list,
	 * false appends to it.
	 */
	private void showItems(List<VideoEntry> items, boolean clean) {
		recycleView.setFormTag(true);

		if (adapter == null) {
			adapter = new VideoListAdapter(activityRef.get().metrics);
			adapter.setItems(items, clean);
			// The same source value 2 is passed to openPlayer in itemClickListener.
			adapter.setSourceType(2);
			adapter.setOnItemClickListener(itemClickListener);
			recycleView.setAdapter(adapter);
		} else {
			// Re-attach the adapter when the view's layout tag no longer matches it
			if (recycleView.getIsTag() != recycleView.getAdapter().isTagged()) {
				recycleView.setAdapter(adapter);
			}
			adapter.setItems(items, clean);
			adapter.notifyItemsChanged();
		}

	}


	private List<VideoEntry> parseItems(JSONObject info) {
		// Null data gives null, which the callback treats like an empty list.
		if (info == null)
			return null;

		List<VideoEntry> items = new ArrayList<VideoEntry>();
		// optInt gives 0 when "maxID" is missing; the value is also stored in VideoListManager for
		// the next start.
		maxId = info.optInt("maxID");

		VideoListManager.getInstance().setMaxId(maxId);

		JSONArray array = info.optJSONArray("data");
		// A missing or empty "data" array yields an empty list.
		if (array != null && array.length() > 0) {
			for (int i = 0; i < array.length(); i++) {
				VideoEntry item = new VideoEntry(array.optJSONObject(i));
				items.add(item);
			}
		}
		return items;
	}

	@Override
	public void reload() {
		// Only refreshes when online and after the view exists, so no toast or panel appears
		// offline.
		if (NetworkUtils.isConnected(activityRef.get()) && recycleView != null) {
			loadData(true, false, false);
		}
	}


	@Override
	public void onDestroy() {
		// Unregistering first stops events from touching views while they are being released.
		EventBus.getInstance().unregister(this);
		finishActivity();
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every touch feeds the detector, and returning true consumes the event.
		gestureDetector.onTouchEvent(event);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Hides the panel before reloading; with show=true the panel comes back at once if still
		// offline.
		if(errorLayout!=null && recycleView !=null){
			errorLayout.setVisibility(View.GONE);
			recycleView.setVisibility(View.VISIBLE);
		}
		loadData(true, false, true);
	}

	@com.squareup.otto.Subscribe
	public void handleEvent(BusEvent event) {
		if (event == null)
			return;
		if (event.getCode() == 111) {
			reload();
		} else if (event.getCode() == 112) {
			if (adapter != null) {
				syncItemsFromAdapter();
				refreshAdapter(updateFollowStatus(items, event.getData()));
			}
		} else if (event.getCode() == 104) {
			if (adapter != null) {
				syncItemsFromAdapter();
				refreshAdapter(updateLikeState(items, event.getData()));
			}
		} else if (event.getCode() == 105) {
			if (adapter != null) {
				syncItemsFromAdapter();
				refreshAdapter(incrementCount(items, event.getData()));
			}
		}
	}

	private void refreshAdapter(boolean result) {
		// Only when a helper reports a change is the adapter's list replaced by items and redrawn.
		if (result && adapter != null) {
			adapter.setItems(items, true);
			adapter.notifyItemsChanged();
		}
	}

	private void syncItemsFromAdapter() {
		// Clearing first keeps items from piling up copies over repeated events.
		items.clear();
		items.addAll(adapter.getItems());
	}

	@Override
	public void finishActivity() {
		if (adapter != null) {
			adapter.release();
		}
		if (recycleView != null) {
			recycleView.release();
		}
		// A null token makes removeCallbacksAndMessages drop every pending message and callback on
		// that shared handler.
		if (ActivityTracker.handler != null) {
			ActivityTracker.handler.removeCallbacksAndMessages(null);
		}
		ActivityStack.release(getContext());
		requestCallback = null;
	}

	/**
	 * Clicks on views without a VideoEntry tag are ignored.
	 */
	private View.OnClickListener itemClickListener = new DebouncedClickListener(800) {
		@Override
		public void onSingleClick(View v) {
			if (v.getTag() != null) {
				VideoEntry item = (VideoEntry) v.getTag();
				openPlayer(item, 2);
			}
		}
	};

	private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {
		@Override
		public void onLoadMore() {
			// Skipped while the view reports a load in progress, so page is not advanced twice for
			// one pending page.
			if (recycleView.isLoadingMore()) {
				return;
			} else {
				loadData(false, true, false);
			}
		}
	};

	/**
	 * Built with the application context because fields are set up before the fragment has an
	 * activity.
	 */
	private GestureDetector gestureDetector = new GestureDetector(TRApplication.getInstance(), new SimpleGestureListener() {

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (recycleView != null) {
				try {
					// Double tap jumps back to the first item; an exception here is logged rather
					// than thrown.
					recycleView.scrollToPosition(0);
				} catch (Exception exception) {
					AppLogger.logException(exception);
				}
			}
			return false;
		}

	});


	private ApiCallback requestCallback = new ApiCallback() {
		@Override
		public void onFailure(ApiResponse error) {
			super.onFailure(error);
			recycleView.setRefreshing(false);
			// A failed load-more takes page back, for example from 3 to 2, and keeps the list; a
			// failed refresh shows the no-network panel.
			if (loadingMore) {
				page--;
			} else {
				showErrorView(true, false);
			}
		}

		@Override
		public void onSuccess(ApiResponse result) {
			recycleView.setRefreshing(false);
			// The time is the milliseconds since loadStartTime was set in loadData.
			EventTracker.trackEvent("SelfieList", "DataLoad", "LoadTime", (System.currentTimeMillis() - loadStartTime));
			if (result == null)
				return;
			// Any code other than 1000 shows a toast, undoes a load-more's page++ and leaves the
			// list as it is.
			if (result.getCode() != 1000) {
				if (loadingMore) {
					page--;
				}
				ToastUtils.show(activityRef.get(), ErrorMessages.getMessage(result.getCode()));
			} else {
				JSONObject json = result.getData();
				boolean clean = false;
				List<VideoEntry> newItems = parseItems(json);
				// A refresh with no items shows the "no videos" panel and stops; otherwise the
				// list scrolls to the top and is replaced.
				if (!loadingMore) {
					if (newItems == null || newItems.size() == 0) {
						showErrorView(false, false);
						return;
					} else {
						try {
							recycleView.scrollToPosition(0);
						} catch (Exception e) {
							AppLogger.logException(e);
						}
						clean = true;
						// Saves the fresh first page so initViews can show it next time without a
						// request.
						VideoListManager.getInstance().saveVideos(newItems);
					}
				}
				// An empty load-more page leaves the adapter untouched while page keeps its new
				// value.
				if (newItems != null && !newItems.isEmpty()) {
					showItems(newItems, clean);
				}
			}
		}

	};

}
