/*
 * Carries the editor's starting state across a Parcel. It is built through its constructors or the
 * NoteParamsFactory helpers. Edit mode is not stored but follows from originId. writeToParcel
 * writes every field in a fixed order, with cardContent as a null flag followed by inline IdeaBean
 * records. proofreadContent is the only field that can change after construction.
 */
package com.norrenex.app.home.view.edit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.note2.NoteParamsFactory;
import app.parcel4.ParcelCreator;

import com.norrenex.app.home.data.edit.IdeaBean;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the idea editor opens with. originId is the note being edited (edit mode); otherwise
 * noteId is the note new content is written for: for another note, or a new annotation from the
 * reader's web page, answered through jsCallbackId and jsActionName. quoteString is shown above
 * the editor, on one line with a link icon when it is the title of a link note.
 * proofreadContent is the text to check, set before the editor opens.
 */
@Keep
public final class TextNoteParams implements Parcelable {
    /**
     * Android requires this creator to read values in exactly the order writeToParcel writes them,
     * including the cardContent null flag.
     */
    public static final Parcelable.Creator<TextNoteParams> CREATOR = new ParcelCreator(16);
    /**
     * The factory methods, NoteParamsFactory.create and createEmpty.
     */
    public static final NoteParamsFactory Companion = new NoteParamsFactory();
    private final String originId;
    private final List<IdeaBean> cardContent;
    private final String noteId;
    private final String quoteString;
    private final String position;
    private final boolean isForAnotherNote;
    private final boolean quoteIsTitle;
    private final boolean isNewForJsAnnotation;
    private final String jsCallbackId;
    private final String jsActionName;
    /**
     * Not final, so it can be set after construction. writeToParcel saves whatever value it holds
     * at that moment.
     */
    private String proofreadContent;

    public TextNoteParams(String originId, List<IdeaBean> cardContent, String noteId, String quoteString, String position, boolean isForAnotherNote, boolean quoteIsTitle, boolean isNewForJsAnnotation, String jsCallbackId, String jsActionName, String proofreadContent) {
        this.originId = originId;
        this.cardContent = cardContent;
        this.noteId = noteId;
        this.quoteString = quoteString;
        this.position = position;
        this.isForAnotherNote = isForAnotherNote;
        this.quoteIsTitle = quoteIsTitle;
        this.isNewForJsAnnotation = isNewForJsAnnotation;
        this.jsCallbackId = jsCallbackId;
        this.jsActionName = jsActionName;
        this.proofreadContent = proofreadContent;
    }

    /**
     * Same as the full constructor with proofreadContent null.
     */
    public TextNoteParams(String originId, List<IdeaBean> cardContent, String noteId, String quoteString, String position, boolean isForAnotherNote, boolean quoteIsTitle, boolean isNewForJsAnnotation, String jsCallbackId, String jsActionName) {
        this(originId, cardContent, noteId, quoteString, position, isForAnotherNote, quoteIsTitle, isNewForJsAnnotation, jsCallbackId, jsActionName, null);
    }

    // Default-arguments constructor: bit 10 of mask leaves proofreadContent null.
    public TextNoteParams(String originId, List<IdeaBean> cardContent, String noteId, String quoteString, String position, boolean isForAnotherNote, boolean quoteIsTitle, boolean isNewForJsAnnotation, String jsCallbackId, String jsActionName, String proofreadContent, int mask, DefaultConstructorMarker marker) {
        // 1024 is bit 10, the eleventh parameter. With mask 1024 proofreadContent becomes null
        // whatever was passed, and the other arguments pass through unchanged.
        this(originId, cardContent, noteId, quoteString, position, isForAnotherNote, quoteIsTitle, isNewForJsAnnotation, jsCallbackId, jsActionName, (mask & 1024) != 0 ? null : proofreadContent);
    }

    public static TextNoteParams create(String originId, List<IdeaBean> cardContent, String quoteString, boolean isNewForJsAnnotation, boolean isEditMode) {
        return NoteParamsFactory.create(originId, cardContent, quoteString, isNewForJsAnnotation, isEditMode);
    }

    public static TextNoteParams createEmpty() {
        return NoteParamsFactory.createEmpty();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getOriginId() {
        return this.originId;
    }

    public final List<IdeaBean> getCardContent() {
        return this.cardContent;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final String getQuoteString() {
        return this.quoteString;
    }

    public final boolean isForAnotherNote() {
        return this.isForAnotherNote;
    }

    public final boolean getQuoteIsTitle() {
        return this.quoteIsTitle;
    }

    /**
     * Returns the same flag as getQuoteIsTitle, so the link icon shows exactly when the quote is a
     * link title.
     */
    public final boolean getQuoteShowIcon() {
        return this.quoteIsTitle;
    }

    public final boolean isNewForJsAnnotation() {
        return this.isNewForJsAnnotation;
    }

    public final boolean isEditMode() {
        // Derived, not written to the parcel, yet it survives parcelling because originId is
        // written first.
        return this.originId != null;
    }

    public final String getJsCallbackId() {
        return this.jsCallbackId;
    }

    public final String getJsActionName() {
        return this.jsActionName;
    }

    public final String getProofreadContent() {
        return this.proofreadContent;
    }

    public final void setProofreadContent(String proofreadContent) {
        this.proofreadContent = proofreadContent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originId);
        List<IdeaBean> cardContent = this.cardContent;
        // Writes 0 alone for a null list. Otherwise it writes 1, then the size, then each item. A
        // list of two gives 1, 2 and two IdeaBean records, and an empty list gives 1, 0.
        if (cardContent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(cardContent.size());
            Iterator<IdeaBean> iterator = cardContent.iterator();
            while (iterator.hasNext()) {
                // Each IdeaBean writes its own id, type, child count, children and url inline,
                // with no class name, so the reader must know to rebuild IdeaBean objects.
                iterator.next().writeToParcel(dest, flags);
            }
        }
        dest.writeString(this.noteId);
        dest.writeString(this.quoteString);
        dest.writeString(this.position);
        // Booleans go in as 1 or 0 ints, one per flag, in declaration order.
        dest.writeInt(this.isForAnotherNote ? 1 : 0);
        dest.writeInt(this.quoteIsTitle ? 1 : 0);
        dest.writeInt(this.isNewForJsAnnotation ? 1 : 0);
        dest.writeString(this.jsCallbackId);
        dest.writeString(this.jsActionName);
        // Written last, so it is the final value the creator reads.
        dest.writeString(this.proofreadContent);
    }
}
