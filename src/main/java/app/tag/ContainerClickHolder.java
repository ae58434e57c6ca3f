package app.tag;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.ListTagVO;

import app.binding.DraggableItemBinding;
import app.dialog.ActionClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import views.ViewUtils;

/**
 * A tag row of the tag list (view_item_tag). A click opens the tag's content through callback, a
 * long click shows the tag's menu, the left icon of a parent folds or unfolds its children, and
 * the drag handle starts a drag through touchHelper. An expanded parent and its children are drawn
 * as one card.
 */
public final class ContainerClickHolder extends RecyclerView.ViewHolder {
    public final DraggableItemBinding binding;
    public final ItemTouchHelper touchHelper;
    // Gets this holder: folds or unfolds a parent's children
    public final Function1 onExpandClick;
    // Gets the tag: shows its pin, edit and delete menu
    public final Function1 showContextMenu;
    // Gets the tag: opens its content
    public final Function1 callback;
    public ListTagVO bean;

    public ContainerClickHolder(View view, ItemTouchHelper touchHelper, TagListClickHandler onExpandClick, TagListClickHandler showContextMenu, TagListClickHandler callback) {
        super(view);
        Intrinsics.checkNotNullParameter(onExpandClick, "onExpandClick");
        Intrinsics.checkNotNullParameter(showContextMenu, "showContextMenu");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.touchHelper = touchHelper;
        this.onExpandClick = onExpandClick;
        this.showContextMenu = showContextMenu;
        this.callback = callback;
        DraggableItemBinding bind = DraggableItemBinding.bind(view);
        this.binding = bind;
        ViewUtils.setOnClick(bind.clContainer, new ActionClickHandler(3, this));
        bind.clContainer.setOnLongClickListener(v -> {
            this.showContextMenu.invoke(getBean());
            return true;
        });
        bind.ivLeft.setOnClickListener(v -> this.onExpandClick.invoke(this));
        bind.ivDrag.setOnTouchListener(new TagTouchListener(this, 1));
    }

    public final ListTagVO getBean() {
        ListTagVO tag = this.bean;
        if (tag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        return tag;
    }

    public final ListTagVO getItem() {
        return getBean();
    }

    // The tag as bound at the moment of the call
    public final ListTagVO currentItem() {
        return getBean();
    }

    public final void bind(ListTagVO tag) {
        bindBean(tag);
    }

    /**
     * Draws the row for tag. Children show their content, other rows their name. Every branch sets
     * both margins, the background and the divider, so a recycled row keeps nothing of its last use.
     */
    public final void bindBean(ListTagVO tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.bean = tag;
        DraggableItemBinding binding = this.binding;
        ImageView leftIcon = (ImageView) binding.ivLeft;
        binding.ivPin.setVisibility(tag.getPin() && !tag.isChild() ? View.VISIBLE : View.INVISIBLE);
        binding.tvTitle.setText(tag.isChild() ? tag.getContent() : tag.getName());
        binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvCount.setVisibility(View.VISIBLE);
        binding.tvCount.setText(String.valueOf(tag.getNoteCount()));
        leftIcon.setVisibility(tag.isChild() ? View.INVISIBLE : View.VISIBLE);
        // Only a parent gets a clickable fold icon that shows whether it is expanded
        if (tag.isParent()) {
            leftIcon.setImageResource(tag.isExpanded() ? R.drawable.ic_unfold_24 : R.drawable.ic_fold_24);
            leftIcon.setClickable(true);
        } else {
            leftIcon.setImageResource(R.drawable.ic_action_tag_24);
            leftIcon.setClickable(false);
        }
        int padding = MathKt.roundToInt(8 * this.itemView.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.clContainer.getLayoutParams();
        if (tag.isParent() && tag.isExpanded()) {
            binding.clContainer.setBackgroundResource(R.drawable.ripple_top);
            layoutParams.topMargin = padding;
            layoutParams.bottomMargin = 0;
            binding.vDivider.setVisibility(View.VISIBLE);
        } else if (tag.isChild() && tag.isLastChild()) {
            binding.clContainer.setBackgroundResource(R.drawable.ripple_bottom);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = padding;
            binding.vDivider.setVisibility(View.INVISIBLE);
        } else if (tag.isChild()) {
            binding.clContainer.setBackgroundResource(R.drawable.ripple_none);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            binding.vDivider.setVisibility(View.VISIBLE);
        } else {
            binding.clContainer.setBackgroundResource(R.drawable.ripple_top_bottom);
            layoutParams.topMargin = padding;
            layoutParams.bottomMargin = padding;
            binding.vDivider.setVisibility(View.INVISIBLE);
        }
        // Set again so the changed margins take effect
        binding.clContainer.setLayoutParams(layoutParams);
    }
}
