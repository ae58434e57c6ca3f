package com.norrenex.app.home.data.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel3.ParcelCreator

/**
 * A block of a note's content: a paragraph made of children, or an image (type "image") at url.
 */
@Keep
data class IdeaBean(
    val id: String?,
    val type: String?,
    val children: List<IdeaChildrenBean>,
    val url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeInt(children.size)
        children.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IdeaBean> = ParcelCreator(22) as Parcelable.Creator<IdeaBean>
    }
}
