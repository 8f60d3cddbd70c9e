package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * The country list request: for which app and in which language.
 */
public class CountryListReq implements Serializable {
    public String appId;
    public String language;
}
