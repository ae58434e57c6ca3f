/*
 * Holds the parameters for opening a reader: id, link, position, the oneself flag, status, and a
 * mutable showInfo flag, as a Parcelable value type. Three shorter constructors all feed the
 * six-argument one, which rejects a null id or status while link and position may be null.
 * writeToParcel writes the fields in a fixed order (id, link, position, oneself as an int, status,
 * showInfo as an int), and CREATOR must read them back in that same order. equals and hashCode
 * cover all six fields, so changing showInfo on an instance held in a hash set or map changes its
 * hash.
 */
package app.parcel.toggle;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * 阅读参数。
 */
public final class ReaderParams implements Parcelable {

    /**
     * Never null; the main constructor enforces it.
     */
    public final String id;

    public final String link;

    public final String position;

    public final boolean oneself;

    /**
     * Never null; it defaults to "SUCCESS" when not given.
     */
    public final String status;

    /**
     * The only field that can change after construction.
     */
    public boolean showInfo;

    // mask 含 0x10 位时 status 取默认值 "SUCCESS"，showInfo 固定为 false
    public ReaderParams(String id, String link, String position, boolean oneself, String status, int mask) {
        // Only bit 0x10 of mask is tested: 0x10 or 0x11 gives "SUCCESS" whatever status was
        // passed, while 0x01 keeps the passed status. A null status therefore passes only when
        // that bit is set.
        this(id, link, position, oneself, (mask & 0x10) != 0 ? "SUCCESS" : status, false);
    }

    // showInfo starts false.
    public ReaderParams(String id, String link, String position, boolean oneself, String status) {
        this(id, link, position, oneself, status, false);
    }

    // status takes its default "SUCCESS" and showInfo starts false.
    public ReaderParams(String id, String link, String position, boolean oneself) {
        this(id, link, position, oneself, "SUCCESS", false);
    }

    /**
     * checkNotNullParameter throws at once for a null id or status, so no instance ever holds
     * either as null.
     */
    public ReaderParams(String id, String link, String position,boolean oneself, String status, boolean showInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");

        this.id = id;
        this.link = link;
        this.position = position;
        this.oneself = oneself;
        this.status = status;
        this.showInfo = showInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        String id = this.id;
        String link = this.link;
        String position = this.position;
        boolean oneself = this.oneself;
        String status = this.status;
        boolean showInfo = this.showInfo;
        return "ReaderParams(id=" + id + ", link=" + link + ", position=" + position + ", oneself=" + oneself + ", status=" + status + ", showInfo=" + showInfo + ")";
    }

    @Override
    public int hashCode() {
        // Starts from id's hash and for each later field multiplies by 31 and adds that field's
        // hash, with null link or position counting as 0. Two objects that differ only in showInfo
        // differ by 6, since Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = this.id.hashCode();
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
        result = result * 31 + (Boolean.hashCode(this.oneself));
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Boolean.hashCode(this.showInfo);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderParams)) return false;

        ReaderParams other = (ReaderParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null links can
        // still be equal.
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.link, other.link)) return false;
        if (!Intrinsics.areEqual(this.position, other.position)) return false;
        if (this.oneself != other.oneself) return false;
        if (!Intrinsics.areEqual(this.status, other.status)) return false;
        return this.showInfo == other.showInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.link);
        dest.writeString(this.position);
        // Booleans go into the parcel as int 1 or 0, so the reader must convert them back the same
        // way.
        dest.writeInt(this.oneself ? 1 : 0);
        dest.writeString(this.status);
        dest.writeInt(this.showInfo ? 1 : 0);
    }

    // Parcelable Creator
    public static final android.os.Parcelable.Creator<ReaderParams> CREATOR = new ParcelCreator(12);
}
