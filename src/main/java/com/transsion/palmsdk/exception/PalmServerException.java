package com.transsion.palmsdk.exception;

/**
 * An error answered by the account server (or 40103/40104 for local and redirect failures).
 */
public class PalmServerException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public PalmServerException(int errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
