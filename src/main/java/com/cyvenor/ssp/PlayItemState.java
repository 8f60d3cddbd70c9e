/*
 * Mutable holder for one play item: a type code plus either a VideoBean or a VideoDetailInfoBean,
 * with title and finished/initialized flags that other code sets directly.
 */
package com.cyvenor.ssp;

import com.cyvenor.ssp.bean.VideoBean;
import com.cyvenor.ssp.bean.VideoDetailInfoBean;

public class PlayItemState {

    public boolean finished;
    public boolean initialized;
    public int type;
    public VideoBean video;
    public VideoDetailInfoBean detail;
    public String title;


    public PlayItemState(int type) {
        this.type = type;
    }

    public PlayItemState(int type, VideoBean video) {
        this.type = type;
        this.video = video;
    }

    public PlayItemState(int type, VideoDetailInfoBean detail) {
        this.type = type;
        this.detail = detail;
    }
}
