package com.norrenex.app.ui.crop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import base.BaseActivity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class CropActivity extends BaseActivity {
    public CropFor cropFor;

    public CropActivity() {
        super(1);
    }

    /**
     * Parcelled by constant name. Renaming a constant makes valueOf fail on parcels written under
     * the old name.
     */
    @Keep
    public enum CropFor implements Parcelable {
        ContainerEditFragment,
        EditNoteInfoDialogFragment;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Creator<CropFor> CREATOR = new CropForCreator();
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.name());
        }
        @Override
        public final int describeContents() {
            // Holds no file descriptors, so no special contents are reported.
            return 0;
        }
    }

}
