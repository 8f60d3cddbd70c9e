/*
 * Shows an overlay with replay, next and back buttons, forwards each tap to a PlayGuideListener,
 * and reports the button states to analytics when it becomes visible. initViews inflates the
 * layout, binds the buttons and reads the portrait and landscape dimensions once. setLandscape
 * later picks between those cached sizes. setNextEnabled and setReplayEnabled store flags that
 * drive the enabled state of each button and its label. setVisibility reads the same flags for the
 * analytics event. onClick drops taps when no listener is set or when they come within 500 ms of
 * the last handled tap.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.transsion.athena.data.TrackData;

import common.Analytics;

import res.R;

public class VideoPlayGuideLayout extends RelativeLayout implements View.OnClickListener {
    public ImageView replayButton;
    public ImageView nextButton;
    public ImageView backButton;
    public PlayGuideListener listener;
    public int buttonWidth;
    public int buttonWidthLand;
    public int backStart;
    public int backStartLand;
    public TextView replayText;
    public TextView nextText;
    public View buttonLayout;
    public boolean nextEnabled;
    public boolean replayEnabled;
    /**
     * Wall-clock time of the last tap that reached the listener; isIgnoreClick measures from it.
     */
    public long lastClickTime;

    public VideoPlayGuideLayout(Context context) {
        super(context);
        initViews(context);
    }

    public VideoPlayGuideLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoPlayGuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Math.abs makes a negative interval, from the system clock being set back, count as too soon
     * too. For example, lastClickTime 10000 and now 10300 give 300, which is ignored, while 10600
     * gives 600, which passes.
     */
    public final boolean isIgnoreClick() {
        long interval = System.currentTimeMillis() - lastClickTime;
        Log.w("VideoPlayGuideLayout","ingoreClickEvent interval:"+ interval);
        return Math.abs(interval) < 500L;
    }

    /**
     * Every constructor calls this, so the child views exist before any setter runs; the setters
     * use them without null checks.
     */
    public final void initViews(Context context) {
        View content = inflate(context, R.layout.video_play_guide, this);
        replayButton = content.findViewById(R.id.video_guide_replay_bt);
        nextButton = content.findViewById(R.id.video_guide_next_bt);
        backButton = content.findViewById(R.id.iv_video_guide_back);
        replayText = content.findViewById(R.id.video_guide_replay_tv);
        nextText = content.findViewById(R.id.video_guide_next_tv);
        content.findViewById(R.id.video_guide_next_ll);
        buttonLayout = content.findViewById(R.id.video_guide_button_layout);
        replayButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        loadDimens(context);
    }


    /**
     * The values are read only once here; setLandscape just switches between these cached pixel
     * offsets.
     */
    public final void loadDimens(Context context) {
        buttonWidth = context.getResources().getDimensionPixelOffset(R.dimen.video_guide_button_width);
        buttonWidthLand = context.getResources().getDimensionPixelOffset(R.dimen.video_guide_button_width_land);
        backStart = context.getResources().getDimensionPixelOffset(R.dimen.video_guide_back_start);
        backStartLand = context.getResources().getDimensionPixelOffset(R.dimen.video_guide_back_start_land);
    }

    /**
     * Changes the width of the button row and the start margin of the back button; a false
     * argument selects the portrait values.
     */
    public void setLandscape(boolean landscape) {
        LayoutParams params = (LayoutParams) buttonLayout.getLayoutParams();
        params.width = landscape ? buttonWidthLand : buttonWidth;
        LayoutParams backParam = (LayoutParams) backButton.getLayoutParams();
        backParam.setMarginStart(landscape ? backStartLand : backStart);
    }

    public void setNextEnabled(boolean selected) {
        nextEnabled = selected;
        nextButton.setEnabled(selected);
        nextText.setEnabled(nextEnabled);
    }

    /**
     * The stored flag is the inverse of the argument: passing true disables replay and makes
     * setVisibility report replay_status as no.
     */
    public void setReplayEnabled(boolean replaySelected) {
        replayEnabled = !replaySelected;
        replayButton.setEnabled(replayEnabled);
        replayText.setEnabled(replayEnabled);
    }

    @Override
    public void onClick(View v) {
        // Returning before the debounce check means a tap with no listener set does not update
        // lastClickTime.
        if(listener == null) {
            return;
        }
        int id = v.getId();
        if (isIgnoreClick()) {
            return;
        }
        // The time is recorded before dispatch, so the next tap counts from this one.
        lastClickTime = System.currentTimeMillis();
        if (id == R.id.video_guide_replay_bt) {
            listener.onReplay();
        } else if (id == R.id.video_guide_next_bt) {
            listener.onNext();
        } else if (id == R.id.iv_video_guide_back) {
            listener.onBack();
        }
    }

    public void setVideoPlayGuideListener(PlayGuideListener listener) {
        this.listener = listener;
    }

    /**
     * Consuming every touch keeps taps on the overlay from reaching the views beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only showing the layout emits events; hiding it logs nothing. The same two yes/no
        // statuses go to both the TrackData path and the Bundle path.
        if(visibility == View.VISIBLE) {
            TrackData trackData = new TrackData();
            trackData.add("next_status", nextEnabled ? "yes" : "no");
            trackData.add("replay_status", replayEnabled ? "yes" : "no");
            Analytics.logTrack(trackData,"vd_play_finish",932460000011L);

            Bundle bundle = new Bundle();
            bundle.putString("next_status", nextEnabled ? "yes" : "no");
            bundle.putString("replay_status", replayEnabled ? "yes" : "no");
            Analytics.logBundle(bundle,"vd_play_finish");
        }
    }

    /**
     * Every callback has an empty default, so an implementer overrides only the actions it
     * handles.
     */
    public interface PlayGuideListener {
        default void onReplay(){}

        default void onBack() {}

        default void onNext() {}
    }
}
