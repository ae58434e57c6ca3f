/*
 * A card-list item that is both Parcelable and a ContentItem. getContainerItemType classifies the
 * item from itemType, superType and noteType in a fixed order of priority, while isLinkNote,
 * isTextNote and isProcessing each test just one string field. cardContent, coverImg, description,
 * progress, tagList, title and the selection flag can be changed through setters, and every other
 * field is final. writeToParcel writes the fields in a fixed sequence, in which each list is
 * preceded by its size and the nullable lists and the Boolean oneself also carry a 0/1 presence
 * flag, so the reading side must follow that layout exactly.
 */
package com.norrenex.app.model.common.content;

import app.parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.ui.card.ContentItem;
import app.ui.card.ContainerItemType;

import com.norrenex.app.home.data.edit.IdeaBean;
import com.norrenex.app.home.data.edit.IdeaChildrenBean;
import com.norrenex.app.model.tag.CardTagVOV2;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ContainerItemVO implements Parcelable, ContentItem {
    /**
     * Static creator required by the Parcelable convention; it must decode the layout produced by
     * writeToParcel field by field, including the presence flags and list sizes.
     */
    public static final Parcelable.Creator<ContainerItemVO> CREATOR = new ParcelableCreator(25);
    /**
     * Selection state; writeToParcel does not write it, so it is not carried through a parcel.
     */
    private boolean isSelected;
    private final boolean archived;
    private final String author;
    private final boolean autoReParse;
    /**
     * Mutable but kept non-null by both the constructor check and setCardContent, which
     * writeToParcel relies on when it calls size() without a null test.
     */
    private List<IdeaBean> cardContent;
    private final List<String> copyContent;
    private String coverImg;
    private final long createTime;
    private String description;
    private final String id;
    private final String itemType;
    private final String itemTypeIcon;
    private final String link;
    private final String location;
    /**
     * Boxed, so it has three states (null, false, true); the parcel encodes these with a presence
     * flag.
     */
    private final Boolean oneself;
    /**
     * Nullable and final, unlike tagList, which setTagList can replace; the two lists are stored
     * independently.
     */
    private final List<CardTagVOV2> originTagList;
    /**
     * No range is enforced on progress here; setProgress stores any double.
     */
    private double progress;
    private final List<IdeaChildrenBean> quote;
    private final String quoteString;
    private final String sourceWebsite;
    private final String status;
    private final String superType;
    private final String noteType;
    private List<CardTagVOV2> tagList;
    private String title;
    private final long voiceLength;

    /**
     * Only id, superType, noteType, itemType, cardContent, itemTypeIcon, location, status and
     * title are checked; copyContent, coverImg, description, link, oneself, originTagList, quote,
     * quoteString, sourceWebsite, tagList and author may be null.
     */
    public ContainerItemVO(String id, String superType, String noteType, String itemType, boolean archived, boolean autoReParse, List<IdeaBean> cardContent, List<String> copyContent, String coverImg, long createTime, String description, String itemTypeIcon, String link, Boolean oneself, String location, List<CardTagVOV2> originTagList, double progress, List<IdeaChildrenBean> quote, String quoteString, String status, String sourceWebsite, List<CardTagVOV2> tagList, String title, long voiceLength, String author) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(superType, "superType");
        Intrinsics.checkNotNullParameter(noteType, "noteType");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(cardContent, "cardContent");
        Intrinsics.checkNotNullParameter(itemTypeIcon, "itemTypeIcon");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.superType = superType;
        this.noteType = noteType;
        this.itemType = itemType;
        this.archived = archived;
        this.autoReParse = autoReParse;
        this.cardContent = cardContent;
        this.copyContent = copyContent;
        this.coverImg = coverImg;
        this.createTime = createTime;
        this.description = description;
        this.itemTypeIcon = itemTypeIcon;
        this.link = link;
        this.oneself = oneself;
        this.location = location;
        this.originTagList = originTagList;
        this.progress = progress;
        this.quote = quote;
        this.quoteString = quoteString;
        this.status = status;
        this.sourceWebsite = sourceWebsite;
        this.tagList = tagList;
        this.title = title;
        this.voiceLength = voiceLength;
        this.author = author;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final boolean getAutoReParse() {
        return this.autoReParse;
    }

    public final List<IdeaBean> getCardContent() {
        return this.cardContent;
    }

    @Override // app.ui.card.ContentItem
    public ContainerItemType getContainerItemType() {
        // The order of checks sets the priority: itemType "CONTAINER" wins even when superType is
        // "SUPER_LINK", giving Container.
        if (Intrinsics.areEqual(this.itemType, "CONTAINER")) {
            return ContainerItemType.Container;
        }
        // superType is tested before noteType, so superType "SUPER_RICH_TEXT" with noteType "LINK"
        // gives SuperRichText.
        if (Intrinsics.areEqual(this.superType, "SUPER_LINK")) {
            return ContainerItemType.SuperLink;
        }
        if (Intrinsics.areEqual(this.superType, "SUPER_RICH_TEXT")) {
            return ContainerItemType.SuperRichText;
        }
        // The noteType fallback applies only when neither itemType nor superType matched; "LINK"
        // and "DOCUMENT" both map to SuperLink.
        if (Intrinsics.areEqual(this.noteType, "LINK") || Intrinsics.areEqual(this.noteType, "DOCUMENT")) {
            return ContainerItemType.SuperLink;
        }
        // A blank note type cannot be classified.
        if (StringsKt.isBlank(this.noteType)) {
            return ContainerItemType.Unknow;
        }
        // Any other non-blank noteType ends here, so "IMAGE" gives SuperRichText, while a
        // whitespace-only noteType has already returned Unknow.
        return ContainerItemType.SuperRichText;
    }

    public final List<String> getCopyContent() {
        return this.copyContent;
    }

    public final String getCoverImg() {
        return this.coverImg;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override // app.ui.card.ContentItem
    public String getId() {
        return this.id;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getItemTypeIcon() {
        return this.itemTypeIcon;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLocation() {
        return this.location;
    }

    public static /* synthetic */ void getNoteType$annotations() {
    }

    public final String getNoteType() {
        return this.noteType;
    }

    public final Boolean getOneself() {
        return this.oneself;
    }

    public static /* synthetic */ void getOriginTagList$annotations() {
    }

    public final List<CardTagVOV2> getOriginTagList() {
        return this.originTagList;
    }

    public final double getProgress() {
        return this.progress;
    }

    public final List<IdeaChildrenBean> getQuote() {
        return this.quote;
    }

    public final String getQuoteString() {
        return this.quoteString;
    }

    public final String getSourceWebsite() {
        return this.sourceWebsite;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSuperType() {
        return this.superType;
    }

    public final List<CardTagVOV2> getTagList() {
        return this.tagList;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getVoiceLength() {
        return this.voiceLength;
    }

    public static /* synthetic */ void isLinkNote$annotations() {
    }

    public final boolean isLinkNote() {
        // Tests superType alone, so an item with noteType "LINK" is classed as SuperLink by
        // getContainerItemType but still returns false here.
        return Intrinsics.areEqual(this.superType, "SUPER_LINK");
    }

    public final boolean isProcessing() {
        // Only the two end states stop processing; any other status, such as "PENDING", makes this
        // return true.
        if (Intrinsics.areEqual(this.status, "SUCCESS")) {
            return false;
        }
        return !Intrinsics.areEqual(this.status, "FAILED");
    }

    public static /* synthetic */ void isSelected$annotations() {
    }

    @Override // app.ui.card.ContentItem
    public boolean isSelected() {
        return this.isSelected;
    }

    public static /* synthetic */ void isTextNote$annotations() {
    }

    public final boolean isTextNote() {
        // Tests superType alone, so items that getContainerItemType classes as SuperRichText
        // through the noteType fallback return false here.
        return Intrinsics.areEqual(this.superType, "SUPER_RICH_TEXT");
    }

    public final void setCardContent(List<IdeaBean> cardContent) {
        // Rejecting null keeps the non-null rule for cardContent that writeToParcel depends on.
        Intrinsics.checkNotNullParameter(cardContent, "<set-?>");
        this.cardContent = cardContent;
    }

    public final void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setProgress(double progress) {
        this.progress = progress;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTagList(List<CardTagVOV2> tagList) {
        this.tagList = tagList;
    }

    public final void setTitle(String title) {
        // title stays non-null after construction because this setter applies the same check as
        // the constructor.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.superType);
        parcel.writeString(this.noteType);
        parcel.writeString(this.itemType);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.archived ? 1 : 0);
        parcel.writeInt(this.autoReParse ? 1 : 0);
        // Written as its size followed by each element's own record, with no presence flag,
        // because this list is never null.
        List<IdeaBean> cardContent = this.cardContent;
        parcel.writeInt(cardContent.size());
        Iterator<IdeaBean> cardIterator = cardContent.iterator();
        while (cardIterator.hasNext()) {
            cardIterator.next().writeToParcel(parcel, flags);
        }
        // Parcel.writeStringList handles a null list itself, so copyContent needs no separate
        // presence flag.
        parcel.writeStringList(this.copyContent);
        parcel.writeString(this.coverImg);
        parcel.writeLong(this.createTime);
        parcel.writeString(this.description);
        parcel.writeString(this.itemTypeIcon);
        parcel.writeString(this.link);
        // Nullable values are preceded by a presence flag.
        Boolean oneself = this.oneself;
        // Encoding example: null writes 0; false writes 1 then 0; true writes 1 then 1.
        if (oneself == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(oneself.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.location);
        // A null list writes only 0, while a two-element list writes 1, then 2, then the two tag
        // records in order.
        List<CardTagVOV2> originTagList = this.originTagList;
        if (originTagList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(originTagList.size());
            Iterator<CardTagVOV2> originTagIterator = originTagList.iterator();
            while (originTagIterator.hasNext()) {
                originTagIterator.next().writeToParcel(parcel, flags);
            }
        }
        parcel.writeDouble(this.progress);
        // Uses the same layout as originTagList: a presence flag, then the size, then each
        // element.
        List<IdeaChildrenBean> quote = this.quote;
        if (quote == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(quote.size());
            Iterator<IdeaChildrenBean> quoteIterator = quote.iterator();
            while (quoteIterator.hasNext()) {
                quoteIterator.next().writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.quoteString);
        parcel.writeString(this.status);
        parcel.writeString(this.sourceWebsite);
        // Writes tagList as it is at the moment of writing, including any replacement made by
        // setTagList, using the same presence/size/element layout.
        List<CardTagVOV2> tagList = this.tagList;
        if (tagList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(tagList.size());
            Iterator<CardTagVOV2> tagIterator = tagList.iterator();
            while (tagIterator.hasNext()) {
                tagIterator.next().writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.title);
        parcel.writeLong(this.voiceLength);
        // author is the final field written, so the reader must also finish with it.
        parcel.writeString(this.author);
    }

    // Default-arguments constructor: bit 0x40000 of the mask leaves quoteString null.
    public ContainerItemVO(String id, String superType, String noteType, String itemType, boolean archived, boolean autoReParse, List cardContent, List copyContent, String coverImg, long createTime, String description, String itemTypeIcon, String link, Boolean oneself, String location, List originTagList, double progress, List quote, String quoteString, String status, String sourceWebsite, List tagList, String title, long voiceLength, String author, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit is 1 << parameter index; quoteString is parameter 18, so 1 << 18 = 262144
        // replaces it with null, and every other argument passes through unchanged.
        this(id, superType, noteType, itemType, archived, autoReParse, cardContent, copyContent, coverImg, createTime, description, itemTypeIcon, link, oneself, location, originTagList, progress, quote, (mask & 262144) != 0 ? null : quoteString, status, sourceWebsite, tagList, title, voiceLength, author);
    }
}
