/*
 * Extends VideoInfoBean with detail fields mapped from JSON by Gson names, plus a list of
 * name/value intro entries. The schema field is held in encrypted form. getSchema decrypts it on
 * each call, getSchemaV2 returns it raw, and setSchema stores its argument as given, so callers
 * pick a getter by whether they need the decrypted value.
 */
package com.cyvenor.ssp.bean;

import com.cyvenor.ssp.utils.CryptoUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 视频详情;
 */

public class VideoDetailInfoBean extends VideoInfoBean {

    @SerializedName("area")
    private String area;// 地区
    @SerializedName("category")
    private String category;// 类别
    @SerializedName("actors")
    private String actors;// 演员
    @SerializedName("directors")
    private String directors;// 导演
    @SerializedName("story")
    private String story;// 简介
    /**
     * Stays null when the JSON has no introList.
     */
    @SerializedName("introList")
    private List<InfoBean> introList;

    @SerializedName("schema")
    private String schema;//影片跳转schema

    public String getActors() {
        return actors;
    }

    public String getArea() {
        return area;
    }

    public String getCategory() {
        return category;
    }

    public String getDirectors() {
        return directors;
    }

    public List<InfoBean> getIntroList() {
        return introList;
    }

    /**
     * Decrypts whatever setSchema stored, so a value set in plain form is still passed through
     * decryption here.
     */
    public String getSchema() {
        return CryptoUtils.decrypt(schema, "DECRYPT_KEY_PLACEHOLDER");
    }

    /**
     * Returns the stored value without decryption.
     */
    public String getSchemaV2() {
        return schema;
    }

    public String getStory() {
        return story;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }

    public void setIntroList(List<InfoBean> introList) {
        this.introList = introList;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setStory(String story) {
        this.story = story;
    }

    /**
     * 影片信息;
     */
    public static class InfoBean implements Serializable {
        /**
         * Both fields are filled directly from the JSON keys name and val.
         */
        public String name;
        public String val;
    }
}
