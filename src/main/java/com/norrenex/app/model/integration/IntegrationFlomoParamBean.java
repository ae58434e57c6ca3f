/*
 * Wraps one url string as a Parcelable. The constructor stores it unchanged, and writeToParcel
 * writes it as the only value, so the reading side takes back exactly one string.
 */
package com.norrenex.app.model.integration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

/**
 * The flomo API address the user pasted.
 */
@Keep
public final class IntegrationFlomoParamBean implements Parcelable {
    public static final Parcelable.Creator<IntegrationFlomoParamBean> CREATOR = new ParcelCreator(17);
    private final String url;

    public IntegrationFlomoParamBean(String url) {
        this.url = url;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }
}
