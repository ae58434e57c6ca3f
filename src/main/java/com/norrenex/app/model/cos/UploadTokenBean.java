/*
 * Holds one upload credential as immutable fields that the constructor sets once and the getters
 * read back. writeToParcel flattens them so the bean can cross Android component boundaries as a
 * Parcelable.
 */
package com.norrenex.app.model.cos;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.parcel2.ParcelCreator;

/**
 * A temporary credential for one upload to object storage: the secret id and key with their session token and validity, the object path to write and the resulting uri.
 */
@Keep
public final class UploadTokenBean implements Parcelable {
    /**
     * Rebuilding from a Parcel is left to ParcelCreator with index 11, which has to read the seven
     * values in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<UploadTokenBean> CREATOR = new ParcelCreator(11);
    /**
     * startTime and expireTime are stored as raw longs; nothing here checks that expireTime comes
     * after startTime or compares either with the clock.
     */
    private final long expireTime;
    private final String id;
    private final String key;
    private final String path;
    private final long startTime;
    private final String token;
    private final String uri;

    public UploadTokenBean(long expireTime, String id, String key, String path, long startTime, String token, String uri) {
        this.expireTime = expireTime;
        this.id = id;
        this.key = key;
        this.path = path;
        this.startTime = startTime;
        this.token = token;
        this.uri = uri;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order with longs and strings interleaved. Reordering them, or
        // adding one, breaks the match with the reading side for any Parcel written with the other
        // layout.
        dest.writeLong(this.expireTime);
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeString(this.path);
        dest.writeLong(this.startTime);
        dest.writeString(this.token);
        dest.writeString(this.uri);
    }
}
