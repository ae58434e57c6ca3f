/*
 * Callbacks a list fragment gives its card holders: read-only and selection state, tag and
 * container clicks, and a custom link layout with the factory that builds its holder.
 */
package app.ui.card;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.tag.ListTagVO;


public interface ContentActions {
    void bindTagHolder(TagItemHolder tagItemHolder);

    boolean isSelectionMode();

    RecyclerView.ViewHolder createHolder(View parent);
    int getLinkLayoutId();
    void onTagClick(ListTagVO tag);
    void onContainerClick(ContainerItemVO assetsBean);
    default void bindItemState(ContentItem item) {};

    boolean isReadOnly();
}
