package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

/**
 * An image captcha: the ticket it answers to and the image, Base64 encoded.
 */
public class CaptchaRes implements Serializable {
    public String ticket;
    public String image;
}
