package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * The stored tokens, saved as JSON under "config".
 */
public class Config implements Serializable {
    public String token;
    public String refreshToken;
    public boolean isKeyUploaded;
}
