/*
 * Describes one bottom-bar entry: id, name, selected and unselected icon strings, sort order,
 * version, region, an svg number, and flags for default showing, default tab and OTT. Each field
 * is tagged with a c_2 key. Besides getters and setters, toString builds a single line from every
 * field except the default-tab flag.
 */
package com.transsion.dbdata.beans.onlinevideo;

import androidx.annotation.NonNull;

import cb.c_2;

import java.io.Serializable;

public class BottomBean implements Serializable {

    @c_2("default_show")
    private Integer defaultShow;
    @c_2("icon")
    private String icon;


    @c_2("id")
    private Integer id;
    /**
     * This is a primitive int, unlike its boxed neighbours, so it reads 0 when never set instead
     * of null. Its accessors drop the is prefix and are named getDefaultTab and setDefaultTab.
     */
    @c_2("is_default_tab")
    private int isDefaultTab;
    /**
     * This is a boxed Boolean, so getIsOtt can return null; a caller that unboxes it into a
     * boolean must check for null first.
     */
    @c_2("is_ott")
    private Boolean isOtt;
    @c_2("name")
    private String name;
    @c_2("region_id")
    private Integer regionId;

    @c_2("sort")
    private Integer sort;

    @c_2("svg")
    private Integer svg;

    @c_2("version")
    private String version;

    /**
     * This field is read back through getUnselectIcon and printed by toString under its raw field
     * name.
     */
    @c_2("icon_unselect")
    private String icon_unselect;

    public Integer getDefaultShow() {
        return defaultShow;
    }

    public int getDefaultTab() {
        return isDefaultTab;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsOtt() {
        return isOtt;
    }

    public String getName() {
        return name;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getSvg() {
        return svg;
    }

    public String getUnselectIcon() {
        return icon_unselect;
    }

    public String getVersion() {
        return version;
    }

    public void setDefaultShow(Integer defaultShow) {
        this.defaultShow = defaultShow;
    }

    public void setDefaultTab(int isDefaultTab) {
        this.isDefaultTab = isDefaultTab;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsOtt(Boolean isOtt) {
        this.isOtt = isOtt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSvg(Integer svg) {
        this.svg = svg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @NonNull
    @Override
    public String toString() {
        // String concatenation turns any null field into the text null, so this never throws on
        // missing values. For example, an entry with only id 7 set prints id=7, name='null', and
        // so on.
        return "BottomBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", icon_unselect='" + icon_unselect + '\'' +
                ", sort=" + sort +
                ", version='" + version + '\'' +
                ", svg=" + svg +
                ", regionId=" + regionId +
                ", defaultShow=" + defaultShow +
                ", isOtt=" + isOtt +
                '}';
    }
}
