/*
 * Serializable holder for three lists: bottom entries, channels and layout entries. It also has a
 * nested type that pairs a sort value with a type value. It only stores and returns the references
 * it is given, so each getter returns null until its setter has run.
 */
package com.transsion.dbdata.beans.onlinevideo;

import java.io.Serializable;
import java.util.List;

public class AllLayoutBean implements Serializable {

    private List<BottomBean> bottom;
    private List<ChannelsBean> channel;
    private List<LayoutBean> layout;


    public List<BottomBean> getBottom() {
        return bottom;
    }

    /**
     * Reads the singular field named channel, although this accessor pair uses the plural name
     * Channels.
     */
    public List<ChannelsBean> getChannels() {
        return channel;
    }

    public List<LayoutBean> getLayout() {
        return layout;
    }

    public void setBottom(List<BottomBean> bottom) {
        this.bottom = bottom;
    }

    public void setChannels(List<ChannelsBean> channel) {
        this.channel = channel;
    }

    public void setLayout(List<LayoutBean> layout) {
        this.layout = layout;
    }

    /**
     * Each entry holds two boxed Integers, so an unset sort or type reads as null, not 0.
     */
    public static class LayoutBean implements Serializable {
        private Integer sort;
        private Integer type;

        public Integer getSort() {
            return sort;
        }

        public Integer getType() {
            return type;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

}
