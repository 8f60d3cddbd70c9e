/*
 * A pause-screen ad view that builds one of two layouts from the ad's style, then fills in a sound
 * toggle, a source label and a "details" prompt. User taps are passed to the inherited listener.
 * inflateView only acts when an ad is already set, and it finds the child views. bindVastAd and
 * updateAdOrigin then fill those views, so they only have an effect after inflation. The sound
 * state lives in voiceState, which is shared by the toggle click and bindVastAd.
 */
package com.cyvenor.ad.pause;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltenix.model.Clicks;
import com.teltenix.model.VASTAd;
import com.cyvenor.ad.sdk.base.BaseAdView;

import util.ViewUtils;
import app.util.TouchInfo;

import res.R;

import tracker.ActivityTracker;

public class PauseAdView extends BaseAdView {
    //音量状态
    //0关闭声音 1开启声音
    public int voiceState = 0;
    //点击查看详情
    private TextView detailView;
    //广告标签
    private TextView originView;
    //音量icon
    private ImageView voiceIcon;

    //超级暂停样式
    private boolean isSuperPause;

    @Override
    public void initCloseButton() {
        // Does nothing until closeView has been assigned, for example by inflateView's regular
        // layout.
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClose(null);
                    }
                }
            });
        }
    }

    @Override
    public void inflateView(Context context) {
        if (ad != null) {
            // Style 3 picks the super-pause layout, which looks up neither detailView nor
            // closeView here. detailView then stays null and the details prompt never shows.
            isSuperPause = ((VASTAd) ad).getAdStyle() == 3;
            if (isSuperPause) {
                rootView = LayoutInflater.from(context).inflate(R.layout.mgmi_super_pauseview_control, null);
            } else {
                rootView = LayoutInflater.from(context).inflate(R.layout.mgmi_pauseview_control, null);
                detailView = (TextView) rootView.findViewById(R.id.tv_pause_detail);
                closeView = rootView.findViewById(R.id.closeAdIcon);
            }
            voiceIcon = (ImageView) rootView.findViewById(R.id.mgmi_ad_voice);
            originView = (TextView) rootView.findViewById(R.id.mgmi_ad_dec);
            if (voiceIcon != null) {
                voiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles between 0 and 1; reason 2 marks a user tap, as opposed to reason
                        // 4 from bindVastAd.
                        if (voiceState == 0) {
                            voiceState = 1;
                        } else {
                            voiceState = 0;
                        }
                        updateVoiceIcon(2);
                    }
                });
            }
        }
    }

    /**
     * Picks the closed or open drawable from voiceState, then notifies the listener even when
     * there is no icon view.
     */
    private void updateVoiceIcon(int reason) {
        if (voiceState == 0) {
            if (voiceIcon != null) {
                voiceIcon.setImageResource(R.drawable.mgmi_icon_ad_voice_close);
            }
        } else {
            if (voiceIcon != null) {
                voiceIcon.setImageResource(R.drawable.mgmi_icon_ad_voice_open);
            }
        }
        if (listener != null) {
            listener.onVoiceChanged(reason, voiceState == 0);
        }
    }

    public void updateAdOrigin(VASTAd vastAd) {
        // The base refresh runs first, so the label below reads the origin of the ad just passed
        // in.
        super.refreshAd(vastAd);
        if (originView != null && rootView != null) {
            // A non-empty origin is formatted into the ad-source string; a null or empty one falls
            // back to the generic ad label.
            if (ad != null && ((VASTAd) ad).getAdOrigin() != null && !TextUtils.isEmpty(((VASTAd) ad).getAdOrigin())) {
                originView.setText(rootView.getResources().getString(R.string.mgmi_adform_dsc,((VASTAd) ad).getAdOrigin()));
            } else {
                originView.setText(rootView.getResources().getString(R.string.mgmi_template_ad));
            }
        }
    }

    @Override
    public void refreshAd(Object adm) {
        // Passing anything other than a VASTAd throws ClassCastException at this cast.
        updateAdOrigin((VASTAd) adm);
    }

    @Override
    public void bindAd(Object adm) {
        bindVastAd((VASTAd) adm);
    }


    public void bindVastAd(VASTAd ad) {
        super.bindAd(ad);
        // Only media ads show the sound icon, and binding reports the current state with reason 4.
        if (this.ad != null && ((VASTAd) this.ad).isMediaVast()) {
            ViewUtils.setVisibility(voiceIcon, View.VISIBLE);
            //添加声音显示
            updateVoiceIcon(4);
        } else {
            ViewUtils.setVisibility(voiceIcon, View.GONE);
        }
        if (this.ad != null) {
            Clicks clicks = null;
            //媒体的videoclick ，静态的videoclick
            if (((VASTAd) this.ad).isMediaVast() && ((VASTAd) this.ad).getCurrentMediaFile() != null) {
                clicks = ((VASTAd) this.ad).getCurrentMediaFile().getVideoClick();
            } else if (((VASTAd) this.ad).getCurrentStaticResource() != null) {
                clicks = ((VASTAd) this.ad).getCurrentStaticResource().getVideoClick();
            }
            if (clicks != null && rootView != null) {
                Context context = rootView.getContext();
                // If the root view has no context, the tracked activity context is used to resolve
                // the click text.
                if (context == null) {
                    context = ActivityTracker.getContext();
                }
                final CharSequence clickText = clicks.getClickText(context);
                // Empty click text hides the prompt, so a stale text from an earlier bind is not
                // left showing.
                if (!TextUtils.isEmpty(clickText)) {
                    if (detailView != null) {
                        detailView.setText(clickText);
                    }
                    ViewUtils.setVisibility(detailView, View.VISIBLE);
                    if (detailView != null) {
                        // Each bind sets a new click listener, which replaces the previous one.
                        detailView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onDetailClick(detailView, new TouchInfo());
                                }
                            }
                        });
                    }
                } else {
                    ViewUtils.setVisibility(detailView, View.GONE);
                }
            }
        }
    }

}
