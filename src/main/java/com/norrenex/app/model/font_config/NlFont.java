package com.norrenex.app.model.font_config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.AppGlobals;
import app.bottombar.BottomItem;
import app.bottombar.DataItemType;
import app.parcel2.ParcelCreator;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reader font. fileName is the font file, kept under the app's fonts folder once downloaded;
 * jsName is the family name the web reader uses. The built-in default font ("def") has no file.
 * onReady holds the callbacks waiting for a download, selectOnReady whether the font is selected
 * when it arrives; neither is parcelled.
 */
@Keep
public final class NlFont implements Parcelable, BottomItem {
    public static final Parcelable.Creator<NlFont> CREATOR = new ParcelCreator(14);
    private final String id;
    private final String displayName;
    private DownloadState downloadState;
    private int progress;
    private final String fileName;
    private final NlFontType type;
    private final int imgId;
    private final String jsName;
    private boolean isSelected;
    private final ArrayList<Object> onReady = new ArrayList<>();
    private boolean selectOnReady;

    public NlFont(String id, String displayName, DownloadState downloadState, int progress, String fileName, NlFontType type, int imgId, String jsName, boolean isSelected) {
        this.id = id;
        this.displayName = displayName;
        this.downloadState = downloadState;
        this.progress = progress;
        this.fileName = fileName;
        this.type = type;
        this.imgId = imgId;
        this.jsName = jsName;
        this.isSelected = isSelected;
    }

    // Default-arguments constructor: a set bit of mask replaces that argument with its default.
    public NlFont(String id, String displayName, DownloadState downloadState, int progress, String fileName, NlFontType type, int imgId, String jsName, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(id, displayName, downloadState, progress, fileName, type, imgId, jsName, (mask & 256) != 0 ? false : isSelected);
    }

    /**
     * A downloadable font, not yet on the device.
     */
    public NlFont(String id, String displayName, String fileName, NlFontType type, int imgId, String jsName) {
        this(id, displayName, DownloadState.NotDownload, 0, fileName, type, imgId, jsName, false);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.bottombar.BottomItem
    public final DataItemType getDataItemType() {
        return DataItemType.FontFamily;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final int getImgId() {
        return this.imgId;
    }

    public final String getJsName() {
        return this.jsName;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final ArrayList<Object> getOnReady() {
        return this.onReady;
    }

    public final boolean getSelectOnReady() {
        return this.selectOnReady;
    }

    public final void setSelectOnReady(boolean selectOnReady) {
        this.selectOnReady = selectOnReady;
    }

    public final boolean isDefault() {
        return Intrinsics.areEqual(this.id, "def");
    }

    public final boolean isDownloaded() {
        return this.downloadState == DownloadState.Downloaded;
    }

    public final boolean isDownloading() {
        return this.downloadState == DownloadState.Downloading;
    }

    public final boolean isNotDownload() {
        return this.downloadState == DownloadState.NotDownload;
    }

    /**
     * Where the downloaded font file is kept: the fonts folder under the app's files.
     */
    public final File getFile() {
        return new File(AppGlobals.getAppContext().getFilesDir() + "/fonts/", this.fileName);
    }

    public final String getPath() {
        String absolutePath = getFile().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * The font files are served with the client's other static assets. The system property
     * norrenex.api.baseUrl points them at another server, as it does the API (runs and tests).
     */
    public final String getUrl() {
        return System.getProperty("norrenex.api.baseUrl", "https://cdn.example/") + "client/font/" + this.fileName;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.displayName);
        this.downloadState.writeToParcel(dest, flags);
        dest.writeInt(this.progress);
        dest.writeString(this.fileName);
        this.type.writeToParcel(dest, flags);
        dest.writeInt(this.imgId);
        dest.writeString(this.jsName);
        dest.writeInt(this.isSelected ? 1 : 0);
    }
}
