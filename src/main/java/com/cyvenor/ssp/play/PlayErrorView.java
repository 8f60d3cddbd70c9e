/*
 * Builds the error overlay for a player: rendUi chooses between a VIP prompt scene hosted in an
 * internal FrameLayout and an inflated error layout with a message, an optional retry tap, a
 * feedback link and a back button. isShowVip makes that choice and may rewrite the code and
 * message on the way, and getView and onPlayStateChanged repeat the choice through getRealView.
 * Auth data, landscape state, message and callback are read while rendering, so setting them takes
 * effect on the next rendUi.
 */
package com.cyvenor.ssp.play;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvenor.ssp.R;
import com.cyvenor.ssp.activity.SspCommonWebActivity;
import com.cyvenor.ssp.auth.AuthManager;
import com.cyvenor.ssp.control.PlayerControl;
import com.cyvenor.ssp.control.PlayerViewComponent;
import com.cyvenor.ssp.data.AuthData;
import com.cyvenor.thirdsdk.playcore.utils.ViewUtils;

import app.util4.AppConfig;
import app.util4.IntentUtils;
import app.util4.NetworkUtils;
import app.util4.ScreenUtils;

public class PlayErrorView implements PlayerViewComponent {

    private View mErrorView;
    /**
     * Host for the VIP scene and its back button; getRealView returns it only when isShowVip is
     * true, otherwise mErrorView.
     */
    public FrameLayout mParent;
    public Context mContext;
    private TextView mTvMSG ;

    private String code;
    private String msg;
    private String videoId;
    /**
     * Fallback message used when the VIP-unsupported tip is empty.
     */
    private String default_error ;
    /**
     * Scene currently attached to mParent; it is detached before a new one is attached, so only
     * one is shown.
     */
    private PreviewEndScene mCurrentScene;
    private AuthData authData;

    private ImageView mIvBack;
    private boolean isLandScreen;
    private TextView mTvFeedBack;

    private OnErrorViewCallback viewClicked;



    public PlayErrorView (@NonNull Context context, String code, String msg) {
        mContext = context;
        mParent = new FrameLayout(mContext);
        this.code = code;
        this.msg = msg;
        default_error = context.getResources().getString(R.string.more_goto_manguotv);
    }

    /**
     * 构建错误提示视图
     */
    private View getErrorView() {
        // Inflates a fresh layout on every call, replacing the previous mErrorView and mTvMSG.
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_play, null);
        mTvMSG = mErrorView.findViewById(R.id.tv_msg);
        if ("110111".equals(code)) {
            mErrorView.findViewById(R.id.iv_continue_icon).setVisibility(View.VISIBLE);
        }
        // Codes starting with 140105_ show a feedback link whose page URL gets the video id in
        // place of __VCODE__; through rendUi(code) that id is "-1".
        if (code != null && code.startsWith("140105_")) {
            mTvFeedBack = (TextView) mErrorView.findViewById(R.id.tv_feedback);
            if (mTvFeedBack != null && mContext != null) {
                mTvFeedBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SspCommonWebActivity.class);
                        String h5 = AuthManager.getInstance().getRemoteConfig().getReportH5().replace("__VCODE__", videoId);
                        intent.putExtra("webUrl", h5);
                        IntentUtils.startActivity(mContext, intent);
                    }
                });

                mTvFeedBack.setVisibility(View.VISIBLE);
            }
        }

        if (viewClicked != null) {
            // ORed in, so once landscape is set it stays set until screenChange or setLandScreen
            // clears it.
            isLandScreen = viewClicked.isFull()  || isLandScreen;
        }
        mIvBack = mErrorView.findViewById(R.id.imgv_error_back);
        if (isLandScreen) {
            ViewUtils.setVisibility(mIvBack, View.VISIBLE);
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewClicked != null) {
                        ViewUtils.setVisibility(mIvBack, View.GONE);
                        viewClicked.onBack();
                    }
                }
            });
        }
        return mErrorView;
    }

    private View getRealView() {
        if (isShowVip()) {
            return mParent;
        } else {
            return mErrorView;
        }
    }


    private View getVipView() {

        PreviewEndScene abc = new PreviewEndScene();


        if (authData != null ) {
            abc.setAuthData(authData);
        }
        if (viewClicked != null) {
            isLandScreen = viewClicked.isFull()  || isLandScreen;
        }

        // Removes the previous back button only if it sits in mParent, then makes a new one that
        // is added only in landscape.
        if (mIvBack != null && mIvBack.getParent() == mParent) {
            mParent.removeView(mIvBack);
        }
        mIvBack = new ImageView(mContext);
        if (isLandScreen) {
            ViewUtils.setVisibility(mIvBack, View.VISIBLE);
            int size = ScreenUtils.dpToPx(mContext, 25.0F);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            mParent.addView(mIvBack, layoutParams);
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewClicked != null) {
                        ViewUtils.setVisibility(mIvBack, View.GONE);
                        viewClicked.onBack();
                    }
                }
            });
        }

        // Detaching the old scene before attaching the new one keeps repeated rendUi calls from
        // stacking scenes in mParent.
        if (mCurrentScene != null) {
            mCurrentScene.detach(mParent);
        }

        abc.attach(mParent);
        mCurrentScene = abc;
        abc.setOnViewClick(viewClicked);//设置点击事件
        return mParent;
    }


    /**
     * 是否显示vip提醒
     */
    private boolean isShowVip() {
       // Has side effects: this branch changes the code to 110111 and the message to the
       // VIP-unsupported tip or default_error, then reports no VIP; because getRealView calls this
       // too, getView and state changes can rewrite code and msg again.
       if (!AppConfig.isVipPayEnabled() && code == "110108") {
           code = "110111";
           if(TextUtils.isEmpty( msg = AppConfig.getVipUnsupportedTip())) {
               msg = default_error;
           }
           return false;
       }

        //播放异常，并且获取到鉴权信息时显示vip提醒
        if ("110108".equals(code) && authData != null) {
            return true;
        }

        //播放异常，未获取到鉴权信息时提示更换视频
        if ("110108".equals(code)) {
            msg = mContext.getResources().getString(R.string.error_change_video);
        }

        return false;
    }

    /**
     * 点击监听
     *
     */
    private void setClickListener() {
        if (mErrorView != null) {
            // Retry on tap is wired only for codes that needReactClick accepts; 110111 or
            // 140105_3, for example, get the listener cleared, so a tap does nothing.
            if (null != code && needReactClick(code)) {
                mErrorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewClicked != null) {
                            viewClicked.retry();
                        }
                    }
                });
            } else {
                mErrorView.setOnClickListener(null);
            }
        }
    }

    @Override
    public void attach(@NonNull PlayerControl mediaPlayerControl) {

    }

    @Nullable
    @Override
    public View getView() {
        return getRealView();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playbackState) {
        switch (playbackState) {
            // 16 shows and raises the overlay; 5, 9 and 10 leave it as it is; any other state
            // hides it and calls onDismiss.
            case 16:
                View errorView = getRealView();
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.bringToFront();
                }
                break;
            case 5:
            case 9:
            case 10:
                break;
            default:
                View view = getRealView();
                if (view != null) {
                    view.setVisibility(View.GONE);
                    if (viewClicked != null) {
                        viewClicked.onDismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    public void rendUi (String code) {
        // Renders with video id "-1".
        rendUi(code, "-1");
    }

    public void screenChange(boolean screenChange) {
        isLandScreen = screenChange;
        if (isLandScreen) {
            ViewUtils.setVisibility(mIvBack, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(mIvBack, View.GONE);
        }
    }

    public void setTvMSG (String msg) {

        // Does nothing until getErrorView has inflated the layout.
        if (mTvMSG != null) {
            mTvMSG.setText(msg);
        }
    }

    /**
     * isShowVip runs first because it can change code and msg; a resulting 110100 builds nothing
     * and leaves the old views. Otherwise the layout is rebuilt before the clicks are wired and
     * the text is set, since mTvMSG exists only after getErrorView; with no network, the
     * no_network string replaces msg.
     */
    public void rendUi (String code, String videoId) {
        this.code = code;
        this.videoId = videoId;
        if (isShowVip()) {
            getVipView();
        } else if (!"110100".equals(code)) {
            if (!NetworkUtils.isNetworkAvailable()) {
                msg =  mContext.getString(R.string.no_network);
            }
            getErrorView();
            setClickListener();
            setTvMSG(msg);
        }
    }

    public void setViewClick (OnErrorViewCallback viewClick) {
        this.viewClicked = viewClick;
    }

    /**
     * eCode must be non-null; setClickListener checks that before calling.
     */
    private boolean needReactClick(String eCode) {
        return !"110111".equals(eCode) && !eCode.startsWith("140105_");
    }

    /**
     * retry answers error-view taps, isFull forces the back button, onBack follows hiding that
     * button, and onDismiss follows hiding the overlay; the whole callback is also handed to the
     * VIP scene.
     */
    public interface  OnErrorViewCallback {

        void retry();
        void toLogin();
        void toVip(String url);
        boolean isFull ();
        void onBack ();
        void onDismiss();
    }

    public void setAuthData(AuthData data) {
        // Read only by isShowVip and getVipView, so it must be set before rendUi for 110108 to
        // show the VIP scene.
        this.authData = data;
    }

    public void setLandScreen(boolean isLandScreen) {
        this.isLandScreen = isLandScreen;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
