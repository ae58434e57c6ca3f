package com.norrenex.app.base.network;

import androidx.annotation.Keep;

/**
 * The envelope of every backend answer: success and code tell how the call went, msg is the
 * server's message and data the payload (null when the call failed).
 */
@Keep
public final class BaseResponse<T> {
    private final int code;
    private final T data;
    private final String msg;
    private final boolean success;

    public BaseResponse(int code, T data, String msg, boolean success) {
        this.code = code;
        this.data = data;
        this.msg = msg;
        this.success = success;
    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
