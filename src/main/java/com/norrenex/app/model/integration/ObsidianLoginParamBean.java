/*
 * Wraps one account string as a Parcelable. The constructor stores it as given, there is no getter
 * here, and writeToParcel writes it as the only value, so a reader takes back one string.
 */
package com.norrenex.app.model.integration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

@Keep
public final class ObsidianLoginParamBean implements Parcelable {
    public static final Parcelable.Creator<ObsidianLoginParamBean> CREATOR = new ParcelCreator(21);
    private final String account;

    public ObsidianLoginParamBean(String account) {
        this.account = account;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
    }
}
