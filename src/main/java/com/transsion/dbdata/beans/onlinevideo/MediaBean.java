package com.transsion.dbdata.beans.onlinevideo;

import java.io.Serializable;

/**
 * One online video of a topic: its title, its portrait cover and whether it is for VIPs.
 */
public class MediaBean implements Serializable {
    private String title;
    private String cover_y;
    private boolean vip;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_y() {
        return cover_y;
    }

    public void setCover_y(String cover_y) {
        this.cover_y = cover_y;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /** The VIP badge belongs on this item. */
    public boolean showVipLogo() {
        return vip;
    }
}
