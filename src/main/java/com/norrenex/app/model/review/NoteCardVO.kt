/*
 * Holds one note card's content, tags, quote, source and display flags as an immutable-shaped
 * record that can be shown as a bottom-bar list item and passed between Android components through
 * a Parcel. writeToParcel and CREATOR.createFromParcel form a matched pair: every field is written
 * and read back in the same fixed sequence, so adding, removing or reordering a field in one
 * requires the identical change in the other. Lists of parcelable items are framed by a leading
 * count, and booleans travel as ints. The isSelected flag lives only in memory and is not part of
 * that stream.
 */
package com.norrenex.app.model.review

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.norrenex.app.home.data.edit.IdeaBean
import com.norrenex.app.model.tag.CardTagVOV2

import app.bottombar.BottomItem
import app.bottombar.DataItemType

/**
 * Component1 cardContent
 * Component2 copyContent
 * Component3 id
 * Component4 noteType
 * Component5 originTagList
 * Component6 position
 * Component7 quote
 * Component8 quoteNote
 * Component9 quoteString
 * Component10 showPositionBtn
 * Component11 superType
 * Component12 createTime
 * Component13 tagList
 * Component14 cardContentString
 * Component15 sourceFooter
 * Component16 sourceNoteId
 * Component17 timeFooter
 * Component18 title
 * Component19 archived
 * Component20 author
 * Component21 autoReParse
 * Component22 cardContentBlock
 * Component23 cardContentHTMLString
 * Component24 coverImg
 * Component25 description
 * Component26 editTime
 * Component27 link
 * Component28 linkMd5
 * Component29 location
 * Component30 oneself
 * Component31 progress
 * Component32 quoteNoteTitle
 * Component33 source
 * Component34 status
 * Component35 voiceLength
 * Component36 wordNumber
 */
@Keep
data class NoteCardVO(
    var cardContent: List<IdeaBean>,
    val copyContent: List<String>,
    val id: String,
    val noteType: String,
    val originTagList: List<CardTagVOV2>,
    val position: String?,
    val quote: List<IdeaBean>?,
    val quoteNote:Boolean,
    var quoteString:String?,
    val showPositionBtn:Boolean,
    val superType: String,
    val createTime: Long,
    var tagList: List<CardTagVOV2>,
    val cardContentString:String?,
    val sourceFooter:String?,
    val sourceNoteId:String?,
    val timeFooter:String,
    val title:String,
    val archived:Boolean,
    val author:String,
    val autoReParse:Boolean,
    val cardContentBlock:List<String>?,
    val cardContentHTMLString:String,
    val coverImg:String,
    val description:String,
    val editTime:String,
    val link:String,
    val linkMd5:String,
    val location:String,
    val oneself:Boolean,
    val progress:Long,
    val quoteNoteTitle:String?,
    val source:String,
    val status:String,
    val voiceLength:Long,
    val wordNumber:Long
): BottomItem, Parcelable {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and componentN
     * ignore it, and it is not parcelled, so a card rebuilt from a Parcel always starts
     * unselected.
     */
    var isSelected: Boolean = false

    /**
     * Returns true only when every item is an image with a non-empty url.
     */
    fun isPureImageCard():Boolean {
        // The emptiness guard is needed because all on an empty list returns true, which would
        // otherwise report a card with no content as a pure image card.
        return if(cardContent.isNotEmpty()) {
            cardContent.all { it.type == "image" && !it.url.isNullOrEmpty() }
        } else {
            false
        }
    }

    /**
     * True only when both flags are false, e.g. showPositionBtn=false and quoteNote=false gives
     * true, while either flag set to true gives false.
     */
    val quoteIsTitle: Boolean
        get() = (!showPositionBtn)&&(!quoteNote)

    /**
     * Returns the same type for every card regardless of its content or noteType.
     */
    override fun getDataItemType(): DataItemType = DataItemType.SimpleTextNoteDetail

    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects, and
         * JvmField exposes this property as that static field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoteCardVO> = object : Parcelable.Creator<NoteCardVO> {
            override fun createFromParcel(parcel: Parcel): NoteCardVO {
                // Count written first by writeToParcel, telling how many IdeaBean records follow.
                val size = parcel.readInt()
                val cardContent = buildList {
                    repeat(size) {
                        add(IdeaBean.CREATOR.createFromParcel(parcel))
                    }
                }
                // A null list written by writeStringList comes back as null here and is turned
                // into an empty list, since copyContent is non-nullable.
                val copyContent: List<String> = parcel.createStringArrayList().orEmpty()
                // orEmpty maps a null string to "", so a nullable-looking read never fails the
                // non-null constructor parameter.
                val id = parcel.readString().orEmpty()
                val noteType = parcel.readString().orEmpty()
                val size2 = parcel.readInt()
                val originTagList = buildList {
                    repeat(size2) {
                        add(CardTagVOV2.CREATOR.createFromParcel(parcel))
                    }
                }
                val position = parcel.readString()
                // Presence marker: 0 means quote was null and no size or items follow; any other
                // value means a size and that many items come next.
                val hasQuote = parcel.readInt()
                val quote = if (hasQuote == 0) {
                    null
                } else {
                    buildList<IdeaBean> {
                        val size3 = parcel.readInt()
                        repeat(size3) {
                            add(IdeaBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Booleans are read as true only for exactly 1, matching the 1/0 ints written
                // below.
                val quoteNote = parcel.readInt() == 1
                val quoteString = parcel.readString()
                val showPositionBtn = parcel.readInt() == 1
                val superType = parcel.readString().orEmpty()
                val createTime = parcel.readLong()
                val size4 = parcel.readInt()
                val tagList = buildList {
                    repeat(size4) {
                        add(CardTagVOV2.CREATOR.createFromParcel(parcel))
                    }
                }
                val cardContentString = parcel.readString()
                val sourceFooter = parcel.readString()
                val sourceNoteId = parcel.readString()
                val timeFooter = parcel.readString().orEmpty()
                val title = parcel.readString().orEmpty()
                val archived = parcel.readInt() == 1
                val author = parcel.readString().orEmpty()
                val autoReParse = parcel.readInt() == 1
                // Kept nullable: a null list written by writeStringList is read back as null
                // rather than emptied.
                val cardContentBlock: List<String>? = parcel.createStringArrayList()
                val cardContentHTMLString = parcel.readString().orEmpty()
                val coverImg = parcel.readString().orEmpty()
                val description = parcel.readString().orEmpty()
                val editTime = parcel.readString().orEmpty()
                val link = parcel.readString().orEmpty()
                val linkMd5 = parcel.readString().orEmpty()
                val location = parcel.readString().orEmpty()
                val oneself = parcel.readInt() == 1
                val progress = parcel.readLong()
                val quoteNoteTitle = parcel.readString()
                val source = parcel.readString().orEmpty()
                val status = parcel.readString().orEmpty()
                val voiceLength = parcel.readLong()
                val wordNumber = parcel.readLong()

                // Arguments must stay in constructor order; several neighbours share a type, so a
                // swap here would compile and silently mix up fields.
                return NoteCardVO(
                    cardContent, copyContent, id, noteType, originTagList, position, quote,
                    quoteNote, quoteString, showPositionBtn, superType, createTime, tagList, cardContentString,
                    sourceFooter, sourceNoteId, timeFooter, title, archived, author, autoReParse, cardContentBlock,
                    cardContentHTMLString, coverImg, description, editTime, link, linkMd5, location, oneself, progress,
                    quoteNoteTitle, source, status, voiceLength, wordNumber
                )
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<NoteCardVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcelled content carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size goes first so createFromParcel knows how many IdeaBean entries to read; each entry
        // then writes itself inline.
        parcel.writeInt(cardContent.size)
        cardContent.forEach { q ->
            q.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(copyContent)
        parcel.writeString(id)
        parcel.writeString(noteType)
        parcel.writeInt(originTagList.size)
        originTagList.forEach { q ->
            q.writeToParcel(parcel, flags)
        }
        parcel.writeString(position)
        // Writes 0 for a null quote, or 1, the size and the items; a two-item quote produces 1, 2,
        // then both items, letting the reader tell null apart from an empty list.
        quote.let { q->
            if(q == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(q.size)
                q.forEach { p ->
                    p.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(if(quoteNote) 1 else 0)
        parcel.writeString(quoteString)
        parcel.writeInt(if(showPositionBtn) 1 else 0)
        parcel.writeString(superType)
        parcel.writeLong(createTime)
        // Same count-then-items framing as originTagList, read back in the same position by
        // createFromParcel.
        parcel.writeInt(tagList.size)
        tagList.forEach { q->
            q.writeToParcel(parcel, flags)
        }
        parcel.writeString(cardContentString)
        parcel.writeString(sourceFooter)
        parcel.writeString(sourceNoteId)
        parcel.writeString(timeFooter)
        parcel.writeString(title)
        parcel.writeInt(if(archived) 1 else 0)
        parcel.writeString(author)
        parcel.writeInt(if(autoReParse) 1 else 0)
        // writeStringList accepts null, so a missing cardContentBlock round-trips as null.
        parcel.writeStringList(cardContentBlock)
        parcel.writeString(cardContentHTMLString)
        parcel.writeString(coverImg)
        parcel.writeString(description)
        parcel.writeString(editTime)
        parcel.writeString(link)
        parcel.writeString(linkMd5)
        parcel.writeString(location)
        parcel.writeInt(if(oneself) 1 else 0)
        parcel.writeLong(progress)
        parcel.writeString(quoteNoteTitle)
        parcel.writeString(source)
        parcel.writeString(status)
        parcel.writeLong(voiceLength)
        // Last value in the stream; anything added after it must also be read after wordNumber in
        // createFromParcel.
        parcel.writeLong(wordNumber)
    }
}
