/*
 * Hosts a non-cancelable bottom sheet that shows the completion view for one converted audio item,
 * which the launching intent passes under the "data" extra.
 */
package com.transsion.magicvideo.activities;

import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.magicvideo.widgets.VideoConvertAudioCompleteView;
import com.transsion.playercommon.activities.RxPermissionOSBottomSheetDialog;

public class VideoConvertAudioSheetDialogActivity extends RxPermissionOSBottomSheetDialog {
    @Override
    public void initContent() {
        super.initContent();
        AudioItem audioItem = getIntent().getParcelableExtra("data");
        setSheetContent(new VideoConvertAudioCompleteView(this, audioItem)).setCancelable(false);
    }
}
