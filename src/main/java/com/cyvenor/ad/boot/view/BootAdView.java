/*
 * Overlay for the boot ad that shows the title, advertiser line, countdown, voice icon and skip
 * area. initViews() inflates the layout, fills the advertiser text and calls updateExpand() to
 * choose which view acts as the skip target. The On* overrides cast the incoming data to
 * BootAdBean and forward it to the bind helpers, which set voice, click-area, shown and advertiser
 * state. updateCountdown() shows the top bar and skip layout and fills the title once. resetSkip()
 * puts either the click view or a hidden top bar back into skipLayout.
 */
package com.cyvenor.ad.boot.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvivel.viewgroup.dynamicview.ContainerLayout;
import com.teltenix.ViewGroup.MgmiAdTopBar;
import com.teltenix.net.bean.BootAdBean;
import com.teltenix.net.bean.BootDataItem;

import com.cyvenor.ad.render.base.AdRender;

import util.ViewUtils;

import res.DrawableRes2;
import res.IdRes2;
import res.LayoutRes;
import res.StringRes;

/**
 * 开机广告视图
 *
 *根据渲染数据显示标题、广告主、跳过按钮等显示元素
 */
 
public class BootAdView extends AdRender {
    public TextView titleText;
    public TextView descText;
    public ContainerLayout titleContainer;
    public View clickableView;
    public FrameLayout skipLayout;
    /**
     * When set, resetSkip() restores these layout params on skipLayout.
     */
    public RelativeLayout.LayoutParams skipLayoutParams;
    //跳过按钮的view
    public View expandView;
    private ImageView loadingIcon;

    /**
     * Makes updateTitle() take effect only once per instance.
     */
    private boolean updated;
    @Override
    public void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(LayoutRes.mgmi_boot_ad_view_new, null);
        titleContainer=(ContainerLayout)rootView.findViewById(IdRes2.alertTitleLayout);

        titleText = (TextView) rootView.findViewById(IdRes2.tv_alert);
        // The title layout becomes the base class's container.
        container=titleContainer;
        loadingIcon = (ImageView) rootView.findViewById(IdRes2.adloading);
        skipLayout=(FrameLayout)rootView.findViewById(IdRes2.layout_boot_skip);
        expandView=rootView.findViewById(IdRes2.view_skip_expand);
        descText = (TextView) rootView.findViewById(IdRes2.mgmi_ad_dec);
        // A non-empty advertiser gives the formatted advertiser string. A null or empty
        // advertiser, or missing data, falls back to the generic ad label.
        if(((BootAdBean) adBean).data != null && ((BootAdBean) adBean).data.advertiser != null){
            if(!TextUtils.isEmpty(((BootAdBean) adBean).data.advertiser)){

                descText.setText(context.getResources().
                        getString(StringRes.mgmi_adform_dsc , ((BootAdBean) adBean).data.advertiser));
            }else{

                descText.setText(context.getResources().
                        getString(StringRes.mgmi_player_ad));
            }
        }else{

            descText.setText(context.getResources().
                    getString(StringRes.mgmi_player_ad));
        }
        updateExpand();
    }

    /**
     * With expand at 0, or with no data, the expand view is shown and becomes skipView. Otherwise
     * skipLayout is the skip target and the expand view is hidden. When expandView is null,
     * skipView is left unchanged.
     */
    public void updateExpand(){
        if(expandView != null){
            boolean noExpand = adBean == null || ((BootAdBean) adBean).data == null
                    || ((BootAdBean) adBean).data.expand == 0;
            if(noExpand ){
                ViewUtils.setVisibility(expandView,View.VISIBLE);

                if(expandView != null){
                    skipView=expandView;
                }else{
                    skipView=skipLayout;
                }
            }else{
                skipView=skipLayout;
                ViewUtils.setVisibility(expandView,View.GONE);
            }
        }
    }

    @Override
    public void bindVoice(Object data) {
        bindVoiceState((BootAdBean) data);
    }

    @Override
    public void onShown(Object data) {
        markShown((BootAdBean) data);
    }

    @Override
    public void onClickAreaBind(Object data) {
        bindClickArea((BootAdBean) data);
    }

    @Override
    public void onUpdate(Object data) {
        bindBoot((BootAdBean) data);
    }

    public void bindBoot(BootAdBean data){

    }


    @Override
    public void onBind(Object data) {
        bindAdvertiser((BootAdBean) data);
    }
    public boolean hasTitle(){
        // True only when the ad data holds a non-empty title.
        return adBean != null && ((BootAdBean) adBean).data != null &&
                !TextUtils.isEmpty(((BootAdBean) adBean).data.title);
    }

    /**
     * 更新标题，只执行一次
     */
    public void updateTitle(){
        if(updated){
            return;
        }
        // The flag is set before the try block, so a failure inside it does not lead to a retry on
        // the next tick.
        updated = true;
        try {
            if(hasTitle()){
                ViewUtils.setVisibility(titleContainer,View.VISIBLE);
                if(titleText != null) {
                    titleText.setText(((BootAdBean) adBean).data.title);
                }
            }else{
                ViewUtils.setVisibility(titleContainer,View.GONE);
            }
        }catch (Throwable e){
        }
    }

    @Override
    public void updateCountdown(int seconds) {
        // The argument is in milliseconds and is truncated to whole seconds. For example, with
        // playType 5 and 2500 ms, seconds is 2 and the counter shows "3 ". Results below zero are
        // shown as 0.
        seconds=seconds/1000;
        //倒计时
        int countDown= playType - seconds;
        if(countDown<0){
            countDown=0;
        }
        if (topBar != null) {
            topBar.setTvAdCountDownText(countDown+" ");
            topBar.setTvAdSkipText(rootView.getContext().getString(StringRes.mgmi_boot_ad_skip));
            topBar.setVisibility(View.VISIBLE);
        }
        if (skipLayout != null) {
            skipLayout.setVisibility(View.VISIBLE);
        }
        updateTitle();
    }

    @Override
    public void setVoiceState(int voiceState) {
        // A non-negative override replaces the incoming state. voiceOn depends only on the
        // override: true for 0 or 1, and false when no override is set.
        if(this.voiceStateOverride >= 0){
            voiceState = this.voiceStateOverride;
        }
        voiceOn = this.voiceStateOverride == 0 || this.voiceStateOverride == 1;
        // voiceOn is already updated before this early return, even when the top bar is missing or
        // the state is negative.
        if (topBar == null || voiceState < 0) {
            return;
        }
        // The voice icon shows only for states 1 and 2.
        if(voiceState == 1 || voiceState == 2){
            topBar.setIvAdVoiceVisible(View.VISIBLE);
        }else{
            topBar.setIvAdVoiceVisible(View.GONE);
        }
        updateVoiceIcon(voiceState);
    }

    @Override
    public void updateVoiceIcon(int voiceState){
        if(eventListener != null){
            // Event 4 reports voiceOn to the listener, and this happens even without a top bar.
            eventListener.onEvent(4,voiceOn);
        }
        if(topBar != null){
            // State 1 shows the closed-voice icon and state 2 the open one. Any other state keeps
            // the current icon.
            if(voiceState == 1){
                topBar.setIvAdVoiceSrc(DrawableRes2.mgmi_icon_ad_voice_close);
            }else if(voiceState == 2){
                topBar.setIvAdVoiceSrc(DrawableRes2.mgmi_icon_ad_voice_open);
            }
        }
    }

    public void bindVoiceState(BootAdBean data){
        if(data != null && data.data != null) {
            setVoiceState(data.data.voice_state);
        }
    }

    public void bindClickArea(BootAdBean data){
        if(data != null && data.data != null) {
            // Any clk_area other than 1 turns the click area off.
            clickAreaEnabled = data.data.clk_area == 1;
        }
    }

    public void markShown(BootAdBean data){
        try{
            shown = true;
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    public void bindAdvertiser(BootAdBean data){
        if(descText != null && data != null) {
            // hideLog 1 hides the advertiser line. Otherwise the text follows the same fallback as
            // initViews() and the line is made visible again.
            if(data.data != null && data.data.hideLog == 1){
                ViewUtils.setVisibility(descText, View.GONE);
            }else{
                if(data != null && data.data != null && data.data.advertiser != null){
                    if(!TextUtils.isEmpty(data.data.advertiser)){
                        descText.setText(descText.getContext().getResources().
                                getString(StringRes.mgmi_adform_dsc , data.data.advertiser));
                    }else{
                        descText.setText(descText.getContext().getResources().
                                getString(StringRes.mgmi_player_ad));
                    }
                }else{
                    descText.setText(descText.getContext().getResources().
                            getString(StringRes.mgmi_player_ad));
                }
                ViewUtils.setVisibility(descText, View.VISIBLE);
            }
        }
    }
    public void resetSkip(){
        // The advertiser line is shown again even if bindAdvertiser() had hidden it.
        ViewUtils.setVisibility(descText,View.VISIBLE);
        if(clickableView != null) {
            // Detaches the click view from its current parent before moving it into skipLayout. It
            // is left non-clickable with no listener.
            ViewUtils.removeView((ViewGroup) clickableView.getParent(), clickableView);
            ViewUtils.addView(skipLayout,clickableView);
            clickableView.setClickable(false);
            clickableView.setOnClickListener(null);
            if (skipLayoutParams != null) {
                skipLayout.setLayoutParams(skipLayoutParams);
            }
        }else{
            if (rootView != null) {

                Context context = rootView.getContext();
                if (context == null) {
                    return;
                }
                // Without a click view, a top bar is created once and reused. It is detached from
                // any parent and added to skipLayout hidden, and it stays hidden until
                // updateCountdown() shows it.
                if (topBar == null) {
                    topBar = new MgmiAdTopBar(context);
                }

                ViewParent parent = topBar.getParent();
                if (parent instanceof ViewGroup) {
                    ViewUtils.removeView(((ViewGroup) parent), topBar);
                }

                ViewUtils.setVisibility(topBar,View.GONE);
                ViewUtils.addView(skipLayout,topBar);

            }
        }
    }

    public void setClickView(View view) {
        this.clickableView = view;
    }


}
