/*
 * Base for the home-page list tabs: it opens the player for a VideoEntry, gives subclasses empty
 * reload and loadData hooks, and offers helpers that patch a VideoEntry list from bus-event
 * parameters. Each helper returns true only when it changed an entry, so the caller refreshes its
 * adapter only then.
 */
package com.transsion.magicmovie.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.transsion.components.entry.VideoEntry;
import com.transsion.magicmovie.activity.TRPlayerActivity;

import java.util.List;

/**
 * 主页选项卡Fragment
 */

public class TRMainVideoChildFragment extends TRBaseFragment {

    @SuppressLint("RestrictedApi")
    protected void openPlayer(VideoEntry video, int homeFlag) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = video.toIntent();
            intent.putExtra("fromHomePage", true);
            intent.putExtra("homeFlag", homeFlag);
            intent.putParcelableArrayListExtra("hashTags", video.hashTags);
            intent.setClass(activity, TRPlayerActivity.class);
            getActivity().startActivityForResult(intent, 1001);
        }
    }

    public void reload() {
    }

    public void loadData(boolean isRefresh, boolean isLoadMore, boolean reqFromClick) {
    }

    /**
     * params[0] must be a boxed long video id and params[1] a boxed int state, or the casts throw.
     * Only the first entry with that id changes, and only when its state differs; any state other
     * than 1 counts down. Example: likeCount 0 and a new state of 0 gives -1, clamped to 0.
     */
    protected boolean updateLikeState(List<VideoEntry> datas, Object[] params) {
        if (datas == null || params == null || params.length < 2) {
            return false;
        }
        long videoId = (long) params[0];
        int isLike = (int) params[1];
        for (int i = 0; i < datas.size(); i++) {
            VideoEntry vo = datas.get(i);
            if (videoId == vo.videoId) {
                if (vo.likeState != isLike) {
                    if (isLike == 1) {
                        vo.likeCount++;
                    } else {
                        vo.likeCount--;
                    }
                    vo.likeCount = vo.likeCount <= 0 ? 0 : vo.likeCount;
                    vo.likeState = isLike;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * params[0] is a String user id and params[1] an int state; unlike the like helper, every
     * entry by that user is updated, and a null id changes nothing.
     */
    protected boolean updateFollowStatus(List<VideoEntry> datas, Object[] params) {
        if (datas == null || params == null || params.length < 2) {
            return false;
        }
        String followUid = (String) params[0];
        int isFollow = (int) params[1];
        boolean isUpdate = false;
        for (int i = 0; i < datas.size(); i++) {
            VideoEntry vo = datas.get(i);
            if (followUid != null && followUid.equals(vo.userId)) {
                if (vo.followState != isFollow) {
                    vo.followState = isFollow;
                    isUpdate = true;
                }
            }
        }
        return isUpdate;
    }

    /**
     * params[0] must be a boxed long; only the first entry with that id gains one play.
     */
    protected boolean incrementCount(List<VideoEntry> items, Object[] params) {
        if (params == null || params.length < 1) {
            return false;
        }
        long videoId = (long) params[0];
        for (int i = 0; i < items.size(); i++) {
            VideoEntry vo = items.get(i);
            if (videoId == vo.videoId) {
                vo.playCount += 1;
                return true;
            }
        }
        return false;
    }


}
