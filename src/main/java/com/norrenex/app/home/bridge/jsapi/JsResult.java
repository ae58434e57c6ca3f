package com.norrenex.app.home.bridge.jsapi;

import androidx.annotation.Keep;

/**
 * The answer to a reader page call, handed to window.norrenex.callbacks[id]: the call's id and
 * name, a code (0 for success) with its message, and the data.
 */
@Keep
public final class JsResult<T> {
    private final String id;
    private final String name;
    private final int code;
    private final String msg;
    private final T data;

    public JsResult(String id, String name, int code, String msg, T data) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
