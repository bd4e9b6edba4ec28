package com.ss.android.socialbase.downloader.exception;

/**
 * A download failure with its error code.
 */
public class BaseException extends Exception {
    public final int errorCode;

    public BaseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
