package app.ui.card;

import android.view.View;

import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.tag.ListTagVO;

import v4.f1_2;

public interface ContentActions {
    void bindTagHolder(TagItemHolder tagItemHolder);

    boolean isSelectionMode();

    f1_2 createHolder(View parent);
    int getLinkLayoutId();
    void onTagClick(ListTagVO tag);
    void onContainerClick(ContainerItemVO assetsBean);
    /**
     * Does nothing unless an implementer overrides it.
     */
    default void bindItemState(ContentItem item) {};

    /**
     * When true, NoteContentAdapter shows link and rich-text items with the compact layout.
     */
    boolean isReadOnly();
}
