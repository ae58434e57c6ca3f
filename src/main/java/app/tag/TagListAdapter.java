/*
 * Drives one RecyclerView adapter in three modes fixed by the constructor used: kind 0 lists tags
 * with drag support, kind 1 lists integration rows, and kind 2 lists annotation notes. The five
 * generic slots primary, secondary, tertiary, quaternary and api hold different handlers per mode
 * and are cast back to their real types in onCreateViewHolder. getItemViewType returns a layout
 * resource id, onCreateViewHolder uses that id both to inflate and to pick a holder, and
 * onBindViewHolder hands the holder the item at the same position of the shared data list. Any
 * item type a mode does not handle throws an unchecked exception through sneakyThrow.
 */
package app.tag;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import annotation.list2.AnnotationListActions;
import annotation.list2.AnnotationListMenuHandler;
import annotation.list2.NoteCardViewHolder;

import app.api.NotionApi;
import app.api.TagApi;
import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;
import app.bottombar.DataItemType;
import app.network.ApiClient;
import app.ui.card.EmptyViewHolder;
import app.ui.card.TagItemHolder;
import app.ui.card.TitleViewHolder;
import holder.ItemViewHolder;
import app.math.MathUtils;

import kotlin.Function;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.ListTagVO;

import kotlin.jvm.functions.Function1;

import integration.IntegrationRefreshCallback;
import integration.IntegrationViewHolder;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TagListAdapter extends RecyclerView.Adapter {
    /**
     * Kind 0 stores the ItemTouchHelper here, kind 1 the FragmentManager, kind 2 the first
     * AnnotationListMenuHandler.
     */
    public final Object primary;

    /**
     * Kind 0: first click handler; kind 1: the NotionApi; kind 2: second menu handler.
     */
    public final Object secondary;

    /**
     * Kind 0: second click handler; kind 1: first refresh callback; kind 2: the first
     * AnnotationListActions. Each of these must therefore be a kotlin Function for the assignments
     * to compile.
     */
    public final Function tertiary;

    /**
     * Kind 0: third click handler; kind 1: second refresh callback; kind 2: third menu handler.
     */
    public final Function1 quaternary;

    /**
     * Selects the mode in all three adapter methods; 0 and 1 have their own branches and every
     * other value takes the default branch, which is the annotation mode (2).
     */
    public final int kind;

    /**
     * Kind 0 puts a Retrofit TagApi proxy here; kind 1 the third refresh callback; kind 2 the
     * second AnnotationListActions.
     */
    public final Object api;

    /**
     * Held by reference, not copied, so the caller's later changes to this list are what the
     * adapter shows after it is notified.
     */
    public final ArrayList data;

    public TagListAdapter(
            final ArrayList arrayList,
            ItemTouchHelper touchHelper,
            FragmentManager fragmentManager,
            TagListClickHandler handler1,
            TagListClickHandler handler2,
            TagListClickHandler handler3) {
        // Tag-list mode: the ItemTouchHelper must be the one attached to the same RecyclerView so
        // that rows can start drags through it.
        super();
        this.kind = 0;
        this.data = arrayList;
        this.primary = touchHelper;
        this.secondary = handler1;
        this.tertiary = handler2;
        this.quaternary = handler3;
        this.api = (TagApi) ApiClient.retrofit.create(TagApi.class);
    }

    public TagListAdapter(
            final ArrayList arrayList,
            AnnotationListMenuHandler handler1,
            AnnotationListMenuHandler handler2,
            AnnotationListActions handler3,
            AnnotationListMenuHandler handler4,
            AnnotationListActions handler5) {
        super();
        // Annotation mode; kind 2 reaches the default branches of the switches below.
        this.kind = 2;
        this.data = arrayList;
        this.primary = handler1;
        this.secondary = handler2;
        this.tertiary = handler3;
        this.quaternary = handler4;
        this.api = handler5;
    }

    public TagListAdapter(
            final ArrayList arrayList,
            FragmentManager fragmentManager,
            NotionApi api,
            IntegrationRefreshCallback callback1,
            IntegrationRefreshCallback callback2,
            IntegrationRefreshCallback callback3) {
        super();
        // Integration mode.
        this.kind = 1;
        this.data = arrayList;
        this.primary = fragmentManager;
        this.secondary = api;
        this.tertiary = callback1;
        this.quaternary = callback2;
        this.api = callback3;
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type returned is the layout id itself, so onCreateViewHolder needs no separate
        // mapping table. Example: in kind 0 an item whose DataItemType ordinal is 14 yields
        // R.layout.view_item_tag, which later becomes a ContainerClickHolder.
        try {
            int layoutRes;
            switch (this.kind) {
                case 0:
                    // Kind 0 handles ordinals 3 (divider), 7 (title header) and 14 (tag); any
                    // other ordinal throws.
                    int ordinal = ((BottomItem) this.data.get(i)).getDataItemType().ordinal();
                    if (ordinal != 3) {
                        if (ordinal == 7) {
                            layoutRes = R.layout.view_item_title_header;
                        } else if (ordinal == 14) {
                            layoutRes = R.layout.view_item_tag;
                        } else {
                            throw new Exception("不支持 TLIVA");
                        }
                    } else {
                        layoutRes = R.layout.view_item_divider;
                    }
                    return layoutRes;
                case 1:
                    // Kind 1 handles ordinals 7 (header), 10 (group title) and 15, 16, 17 (three
                    // integration row layouts); anything else throws.
                    final BottomItem item = (BottomItem) this.data.get(i);
                    int itemOrdinal = item.getDataItemType().ordinal();
                    if (itemOrdinal != 7) {
                        if (itemOrdinal != 10) {
                            switch (itemOrdinal) {
                                case 15:
                                    layoutRes = R.layout.item_integration;
                                    break;
                                case 16:
                                    layoutRes = R.layout.item_integration_unbind;
                                    break;
                                case 17:
                                    layoutRes = R.layout.item_integration_status;
                                    break;
                                default:
                                    throw new Exception("IVA new sub list not supported.");
                            }
                        } else {
                            layoutRes = R.layout.view_item_group_title;
                        }
                    } else {
                        layoutRes = R.layout.item_integration_header;
                    }
                    return layoutRes;
                default:
                    // Kind 2 compares against enum constants rather than ordinals and accepts only
                    // Header and SimpleTextNoteDetail.
                    final BottomItem bottomItem = (BottomItem) this.data.get(i);
                    if (bottomItem.getDataItemType() == DataItemType.Header) {
                        layoutRes = R.layout.item_annotation_2nd_header;
                    } else if (bottomItem.getDataItemType() == DataItemType.SimpleTextNoteDetail) {
                        layoutRes = R.layout.view_item_content_super_rich_text;
                    } else {
                        throw new Exception("a2lva getItemViewType");
                    }
                    return layoutRes;
            }
        } catch (Throwable throwable) {
            // The checked Exception thrown above is rethrown unchanged, which lets the override
            // keep its signature without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            switch (this.kind) {
                case 0:
                    // The view type, being a layout id, is passed straight to MathUtils.inflate.
                    View viewInflate1 = MathUtils.inflate(
                            viewGroup,
                            viewType,
                            viewGroup,
                            false);
                    if (viewType != R.layout.view_item_divider) {
                        if (viewType != R.layout.view_item_tag) {
                            if (viewType != R.layout.view_item_title_header) {
                                throw new Exception();
                            }
                            return new TitleViewHolder(viewInflate1);
                        }
                        // Tag rows receive the touch helper and all three click handlers so they
                        // can react to clicks and start drags.
                        return new ContainerClickHolder(
                                viewInflate1,
                                (ItemTouchHelper) primary,
                                (TagListClickHandler) secondary,
                                (TagListClickHandler) tertiary,
                                (TagListClickHandler) quaternary);
                    }
                    // Divider rows need no binding, so a plain holder is enough.
                    return new EmptyViewHolder(viewInflate1);
                case 1:
                    View viewInflate = MathUtils.inflate(viewGroup, viewType, viewGroup, false);
                    switch (viewType) {
                        case R.layout.item_integration:
                            // Gets the NotionApi plus the first and third refresh callbacks; the
                            // second callback goes to the unbind row instead.
                            return new IntegrationViewHolder(
                                    viewInflate,
                                    (NotionApi) secondary,
                                    (IntegrationRefreshCallback) tertiary,
                                    (IntegrationRefreshCallback) api);
                        case R.layout.item_integration_header:
                            // Header, status and group-title rows share holder.ItemViewHolder and
                            // differ only in the int passed with the view.
                            return new ItemViewHolder(viewInflate, 3);
                        case R.layout.item_integration_status:
                            return new ItemViewHolder(viewInflate, 4);
                        case R.layout.item_integration_unbind:
                            return new app.mail.ItemViewHolder(
                                    viewInflate,
                                    (FragmentManager) primary,
                                    (IntegrationRefreshCallback) quaternary);
                        // The group-title layout is matched in this nested switch; any other
                        // layout id throws.
                        default:
                            switch (viewType) {
                                case R.layout.view_item_group_title:
                                    return new ItemViewHolder(viewInflate, 1);
                                default:
                                    throw new Exception("IVA new sub list holder not supported.");
                            }
                    }
                default:
                    final View viewInflate2 = MathUtils.inflate(
                            viewGroup,
                            viewType,
                            viewGroup,
                            false);
                    if (viewType != R.layout.item_annotation_2nd_header) {
                        if (viewType == R.layout.view_item_content_super_rich_text) {
                            // Note rows get the two menu handlers, the first actions object and
                            // the third menu handler; header rows below get both actions objects.
                            return new NoteCardViewHolder(
                                    viewInflate2,
                                    (AnnotationListMenuHandler) primary,
                                    (AnnotationListMenuHandler) secondary,
                                    (AnnotationListActions) tertiary,
                                    (AnnotationListMenuHandler) quaternary);
                        }
                        throw new Exception("a2lva onCreateViewHolder");
                    }
                    return new TagItemHolder(
                            viewInflate2,
                            (AnnotationListActions) tertiary,
                            (AnnotationListActions) api);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            switch (this.kind) {
                case 0:
                    // Ordinal 3 (divider) falls through with nothing to bind; ordinal 14 items are
                    // cast to ListTagVO, so tag rows in the list must be ListTagVO instances.
                    final BottomItem dataItem = (BottomItem) this.data.get(position);
                    int ordinal = dataItem.getDataItemType().ordinal();
                    if (ordinal != 3) {
                        if (ordinal != 7) {
                            if (ordinal != 14) {
                                throw new Exception("不支持 CollectionListItemViewAdapter");
                            }
                            ((ContainerClickHolder) viewHolder).bind((ListTagVO) dataItem);
                        } else {
                            ((TitleViewHolder) viewHolder).bind(dataItem);
                        }
                    }
                    return;
                case 1:
                    // For kinds 1 and 2, every holder created above must be a
                    // BottomItemBinder, or this cast fails.
                    BottomItem item = (BottomItem) this.data.get(position);
                    ((BottomItemBinder) viewHolder).bind(item);
                    return;
                default:
                    ((BottomItemBinder) viewHolder).bind(
                            (BottomItem) this.data.get(position));
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is;
        // because T is inferred as RuntimeException at each call site, the compiler needs no
        // throws clause, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler knows the branch ends.
        throw (T) thrown;
    }
}
