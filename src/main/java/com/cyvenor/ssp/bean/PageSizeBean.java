package com.cyvenor.ssp.bean;

import json.FieldName;

/**
 * 分页大小;
 */

public class PageSizeBean {

    /**
     * There is no setter, so this stays 0 unless the "pageSize" field sets it.
     */
    @FieldName("pageSize")
    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }
}
