/*
 * NoteDetailInfo holds the details of one note and flattens them into an Android Parcel, writing
 * one field at a time in a fixed order. Nullable nested objects get an int presence marker, 0 or
 * 1, before their own data, and booleans are written as ints. Reading back is handed to the shared
 * creator in the companion object, which must consume the exact same sequence. containsAudio is a
 * small query over the nested audio data.
 */
package com.norrenex.app.home.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.norrenex.app.model.note.ContainerInfoVO
import com.norrenex.app.model.tag.CardTagVOV2
import app.parcel3.ParcelCreator

@Keep
data class NoteDetailInfo(
    val author: String?,
    val collectDate: String,
    val container: ContainerInfoVO?,
    val noteAbstract: String?,
    val origin: String?,
    val publishDate: String,
    val readProgress: Float,
    val location: String,
    val readingDuration: Int,
    var tagList: MutableList<CardTagVOV2>?,
    val title: String,
    val wordNumber: Int,
    val oneself: Boolean,
    val audioInfo: AudioInfo?,
    val translate: Boolean,
    val subscribeCollected: Boolean,
    val annotationCount: Long,
    val authorAvatar: String,
    val authorAvatarColor: String,
    val cardContentHTMLString: String,
    val coverImg: String,
    val createTime: String,
    val editTime: String,
    val estimatedReadingTime: Long,
    val id: String,
    val linkMd5: String,
    val noteType: String,
    val rootContainerId: String?,
    val sourceWebsite: String,
    val sourceWebsiteName: String,
    val subscribe: Boolean,
    val superType: String,
    val wordNumberReadTime: Long,
):Parcelable{

    /**
     * Returns true only when audioInfo and its audioList are both non-null and the list has at
     * least one entry; null at either level gives false.
     */
    fun containsAudio(): Boolean {
        return audioInfo?.audioList?.isNotEmpty()?:false
    }

    override fun describeContents(): Int {
        // Returns 0, so no special contents such as file descriptors are reported.
        return 0
    }

    /**
     * The order of these writes is the wire format: adding, removing or reordering any write
     * shifts every later value for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.author)
        dest.writeString(this.collectDate)
        // A 0 marker means null and nothing follows; a 1 marker means the container's own data
        // follows.
        if(container == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            container.writeToParcel(dest, flags)
        }
        dest.writeString(this.noteAbstract)
        dest.writeString(this.origin)
        dest.writeString(this.publishDate)
        dest.writeFloat(this.readProgress)
        dest.writeString(this.location)
        dest.writeInt(this.readingDuration)
        // When present the layout is marker 1, the count, then each tag in list order. For
        // example, two tags give 1, 2, tag0, tag1, and an empty list gives 1, 0.
        if(this.tagList == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(tagList!!.size)
            tagList!!.forEach{
                it.writeToParcel(dest,flags)
            }
        }
        dest.writeString(this.title)
        dest.writeInt(this.wordNumber)
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(if (this.oneself)1 else 0)
        if(audioInfo == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            audioInfo.writeToParcel(dest,flags)
        }
        dest.writeInt(if (this.translate)1 else 0)
        dest.writeInt(if (this.subscribeCollected)1 else 0)
        dest.writeLong(this.annotationCount)
        dest.writeString(this.authorAvatar)
        dest.writeString(this.authorAvatarColor)
        dest.writeString(this.cardContentHTMLString)
        dest.writeString(this.coverImg)
        dest.writeString(this.createTime)
        dest.writeString(this.editTime)
        dest.writeLong(this.estimatedReadingTime)
        dest.writeString(this.id)
        dest.writeString(this.linkMd5)
        dest.writeString(this.noteType)
        // writeString accepts null, so nullable strings such as rootContainerId need no presence
        // marker.
        dest.writeString(this.rootContainerId)
        dest.writeString(this.sourceWebsite)
        dest.writeString(this.sourceWebsiteName)
        dest.writeInt(if (this.subscribe)1 else 0)
        dest.writeString(this.superType)
        dest.writeLong(this.wordNumberReadTime)
    }

    companion object{
        // Shared creator; the argument selects which type it reads from the parcel
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR:Parcelable.Creator<NoteDetailInfo> = ParcelCreator(9) as Parcelable.Creator<NoteDetailInfo>
    }
}
