/*
 * Holds a page size read from the JSON key pageSize, which stays 0 when the key is absent.
 */
package com.cyvenor.ssp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 分页大小;
 */

public class PageSizeBean {

    @SerializedName("pageSize")
    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }
}
