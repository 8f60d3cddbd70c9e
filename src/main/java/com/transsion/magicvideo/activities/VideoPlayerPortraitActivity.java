/*
 * Rebuilds PlayVideoData from the launching intent, hands it to startPlayer, then finishes this
 * activity at once.
 */
package com.transsion.magicvideo.activities;

import android.os.Bundle;

import com.transsion.dbdata.data.PlayVideoData;

public class VideoPlayerPortraitActivity extends VideoPlayerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPlayer(this,PlayVideoData.restore(getIntent()));
        finish();
    }

}
