package com.norrenex.app.home.bridge.jsapi;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import org.json.JSONObject;

import jsbridge.JsCallbackHandler;

/**
 * The object the reader page sees as window.norrenex. The page posts a JSON message
 * {"id": callbackId, "name": action, "data": {...}}; the answer, if any, is returned as JSON.
 * Asynchronous answers go back through window.norrenex.callbacks[id].
 */
public final class ReaderJsInterface {
    public final JsCallbackHandler handler;
    public final Gson gson = new Gson();

    public ReaderJsInterface(JsCallbackHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public final String postMessage(String message) throws Exception {
        JSONObject json = new JSONObject(message);
        String callbackId = json.optString("id");
        String action = json.optString("name");
        Object result = this.handler.handleJsAction(callbackId, action, message);
        if (result == null) {
            return "";
        }
        return result instanceof String ? (String) result : this.gson.toJson(result);
    }
}
