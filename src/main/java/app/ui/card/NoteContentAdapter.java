/*
 * One RecyclerView adapter serving three lists, with mode set by the constructor used: card list
 * (0), move-to-container (1) and note record list (2). What listener and fragment hold, and the
 * element type of items, depend on mode. getItemViewType returns a layout resource id per item,
 * onCreateViewHolder inflates that same id and builds the matching holder, and onBindViewHolder
 * hands the item to the holder's bind method. Unsupported items or layouts raise exceptions that
 * are rethrown unchecked through sneakyThrow.
 */
package app.ui.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import java.util.ArrayList;
import java.util.List;

import app.actions.UiActionHandler;
import app.api.ContentApi;
import app.binding.ViewItemContentCompactBinding;
import app.binding.NoteCardBinding;
import app.binding.ProcessingCardBinding;
import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;
import app.bottombar.BottomViewHolder;
import app.bottombar.DataItemType;
import app.math.MathUtils;
import app.network.ApiClient;
import app.ui.container.ContainerViewHolder;
import app.ui.container.SubContainerViewHolder;
import app.ui.container.ToggleExpandAction;
import holder.ItemViewHolder;
import app.ui.holder.NoteRecordListFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class NoteContentAdapter extends RecyclerView.Adapter {

    /**
     * Elements are ContentItem in mode 0 and BottomItem in modes 1 and 2; the adapter only reads
     * this list.
     */
    public final List items;
    /**
     * Mode 0: CardListFragment; mode 1: UiActionHandler, passed to the holders as their Function1;
     * mode 2: NoteRecordListFragment.
     */
    public final Object listener;
    /**
     * Modes 0 and 2: FragmentManager handed to holders; mode 1: ToggleExpandAction for top-level
     * container rows.
     */
    public final Object fragment;
    /**
     * Fixed per constructor; every switch treats any value other than 0 and 1 as mode 2.
     */
    public final int mode;

    // Card list mode
    public NoteContentAdapter(ArrayList items, CardListFragment listener, FragmentManager fragment) {
        // Mode 0: listener is a CardListFragment, fragment a FragmentManager, items ContentItem.
        mode = 0;


        // A null list fails here, reported under the name data.
        Intrinsics.checkNotNullParameter(items, "data");
        this.items = items;
        this.listener = listener;
        this.fragment = fragment;
    }

    // Move-to-container mode
    public NoteContentAdapter(ArrayList items, UiActionHandler listener, ToggleExpandAction fragment) {
        // Here fragment carries a ToggleExpandAction, which is given only to ContainerViewHolder.
        mode = 1;

        Intrinsics.checkNotNullParameter(items, "data");
        this.items = items;
        this.listener = listener;
        this.fragment = fragment;
    }

    // Note record list mode
    public NoteContentAdapter(ArrayList items, FragmentManager fragment, NoteRecordListFragment listener) {
        // Mode 2 takes FragmentManager second and NoteRecordListFragment third. These argument types are what
        // select this constructor over the mode 0 one.
        mode = 2;
        Intrinsics.checkNotNullParameter(items, "data");
        this.items = items;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // View types are layout ids, so onCreateViewHolder inflates viewType directly; its
        // branches for the same mode must accept every id returned here.
        try {
            switch (mode) {
                case 0:
                    CardListFragment listenerA = (CardListFragment) listener;
                    ContentItem it = (ContentItem) ((ArrayList) items).get(position);
                    // Ordinal mapping: 0 unknown, 1 super_link, 2 super_rich_text, 3 subset, 4
                    // tag, 5 the listener's link layout, 6 bottom; reordering the
                    // ContainerItemType constants changes which layout each item gets.
                    switch (it.getContainerItemType().ordinal()) {
                        case 0:
                            return R.layout.view_item_content_unknown;
                        case 1:
                            // In read-only lists types 1 and 2 share the compact layout; for
                            // example a type-2 item in a read-only fragment gets
                            // view_item_content_compact and so a SuperCardHolder.
                            return listenerA.isReadOnly()
                                    ? R.layout.view_item_content_compact
                                    : R.layout.view_item_content_super_link;
                        case 2:
                            return listenerA.isReadOnly()
                                    ? R.layout.view_item_content_compact
                                    : R.layout.view_item_content_super_rich_text;
                        case 3:
                            return R.layout.view_item_subset;
                        case 4:
                            return R.layout.view_item_tag;
                        case 5:
                            // The fragment supplies this id, and onCreateViewHolder hands the
                            // inflated view back to the fragment's createHolder.
                            return listenerA.getLinkLayoutId();
                        case 6:
                            return R.layout.view_item_bottom;
                        default:
                            // Any other ordinal throws; sneakyThrow below rethrows it without
                            // wrapping.
                            throw new Exception("未知的contentDataItemType");
                    }
                case 1:
                    BottomItem ite = (BottomItem) items.get(position);
                    // Only ListContainerVOV2 and ContainerInfoVO rows are supported; any other
                    // BottomItem throws.
                    if (ite instanceof ListContainerVOV2) {
                        return R.layout.view_item_move_to_container;
                    } else if (ite instanceof ContainerInfoVO) {
                        return R.layout.view_item_move_to_sub_container;
                    } else {
                        throw new Exception("MoveToContainerViewAdapter 不支持的数据类型");
                    }
                default:
                    BottomItem bean = (BottomItem) ((ArrayList) items).get(position);
                    // Mode 2 dispatches on the item's DataItemType rather than on its class.
                    if (bean.getDataItemType() == DataItemType.Header)
                        return R.layout.view_item_title_header_small;
                    if (bean.getDataItemType() == DataItemType.WriteNoteButton)
                        return R.layout.view_item_write_note_button;
                    // Note detail items reuse the rich text layout id, which mode 2 of
                    // onCreateViewHolder maps to SimpleTextNoteViewHolder rather than
                    // NoteCardHolder.
                    if (bean.getDataItemType() == DataItemType.SimpleTextNoteDetail)
                        return R.layout.view_item_content_super_rich_text;
                    throw new Exception("NRLVA 未知的contentDataItemType");
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape undeclared and unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            switch (mode) {
                case 0:
                    CardListFragment listener0 = (CardListFragment) listener;
                    View view = MathUtils.inflate(parent, viewType, parent, false);

                    // Order matters: the bottom layout is tested first, then the fragment's link
                    // layout, so a link layout id equal to any later layout would be claimed by
                    // createHolder.
                    if (viewType == R.layout.view_item_bottom) {
                        // The footer holder's handler receives this adapter and the inflated view.
                        return new BottomViewHolder(view, new UiActionHandler(this, 1, view));
                    } else if (viewType == listener0.getLinkLayoutId()) {
                        return listener0.createHolder(view);
                    } else if (viewType == R.layout.view_item_subset) {
                        // Subset rows receive the fragment as listener and the FragmentManager
                        // stored in fragment.
                        return new ContainerItemHolder(view, listener0, (FragmentManager) fragment);
                    } else if (viewType == R.layout.view_item_tag) {
                        // Each tag holder gets its own ContentApi proxy created from the shared
                        // ApiClient.retrofit.
                        TagItemHolder tagItemHolder = new TagItemHolder(view,
                                (ContentApi) ApiClient.retrofit.create(ContentApi.class),
                                listener0);
                        return tagItemHolder;
                    } else if (viewType == R.layout.view_item_content_super_link) {
                        ContentItemHolder superCardHolder = new ContentItemHolder(view, listener0);
                        // The holder's binding field is filled after construction, from the view
                        // already inflated.
                        superCardHolder.binding = ProcessingCardBinding.bind(view);
                        return superCardHolder;
                    } else if (viewType == R.layout.view_item_content_super_rich_text) {
                        // Rich text cards use NoteCardBinding, the same binding
                        // SimpleTextNoteViewHolder builds for mode 2.
                        NoteCardHolder superCardHolder = new NoteCardHolder(view, listener0);
                        NoteCardBinding s = NoteCardBinding.bind(view);
                        superCardHolder.binding = s;
                        return superCardHolder;
                    } else if (viewType == R.layout.view_item_content_compact) {
                        SuperCardHolder superCardHolder1 = new SuperCardHolder(view, listener0);
                        // Looks up the compact card's views; fails on the first one missing
                        int missingId = R.id.clContainer;
                        ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContainer);
                        if (clContainer != null) {
                            missingId = R.id.cvImage;
                            CardView cvImage = (CardView) ViewBindings.findChildViewById(view, R.id.cvImage);
                            if (cvImage != null) {
                                missingId = R.id.divider;
                                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                if (divider != null) {
                                    missingId = R.id.iv;
                                    ImageView iv = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
                                    if (iv != null) {
                                        missingId = R.id.ivProgress;
                                        ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivProgress);
                                        if (ivProgress != null) {
                                            missingId = R.id.llContainer;
                                            // llContainer only has to exist; it is not passed to
                                            // the binding.
                                            if (ViewBindings.findChildViewById(view, R.id.llContainer) != null) {
                                                missingId = R.id.tvCollectionCount;
                                                TextView tvCollectionCount = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvCollectionCount);
                                                if (tvCollectionCount != null) {
                                                    missingId = R.id.tvDate;
                                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                                    if (tvDate != null) {
                                                        missingId = R.id.tvPoint;
                                                        TextView tvPoint = (TextView) ViewBindings.findChildViewById(view, R.id.tvPoint);
                                                        if (tvPoint != null) {
                                                            missingId = R.id.tvTag;
                                                            TextView tvTag = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                                                            if (tvTag != null) {
                                                                missingId = R.id.tvTitle;
                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    // The inflated root must be a FrameLayout, or this
                                                                    // cast fails.
                                                                    ViewItemContentCompactBinding binding =
                                                                            new ViewItemContentCompactBinding(
                                                                                    (FrameLayout) view, clContainer,
                                                                                    cvImage, divider, iv, ivProgress,
                                                                                    tvCollectionCount, tvDate, tvPoint,
                                                                                    tvTag, tvTitle);
                                                                    superCardHolder1.binding = binding;
                                                                    return superCardHolder1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the eleven child lookups returns null.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId)));
                    } else if (viewType == R.layout.view_item_content_unknown) {
                        return new EmptyViewHolder(view);
                    } else {
                        throw new Exception("不支持的卡片类型");
                    }

                case 1:
                    UiActionHandler listener = (UiActionHandler) this.listener;
                    View view1 = MathUtils.inflate(parent, viewType, parent, false);
                    switch (viewType) {
                        case R.layout.view_item_move_to_container:
                            // The same UiActionHandler serves as callback for both row kinds; only
                            // top-level rows also get the expand toggle.
                            return new ContainerViewHolder(view1, (kotlin.jvm.functions.Function1) listener, ((ToggleExpandAction) fragment));
                        case R.layout.view_item_move_to_sub_container:
                            return new SubContainerViewHolder(view1, (kotlin.jvm.functions.Function1) listener);
                        default:
                            throw new Exception("onCreateViewHolder 不支持的类型");
                    }


                default:
                    View view2 = MathUtils.inflate(parent, viewType, parent, false);
                    switch (viewType) {
                        case R.layout.view_item_title_header_small:
                            return new TitleViewHolder(view2);
                        case R.layout.view_item_write_note_button:
                            // The write-note button holder needs the FragmentManager stored in
                            // fragment.
                            return new ItemViewHolder(view2, (FragmentManager) fragment);
                        case R.layout.view_item_content_super_rich_text:
                            // Mode 2 requires listener to be a NoteRecordListFragment and fragment
                            // a FragmentManager.
                            return  new SimpleTextNoteViewHolder(view2, (NoteRecordListFragment) this.listener);
                        case R.layout.view_item_content_unknown:
                            return new EmptyViewHolder(view2);
                        default:
                            throw new Exception("NRLVA new sub list holder not supported.");
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Mode 0 holders must implement ContentItemBinder, modes 1 and 2 BottomItemBinder; a
        // holder that does not fails here with ClassCastException.
        switch (mode) {
            case 0:
                ((ContentItemBinder) holder).bind((ContentItem) ((ArrayList) items).get(position));
                break;
            case 1:
                BottomItem item = (BottomItem) items.get(position);
                ((BottomItemBinder) holder).bind(item);
                break;
            default:
                ((BottomItemBinder) holder).bind(((BottomItem) ((ArrayList) items).get(position)));
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // All three modes report the size of the same list.
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return items.size();
            default:
                return ((ArrayList) items).size();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
