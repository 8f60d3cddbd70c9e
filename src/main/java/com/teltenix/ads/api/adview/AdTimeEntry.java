/*
 * Holds the state of one ad slot on a playback timeline: its position type (the constants above),
 * a time point, an ad id, mid/lmid strings, an optional loader, and the used, play-started, closed
 * and rendered flags. canPlayEntry combines two of these flags, so an entry becomes playable after
 * setUsed(true) and stops being playable once onEntryPlayStart is called. The int flags mReq,
 * mcls_req and fixed are exposed as booleans. setFixed and setMcls_req return this so they can be
 * chained after construction.
 */
package com.teltenix.ads.api.adview;

import com.renvivel.netlib.json.JsonBean;

import adloader.BaseAdsLoader;

public class AdTimeEntry implements JsonBean {
    //中插
    public static final int AD_MID = 0;
    //角标
    public static final int AD_CORNER = 1;
    //暂停
    public static final int AD_PAUSE = 2;
    //进度条
    public static final int AD_PROGRESS = 3;
    //焦点
    public static final int AD_FOCUS = 4;
    //返回视频
    public static final int BACK_VIDEO = 11;

    private String mid;
    private String lmid;
    private BaseAdsLoader mBaseAdsLoader;
    private int type = AD_MID;               //广告位置
    private int time = 0;                   //时间节点
    private int adid = -1;
    private boolean used = false;
    private boolean startPlay = false;
    /**
     * mReq, mcls_req and fixed are stored as ints and read back as booleans by comparing with 1,
     * so 0, 2 or -1 all read as false.
     */
    private int mReq = 0;
    private int mcls_req;
    private int fixed;
    private boolean mClosed;
    private  boolean hasRender;

    public AdTimeEntry(int type, int time, int adid, int mReq) {
        this.type = type;
        this.time = time;
        this.adid = adid;
        this.mReq = mReq;
        this.used = false;
        this.mcls_req = 0;
        this.fixed = 0;
        mClosed = false;
        // hasRender starts true, while used, closed and the two int flags start cleared; startPlay
        // keeps its false initializer.
        hasRender = true;
    }

    public boolean canPlayEntry(){
        // True only between setUsed(true) and onEntryPlayStart(); for example, used=true and
        // startPlay=false gives true, and once play starts it stays false because nothing resets
        // startPlay.
        return isUsed() && !startPlay;
    }

    public int getAdid() {
        return adid;
    }

    public boolean getFixed() {
        return fixed == 1;
    }

    public String getLmid() {
        return lmid;
    }

    public String getMid() {
        return mid;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public BaseAdsLoader getmBaseAdsLoader() {
        return mBaseAdsLoader;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public boolean isHasRender() {
        return hasRender;
    }

    public boolean isMcls_req() {
        return mcls_req == 1;
    }

    public boolean isReq() {
        return mReq == 1;
    }

    public boolean isUsed() {
        return used;
    }

    public void onEntryPlayStart(){
        // There is no way to set startPlay back to false, so after this call canPlayEntry stays
        // false for this instance.
        this.startPlay = true;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public void setClosed(boolean pClosed) {
        mClosed = pClosed;
    }

    public AdTimeEntry setFixed(int fixed) {
        this.fixed = fixed;
        return this;
    }

    public void setHasRender(boolean pHasRender) {
        hasRender = pHasRender;
    }

    public void setLmid(String lmid) {
        this.lmid = lmid;
    }

    public AdTimeEntry setMcls_req(int mcls_req) {
        this.mcls_req = mcls_req;
        return this;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTime(int time) {
        this.time = time;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public void setmBaseAdsLoader(BaseAdsLoader mBaseAdsLoader) {
        this.mBaseAdsLoader = mBaseAdsLoader;
    }
}
