package com.norrenex.app.home.bridge.jsapi;

import androidx.annotation.Keep;

/**
 * What the reader page is told about the app: platform, app version, the insets it must keep clear, that it runs in the app, and the e-ink device vendor.
 */
@Keep
public final class JsAppInfo {
    private final String platform;
    private final String version;
    private final int statusBarHeight;
    private final int navigationBarHeight;
    private final boolean isApp;
    private final String deviceBrand;

    public JsAppInfo(String platform, String version, int statusBarHeight, int navigationBarHeight, boolean isApp, String deviceBrand) {
        this.platform = platform;
        this.version = version;
        this.statusBarHeight = statusBarHeight;
        this.navigationBarHeight = navigationBarHeight;
        this.isApp = isApp;
        this.deviceBrand = deviceBrand;
    }
}
