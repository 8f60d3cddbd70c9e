/*
 * Shows a player error or notice panel with a message and one action button, both chosen by an int
 * type given at construction. For type 1001 it also shows a remember checkbox whose state is kept
 * in MMKV. In that case it runs a once-per-second countdown posted on the button; when the
 * countdown ends, it confirms mobile-data play and asks the RefrashListener to retry. A click on
 * the button exits for type 1067, shows a toast when offline, or otherwise stops the countdown,
 * retries and hides the panel. Both the countdown end and a type-1001 click clear PlayHandler's
 * mShowMobileData flag, post notification 1001 and record mPlayStartTime before calling retry.
 */
package com.transsion.vishaplayersdk.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;
import com.transsion.vishaplayersdk.gsyplayer.video.PlayHandler;

import common.NotificationCenter;
import util.ToastUtil;

import network.NetworkUtils;

import stats.PlayerStats;

import playerres.PlayerIds;
import playerres.PlayerLayouts;
import playerres.PlayerStrings;

public class ErrorRefrashLayer extends LinearLayout {
    public TextView refreshView;
    public CheckBox remindCheckBox;
    public View remindView;
    public TextView tipView;

    /**
     * Set only by the constructors that take a type, before initView runs. The attribute-set
     * constructors leave it at 0, which gives the generic error text and the refresh label.
     */
    public int type;

    /**
     * Read only by getErrorMessage, and only when type is 1000.
     */
    public String errorCode;

    public RefrashListener refrashListener;

    /**
     * Seconds shown on the button. A value of -1 marks the countdown as stopped, which makes
     * scheduleTick stop re-posting.
     */
    public int countdown = 10;

    public final String logTag = "visha_" + ErrorRefrashLayer.class.getSimpleName();

    /**
     * Each run shows the current value and then decrements it. Starting from 10, runs one second
     * apart show 10, 9 … 0. The run that shows 0 drops the value to -1 and fires the retry, about
     * 11 seconds after initView. Until then the task re-posts itself through scheduleTick.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            refreshView.setText(getContext().getString(PlayerStrings.error_resume_sec, countdown));
            invalidate();
            countdown--;
            if (countdown < 0) {
                LogUtils.iTag(logTag, "play tick");
                countdown = -1;
                PlayHandler.getInstance().mShowMobileData = false;
                NotificationCenter.getInstance().postNotificationName(1001, Boolean.FALSE);
                PlayerStats.onMobileDataPlayConfirmed();
                // With no listener set, the countdown ends here without a retry.
                if (refrashListener != null) {
                    PlayerStats.onRetryPlay();
                    PlayHandler.getInstance().mPlayStartTime = System.currentTimeMillis();
                    refrashListener.retry(type);
                }
                return;
            }
            scheduleTick();
        }
    };

    public ErrorRefrashLayer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ErrorRefrashLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ErrorRefrashLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Assigns type before initView so the message, button text and countdown match it.
     */
    public ErrorRefrashLayer(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        initView(context);
    }

    public ErrorRefrashLayer(@NonNull Context context, int type, String errorCode) {
        super(context);
        this.type = type;
        this.errorCode = errorCode;
        initView(context);
    }

    /**
     * 保存勾选状态
     */
    private void onRemindChecked(View view) {
        boolean isChecked = remindCheckBox.isChecked();
        // Uses the same key that initView reads back with a false default, so the two keys must
        // stay equal.
        MMKV.defaultMMKV().encode("moble_remind", isChecked);
    }

    private void onRefreshClick(View view) {
        // Exit is handled before the network check, so it works while offline.
        if (type == 1067) {
            if (refrashListener != null) {
                refrashListener.exit(type);
            }
            return;
        }
        // Counted before the network check, so offline clicks are counted too.
        if (type == 1002) {
            PlayerStats.onNoNetRefreshClick();
        }
        // An offline click leaves the panel visible and, for type 1001, leaves the countdown
        // running.
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtil.show(PlayerStrings.tip_no_net);
            return;
        }
        if (type == 1001) {//移动网络播放
            // Removes the pending tick and sets -1 so the countdown cannot fire a second retry
            // after this manual one.
            refreshView.removeCallbacks(countdownTask);
            countdown = -1;
            PlayHandler.getInstance().mShowMobileData = false;
            NotificationCenter.getInstance().postNotificationName(1001, Boolean.FALSE);
            PlayerStats.onMobileDataPlayConfirmed();
        }
        if (refrashListener != null) {
            PlayerStats.onRetryPlay();
            PlayHandler.getInstance().mPlayStartTime = System.currentTimeMillis();
            refrashListener.retry(type);
        }
        // The panel is hidden even when no listener is set.
        setVisibility(View.GONE);
    }

    public int getType() {
        return type;
    }

    /**
     * Takes the type from its argument but the code from the errorCode field. For type 1000, three
     * codes get their own strings and any other non-empty code goes through error_play_code. Type
     * 1000 with an empty code falls through to the generic error_play text.
     */
    public String getErrorMessage(int type) {
        if (type == 1002) {
            return getContext().getString(PlayerStrings.eror_no_net);
        } else if (type == 1001) {
            return getContext().getString(PlayerStrings.eror_no_wifi);
        } else if (type == 1000 && !TextUtils.isEmpty(errorCode)) {
            if ("110103".equals(errorCode)) {
                return getContext().getString(PlayerStrings.error_zone);
            } else if ("110108".equals(errorCode)) {
                return getContext().getString(PlayerStrings.error_auhtor);
            } else if ("140100".equals(errorCode)) {
                return getContext().getString(PlayerStrings.eror_no_net);
            } else {
                return getContext().getString(PlayerStrings.error_play_code, errorCode);
            }
        } else if (type == 1067) {
            return getContext().getString(PlayerStrings.player_live_complete);
        } else {
            return getContext().getString(PlayerStrings.error_play);
        }
    }

    /**
     * Stops the countdown and hides the panel in the same way as a type-1001 click, but without
     * retrying, posting a notification or touching PlayHandler.
     */
    public void cancelRetryCountdown() {
        refreshView.removeCallbacks(countdownTask);
        countdown = -1;
        setVisibility(View.GONE);
    }

    /**
     * Called from every constructor. Inflating into this layout attaches the views as its
     * children, so the lookups below search this panel.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(PlayerLayouts.layout_error_refrash, this);
        tipView = view.findViewById(PlayerIds.tip);
        tipView.setText(getErrorMessage(type));
        remindView = view.findViewById(PlayerIds.remind);
        remindCheckBox = view.findViewById(PlayerIds.iv_remind_checkBox);
        boolean mobileDataType = type == 1001;
        refreshView = view.findViewById(PlayerIds.refrash);
        if (!mobileDataType && type == 1067) {
            refreshView.setText(getContext().getString(PlayerStrings.player_live_exit));
        } else {
            // For type 1001 the label starts at the current countdown value, which is 10 from the
            // field initializer.
            refreshView.setText(mobileDataType ? getContext().getString(PlayerStrings.error_resume_sec, countdown) : getContext().getString(PlayerStrings.error_refresh));
        }
        remindView.setVisibility(mobileDataType ? View.VISIBLE : View.GONE);

        if (mobileDataType) {
            // Reset so that each call starts a full count, even if an earlier countdown left the
            // value at -1.
            countdown = 10;
            //获取MMKV中是否勾选
            boolean mobileRemind = MMKV.defaultMMKV().decodeBool("moble_remind", false);
            remindCheckBox.setChecked(mobileRemind);
            remindCheckBox.setOnClickListener(this::onRemindChecked);
            // The countdown starts only if the panel is VISIBLE at this point.
            scheduleTick();
        }
        refreshView.setOnClickListener(this::onRefreshClick);
        if (type == 1002) {
            PlayerStats.onNoNetShown();
        }
    }

    /**
     * Posts the next run one second later. It posts nothing when the countdown is stopped or the
     * panel is not VISIBLE, so hiding the panel stops the count, and within this class only
     * initView starts it again.
     */
    public final void scheduleTick() {
        if (countdown < 0 || getVisibility() != View.VISIBLE) {
            return;
        }
        refreshView.postDelayed(countdownTask, 1000);
    }

    public void setRefrashListener(RefrashListener refrashListener) {
        this.refrashListener = refrashListener;
    }

    /**
     * retry is called by both the countdown and the button, while exit is called only by the
     * button for type 1067.
     */
    public interface RefrashListener {

        void retry(int type);

        void exit(int type);

    }
}
