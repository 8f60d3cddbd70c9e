/*
 * Describes a playback error report. The constructor fixes the bid and sets the log type "sperr".
 * It also takes a cpn value built by AbTestManager. getRequestParams takes the base parameters
 * built by the CommonData parent and then adds this class's own error fields.
 */
package com.rallerel.imgo.data;

import com.rallerel.imgo.net.RequestParams;

import abtest.AbTestManager;

public class PlayErrorData extends CommonData {
    private String logtype;

    private String cpn;
    private String sptype;
    private String vid;
    private String isqs;
    private String spec;
    private String lob;
    private String suuid;
    public PlayErrorData() {
        setBid("27.4.2");
        setLogtype("sperr");
        // The cpn is computed once at construction; setCpn can replace it before getRequestParams
        // is called.
        setCpn(AbTestManager.getInstance().buildCpn(false,true));
    }

    public RequestParams getRequestParams() {
        // The subclass keys are put after the base ones.
        RequestParams params = this.createBaseRequestParams();
        params.put("logtype", logtype);
        params.put("cpn", cpn);
        params.put("sptype", sptype);
        params.put("vid", vid);
        params.put("isqs", isqs);
        params.put("spec", spec);
        // Unlike ContentPlayData, lob and suuid are put even when null or empty. suuid stays null
        // unless setSuuid is called.
        params.put("lob", lob);
        params.put("suuid",suuid);
        return params;
    }

    public String getLogtype() {
        return logtype;
    }

    public String getCpn() {
        return cpn;
    }

    public String getSptype() {
        return sptype;
    }

    public String getVid() {
        return vid;
    }

    public String getIsqs() {
        return isqs;
    }

    public String getSpec() {
        return spec;
    }

    public String getLob() {
        return lob;
    }

    public String getSuuid() {
        return suuid;
    }

    public void setLogtype(String logtype) {
        this.logtype = logtype;
    }

    public void setCpn(String cpn) {
        this.cpn = cpn;
    }

    public void setSptype(String sptype) {
        this.sptype = sptype;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setIsqs(String isqs) {
        this.isqs = isqs;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public void setSuuid(String suuid) {
        this.suuid = suuid;
    }
}
