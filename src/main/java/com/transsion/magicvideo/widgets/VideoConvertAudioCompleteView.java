/*
 * A completion card for a converted audio file. It shows the item's display name and two actions.
 * "Detail" starts the converter screen by class name. "Play" turns the item into PlayAudioData and
 * starts the audio player with it. Each path logs an analytics event and dismisses the host sheet
 * when the host is the bottom-sheet activity.
 */
package com.transsion.magicvideo.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.playercommon.activities.RxPermissionOSBottomSheetDialog;

import e8.Analytics;

import f8.AnalyticsHelper;

import na.AnimRes;
import na.IdRes;
import na.LayoutRes2;

import rb.ActivityLauncher;

import xc.ConvertFragment;

import ya.AudioStringRes;

public class VideoConvertAudioCompleteView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private AudioItem audioItem;
    private TextView contentText;
    private View playButton;
    private View detailButton;

    /**
     * Stores the item before initViews runs, because initViews reads its display name.
     */
    public VideoConvertAudioCompleteView(Context context, AudioItem data) {
        super(context);
        this.context = context;
        this.audioItem = data;
        initViews();
    }

    public final void initViews() {
        // Inflates into this layout, so the lookups below search this view's own children.
        final View view = LayoutInflater.from(context).inflate(LayoutRes2.dialog_trans_complete, this);
        detailButton = view.findViewById(IdRes.btn_detail);
        playButton = view.findViewById(IdRes.btn_play);
        contentText = view.findViewById(IdRes.tv_content);
        detailButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        // Dereferences audioItem, so this constructor needs a non-null item, even though onClick
        // checks for null later.
        contentText.setText(audioItem.displayName);
    }

    /**
     * The target is named by a string, so it is resolved at launch time rather than through a
     * compile-time class reference.
     */
    public final void openConvertPage(Activity activity) {
        final String actClzName = "com.transsion.tools.activities.ConvertActivity";
        Intent intent = new Intent();
        intent.setClassName(activity, actClzName);
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.startActivity(intent, activity);
        // Closes the sheet after starting the next screen, when the host is the bottom-sheet
        // dialog activity.
        if (activity instanceof RxPermissionOSBottomSheetDialog) {
            ((RxPermissionOSBottomSheetDialog) activity).dismissSheet();
        }
    }

    /**
     * When conversion yields null, the method returns before starting anything, so the sheet stays
     * open.
     */
    public final void playConvertedAudio(Activity activity, AudioItem item) {
        final String actClzName = "com.transsion.audio.activities.AudioPlayerActivity";
        PlayAudioData play = PlayAudioData.convertToPlayAudioData(item);
        if (play != null) {
            // These fields mark the playback as coming from the converted list within the app,
            // with autoplay on and the localized folder title.
            play.listFlag = ConvertFragment.LIST_FLAG_CONVERTED;
            play.autoPlay = true;
            play.folderName = activity.getText(AudioStringRes.convert_to_audio).toString();
            play.isFromAppInternal = true;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, actClzName);
        if (play == null) {
            return;
        }
        play.toIntent(intent);
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher.startActivity(intent, activity);
        if (activity instanceof Activity) {
            // Called after startActivity, so the player slides up while the current screen keeps
            // its exit animation disabled.
            activity.overridePendingTransition(AnimRes.activity_audio_slide_in_up, 0);
        }
        if (activity instanceof RxPermissionOSBottomSheetDialog) {
            ((RxPermissionOSBottomSheetDialog) activity).dismissSheet();
        }
    }

    /**
     * Both branches cast the context to Activity. Play does nothing when there is no item, while
     * detail runs regardless.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.btn_detail) {
            openConvertPage((Activity) getContext());
            AnalyticsHelper.logEvent("video_play_background_tomp3_detail");
        } else if (view.getId() == IdRes.btn_play) {
            if (audioItem != null) {
                playConvertedAudio((Activity) getContext(), audioItem);
                Analytics.report("vd_vmore_tomp3_sucpop_cl","btn","play");
            }
        }
    }
}
