/*
 * Holds lockout details from an error response; getEndTime returns the current time plus
 * remainingTime, in milliseconds.
 */
package com.transsion.xuanniao.account.model.data;

import java.io.Serializable;

public class ErrorExtend implements Serializable {

    public long remainingTime;
    public long currentTime;
    public boolean needCaptcha;

    private Long endTime;

    public Long getEndTime() {
        return remainingTime + System.currentTimeMillis();
    }
}
