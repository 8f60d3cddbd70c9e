package com.transsion.xuanniao.account.comm.mvpbase;

import com.transsion.xuanniao.account.model.data.ErrorExtend;

import java.io.Serializable;

/**
 * The account server's answer: code 0 is success; otherwise message says why, and errorExtend
 * carries limits and captcha needs.
 */
public class BaseData implements Serializable {
    public int code;
    public String message;
    public ErrorExtend errorExtend;

    @Override
    public String toString() {
        return code + " " + message;
    }
}
