/*
 * Holds a topic's name and its list of MediaBean items as plain properties; the list is stored and
 * returned as given, without copying, and stays null until set.
 */
package com.transsion.dbdata.beans.onlinevideo;

import java.io.Serializable;
import java.util.List;

/**
 * An online-video topic: its name and its media.
 */
public class TopicBean implements Serializable {
    private String name;
    private List<MediaBean> mediaBeanList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MediaBean> getMediaBeanList() {
        return mediaBeanList;
    }

    public void setMediaBeanList(List<MediaBean> mediaBeanList) {
        this.mediaBeanList = mediaBeanList;
    }
}
