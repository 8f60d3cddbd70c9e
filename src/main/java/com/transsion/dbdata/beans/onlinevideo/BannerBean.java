/*
 * Carries one banner's data on top of what TypeBean provides: identifiers, cover, title and text
 * fields, a pair of week numbers, sort and source numbers, and a RouterBean target. Each field is
 * tagged with a c_2 annotation holding a snake_case key. Apart from plain getters and setters the
 * class has no logic, and it checks nothing.
 */
package com.transsion.dbdata.beans.onlinevideo;

import cb.c_2;

public class BannerBean extends TypeBean {

    @c_2("banner_id")
    private Integer bannerId;

    @c_2("cover")
    private String cover;

    @c_2("description")
    private String description;

    /**
     * The start and end weeks are stored independently of each other; no code here checks that the
     * start comes before the end.
     */
    @c_2("online_end_week")
    private Integer onlineEndWeek;
    @c_2("online_start_week")
    private Integer onlineStartWeek;

    @c_2("param")
    private String param;

    @c_2("short_describe")
    private String shortDescribe;

    /**
     * Numbers are boxed Integers, so a missing value stays null; a caller that unboxes getSort or
     * getSource into an int must handle null first.
     */
    @c_2("sort")
    private Integer sort;

    @c_2("source")
    private Integer source;

    /**
     * The target is a nested object rather than a scalar; setTarget keeps the given reference, so
     * later changes to that RouterBean show through this bean.
     */
    @c_2("target")
    private RouterBean target;

    @c_2("title")
    private String title;

    @c_2("topic_id")
    private Integer topicId;

    public Integer getBannerId() {
        return bannerId;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOnlineEndWeek() {
        return onlineEndWeek;
    }

    public Integer getOnlineStartWeek() {
        return onlineStartWeek;
    }

    public String getShortDescribe() {
        return shortDescribe;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getSource() {
        return source;
    }


    public RouterBean getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOnlineEndWeek(Integer onlineEndWeek) {
        this.onlineEndWeek = onlineEndWeek;
    }

    public void setOnlineStartWeek(Integer onlineStartWeek) {
        this.onlineStartWeek = onlineStartWeek;
    }

    public void setShortDescribe(String shortDescribe) {
        this.shortDescribe = shortDescribe;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setTarget(RouterBean target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }
}
