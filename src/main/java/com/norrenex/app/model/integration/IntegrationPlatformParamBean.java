/*
 * Wraps one platform name as a Parcelable with no check on its value. The constructor stores the
 * string unchanged, and writeToParcel writes it as the only entry, so the reader takes back
 * exactly one string.
 */
package com.norrenex.app.model.integration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

@Keep
public final class IntegrationPlatformParamBean implements Parcelable {
    public static final Parcelable.Creator<IntegrationPlatformParamBean> CREATOR = new ParcelCreator(19);
    private final String platform;

    public IntegrationPlatformParamBean(String platform) {
        this.platform = platform;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platform);
    }
}
