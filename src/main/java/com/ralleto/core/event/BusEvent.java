package com.ralleto.core.event;

/**
 * One bus event: a type code and its arguments. Codes: 101 logged out, 102 video uploaded, 104
 * like changed {videoId, state}, 105 played {videoId}, 108 network back, 109 network lost, 110
 * unread notices changed, 111 logged in, 112 follow changed {userSn, state, source}, 114 video
 * deleted.
 */
public class BusEvent {
    private final int type;
    private Object[] args;

    public BusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return type;
    }

    public Object[] getArgs() {
        return args;
    }

    public Object[] getData() {
        return args;
    }

    public Object[] getParams() {
        return args;
    }

    public void setArgs(Object... args) {
        this.args = args;
    }

    public void setData(Object... args) {
        this.args = args;
    }
}
