package com.transsion.playercommon.data;

/** The newest version of the app that the server offers, and whether updating to it is required. */
public class CloudVersionControl {
    public int versionCode;
    public String versionName;
    public boolean forceUpdate;
}
