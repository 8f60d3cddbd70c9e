/*
 * A motion-layout widget that switches between a compact speed indicator and a list of four speed
 * options with one highlighted. setSpeedState ignores repeated values and passes new ones to
 * applySpeedState. Values 0 to 3 show the list with that row highlighted, and -1 shows only the
 * indicator. jumpToHalfState and jumpToStartState move an inner motion layout between constraint
 * sets. The adapter and the labels are set up once, during construction.
 */
package com.transsion.magicvideo.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.magicvideo.adapter.SpeedAdapter;

import java.util.ArrayList;
import java.util.List;

import res.R;


public class VideoPlayerSpeedChooserView extends MotionLayout {
    /**
     * Row order matches the speed state index: row 0 is state 0, through row 3 for state 3.
     */
    private final List<String> speedArrays = new ArrayList<>();
    private LinearLayout llPlaySpeed;
    private RecyclerView rvSpeed;
    private Context context;
    private SpeedAdapter speedAdapter;

    private MotionLayout motionLayout;
    /**
     * -2 is the initial value and is ignored by applySpeedState, so the view's look stays
     * unchanged until a real state arrives.
     */
    private int speedState = -2;

    /**
     * -2 and any out-of-range value change nothing. Example: state 2 shows the list and highlights
     * the third row. State -1 hides the list, shows ll_play_speed and makes the background
     * transparent.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void applySpeedState(int state) {
        switch (state) {
            case -2:
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                setBackgroundResource(R.drawable.speed_chooser_view_bg);
                rvSpeed.setVisibility(VISIBLE);
                speedAdapter.setSelectedPosition(state);
                // The whole list is rebound, because both the newly selected row and the
                // previously selected row must restyle.
                speedAdapter.notifyDataSetChanged();
                llPlaySpeed.setVisibility(GONE);
                break;
            case -1:
                llPlaySpeed.setVisibility(VISIBLE);
                rvSpeed.setVisibility(GONE);
                setBackgroundResource(R.color.transparent);
                break;
            default:
                break;
        }
    }

    public VideoPlayerSpeedChooserView(Context context) {
        super(context);
        initView(context);
    }

    public VideoPlayerSpeedChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayerSpeedChooserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // View.inflate attaches to this, so the returned view is this widget. The ids below are
        // found among its inflated children.
        View view = View.inflate(context, R.layout.player_speed_choose_view, this);
        motionLayout = view.findViewById(R.id.motionLayout);
        llPlaySpeed = view.findViewById(R.id.ll_play_speed);
        rvSpeed = view.findViewById(R.id.rv_speed);
        // Must run after rvSpeed is found, because setupAdapter configures that list.
        setupAdapter();
        onInit();
    }

    /**
     * Adds four labels to speedArrays on each call, so calling it again would duplicate the rows.
     */
    public final void setupAdapter() {
        rvSpeed.setLayoutManager(new LinearLayoutManager(context));
        speedAdapter = new SpeedAdapter();
        rvSpeed.setAdapter(speedAdapter);
        String point_five = getResources().getString(R.string.play_speed_circle_3_0);
        speedArrays.add(point_five);
        String one_point = getResources().getString(R.string.play_speed_circle_2_0);
        speedArrays.add(one_point);
        String one_point_five = getResources().getString(R.string.play_speed_circle_1_5);
        speedArrays.add(one_point_five);
        String two_point = getResources().getString(R.string.play_speed_circle_1_25);
        speedArrays.add(two_point);
        speedAdapter.setNewData(speedArrays);
    }

    public final void onInit() {

    }

    /**
     * Landscape jumps to half_up and portrait to half_down. Neither case animates.
     */
    public void jumpToHalfState(boolean landscape) {
        if (motionLayout != null) {
            if (landscape) {
                motionLayout.jumpToState(R.id.half_up);
            } else {
                motionLayout.jumpToState(R.id.half_down);
            }
        }
    }

    public void jumpToStartState() {
        if (motionLayout != null) {
            motionLayout.jumpToState(R.id.start);
        }
    }

    /**
     * Only a changed value is applied. Example: 2 then 2 restyles once, and a later -1 switches
     * back to the compact indicator.
     */
    public void setSpeedState(int newState) {
        if (speedState != newState) {
            this.speedState = newState;
            applySpeedState(this.speedState);
        }
    }
}
