package com.transsion.xuanniao.account.comm.mvpbase;

import java.io.Serializable;

/**
 * The envelope of every account server answer: code 0 is success; errorExtend carries the end of
 * a lockout.
 */
public class BaseData implements Serializable {
    public int code;
    public String message;
    public ErrorExtend errorExtend;

    public static class ErrorExtend implements Serializable {
        public long endTime;

        public long getEndTime() {
            return endTime;
        }
    }
}
