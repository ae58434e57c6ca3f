package events;

import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.List;

/**
 * The tags of the card id were saved; tagList holds the card's tags as they are now.
 */
public final class TagUpdateEvent {
    public final String id;
    public final List<CardTagVOV2> tagList;

    public TagUpdateEvent(String id, List<CardTagVOV2> tagList) {
        this.id = id;
        this.tagList = tagList;
    }
}
