/*
 * Crop screen whose view binding is built by BaseActivity in kind 1, so both binding hooks here
 * are unused. It also holds the parcelable CropFor enum, whose two constants are written to and
 * read from a Parcel by name.
 */
package com.norrenex.app.ui.crop;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.viewbinding.ViewBinding;

import app.BaseActivity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class CropActivity extends BaseActivity {
    public CropFor cropFor;

    public CropActivity() {
        super(1);
    }

    /**
     * Kind 1 of BaseActivity builds the crop binding itself in onCreate and calls neither of
     * these.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        throw new UnsupportedOperationException("CropActivity inflates its binding in BaseActivity.onCreate");
    }

    /**
     * Left empty because kind 1 never calls it.
     */
    @Override
    public final void setupContent() {
    }

    @Keep
    public enum CropFor implements Parcelable {
        ContainerEditFragment,
        EditNoteInfoDialogFragment;

        /**
         * Built once from values() and returned by getEntries().
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        /**
         * Android's Parcel looks up this CREATOR field to rebuild values; CropForCreator reads
         * back the name written below.
         */
        public static final Creator<CropFor> CREATOR = new CropForCreator();
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the name is stored, so renaming a constant makes valueOf throw for any parcel
            // still holding the old name.
            dest.writeString(this.name());
        }
        @Override
        public final int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }
    }

}
