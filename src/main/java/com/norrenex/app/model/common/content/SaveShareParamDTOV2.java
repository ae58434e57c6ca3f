/*
 * Request parameters for saving shared content: an optional container id, input text, a list of
 * links, a flag named mobileSystemCollect and a list of tag ids. All fields are final, so an
 * instance is fixed once built. The mask constructor substitutes defaults for the last two values
 * before delegating to the main constructor.
 */
package com.norrenex.app.model.common.content;

import androidx.annotation.Keep;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SaveShareParamDTOV2 {
    private final String containerId;
    private final String input;
    /**
     * Must be non-null but may be empty; nothing here checks its size or its contents.
     */
    private final List<String> linkList;
    private final boolean mobileSystemCollect;
    private final List<String> tagIdList;

    /**
     * containerId is stored without a check, while input, linkList and tagIdList are passed to
     * Intrinsics.checkNotNullParameter.
     */
    public SaveShareParamDTOV2(String containerId, String input, List<String> linkList, boolean mobileSystemCollect, List<String> tagIdList) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(linkList, "linkList");
        Intrinsics.checkNotNullParameter(tagIdList, "tagIdList");
        this.containerId = containerId;
        this.input = input;
        this.linkList = linkList;
        this.mobileSystemCollect = mobileSystemCollect;
        this.tagIdList = tagIdList;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final String getInput() {
        return this.input;
    }

    public final List<String> getLinkList() {
        return this.linkList;
    }

    public final boolean getMobileSystemCollect() {
        return this.mobileSystemCollect;
    }

    public final List<String> getTagIdList() {
        return this.tagIdList;
    }

    // Default-arguments constructor: bit 8 defaults mobileSystemCollect to false, bit 16 tagIdList to an empty list.
    public SaveShareParamDTOV2(String containerId, String input, List linkList, boolean mobileSystemCollect, List tagIdList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits follow parameter position, so mobileSystemCollect (index 3) uses 8 and
        // tagIdList (index 4) uses 16. For example, mask 24 gives false and Kotlin's shared empty
        // list whatever was passed in, while mask 8 keeps the tagIdList argument.
        this(containerId, input, linkList, (mask & 8) != 0 ? false : mobileSystemCollect, (mask & 16) != 0 ? EmptyList.INSTANCE : tagIdList);
    }
}
