package com.transsion.magicvideo.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.transsion.dbdata.data.PlayVideoData;

/**
 * The player screen for a network address (SearchActivity, the floating window): the same screen
 * under its own component, so a network video plays apart from the local one.
 */
public class VideoPlayerActivityInner extends VideoPlayerActivity {

    public static void start(Context context, PlayVideoData data) {
        Intent intent = new Intent(context, VideoPlayerActivityInner.class);
        data.toIntent(intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Back from the floating window to the full screen, on top of what is there. */
    public static void launchFullScreen(Context context, PlayVideoData data) {
        Intent intent = new Intent(context, VideoPlayerActivityInner.class);
        data.toIntent(intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
