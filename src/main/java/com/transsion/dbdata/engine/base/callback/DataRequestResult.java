package com.transsion.dbdata.engine.base.callback;

/** How a data request ended. */
public enum DataRequestResult {
    SUCCESS, NOT_FOUND, ERROR
}
