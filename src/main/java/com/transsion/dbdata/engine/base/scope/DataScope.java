package com.transsion.dbdata.engine.base.scope;

/** Which media library a request reads. */
public enum DataScope {
    AUDIO, VIDEO
}
