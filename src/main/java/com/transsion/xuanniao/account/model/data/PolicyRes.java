package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * Where the user agreement and the privacy policy are published.
 */
public class PolicyRes implements Serializable {
    public String usageUrl;
    public String privacyUrl;
}
