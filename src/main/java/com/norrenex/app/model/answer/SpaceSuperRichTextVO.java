/*
 * Pairs card content, held as one string, with the SpaceSuperLinkVO of the note it comes from;
 * both are set in the constructor and only read after.
 */
package com.norrenex.app.model.answer;

import androidx.annotation.Keep;

@Keep
public final class SpaceSuperRichTextVO {
    private final String cardContentString;
    private final SpaceSuperLinkVO sourceNote;

    public SpaceSuperRichTextVO(String cardContentString, SpaceSuperLinkVO sourceNote) {
        this.cardContentString = cardContentString;
        this.sourceNote = sourceNote;
    }

    public final String getCardContentString() {
        return this.cardContentString;
    }

    public final SpaceSuperLinkVO getSourceNote() {
        return this.sourceNote;
    }
}
