/*
 * Binds a container item to a card row, showing its creation date, an optional tag line and a
 * background that reflects selection mode. Subclasses supply the card, date and tag views. On the
 * first bind it installs the click and long-click listeners, then stores the item and redraws the
 * background. The selection actions object is shared with the long-click handler, which ignores
 * long clicks in selection mode and otherwise passes the bound item to it.
 */
package app.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickActionHandler;
import kotlin.collections.CollectionsKt;
import app.helpers.DateUtils;
import androidx.core.content.ContextCompat;
import app.ui.module.ItemFactory;
import kotlin.text.StringsKt;
import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.List;

public abstract class ContainerCardViewHolder extends RecyclerView.ViewHolder implements ContentItemBinder {
    public ContainerItemVO bean;
    /**
     * Set on the first bind so recycled holders do not install their listeners again.
     */
    public boolean listenerAttached;
    public final ContentActions selection;
    /**
     * Drawable shown behind a selected card in selection mode; subclasses may override
     * getSelectedBackgroundRes to change it.
     */
    public final int selectedBackgroundRes;

    public ContainerCardViewHolder(View view, ContentActions selectionListener) {
        super(view);
        this.selection = selectionListener;
        this.selectedBackgroundRes = R.drawable.content_select_bg;
    }

    public final void attachLongClick() {
        if (this.listenerAttached) {
            return;
        }
        this.listenerAttached = true;
        ViewUtils.setClickListener(getCardView(), new ClickActionHandler(7, this));
        getCardView().setOnLongClickListener(new DispatchingLongClickListener(0, this));
    }

    @Override
    public void bind(ContentItem bean) {
        attachLongClick();
        // Throws ClassCastException for any item that is not a ContainerItemVO.
        this.bean = (ContainerItemVO) bean;
        getCreateTimeView().setText(DateUtils.format(getBean().getCreateTime(), "yyyy/M/d"));
        TextView tagView = getTagView();
        if (tagView != null) {
            List<CardTagVOV2> tagList = getBean().getTagList();
            String tagText = null;
            // A null or empty tag list leaves tagText null, which clears the view; otherwise the
            // tags are joined with spaces, with no limit on count, and prefixed with a middle dot.
            if (tagList != null && !tagList.isEmpty()) {
                List<CardTagVOV2> currentTags = getBean().getTagList();
                if (currentTags != null) {
                    tagText = CollectionsKt.joinToString(currentTags, " ", "", "", -1, "...", new ItemFactory(5));
                }
                tagText = "· " + tagText;
            }
            tagView.setText(tagText);
        }
        updateBackground();
    }

    public final ContainerItemVO getBean() {
        return this.bean;
    }

    public int getSelectedBackgroundRes() {
        return this.selectedBackgroundRes;
    }

    public final void updateBackground() {
        Drawable drawable;
        ContentActions contentActions = this.selection;
        boolean selectionMode = contentActions.isSelectionMode();
        ConstraintLayout cardView = getCardView();
        // In selection mode the card shows only the selected drawable or nothing, with no press
        // feedback.
        if (selectionMode) {
            if (getBean().isSelected()) {
                getCardView().setBackgroundResource(getSelectedBackgroundRes());
                return;
            } else {
                getCardView().setBackground(null);
                return;
            }
        }
        Context context = this.itemView.getContext();
        if (context != null) {
            // Package names ending in .ink get the outline press drawable; other packages fall
            // back to the theme's selectableItemBackground.
            if (StringsKt.endsWith(context.getPackageName(), ".ink", false)) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_16);
            } else if (StringsKt.endsWith(context.getPackageName(), ".ink", false)) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_default);
            } else {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                TypedArray array = context.getTheme().obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
                drawable = array.getDrawable(0);
                // Recycling returns the TypedArray for reuse once the drawable has been read from
                // it.
                array.recycle();
            }
        } else {
            drawable = null;
        }
        cardView.setBackground(drawable);
    }

    public abstract ConstraintLayout getCardView();

    public abstract TextView getCreateTimeView();

    public abstract TextView getTagView();

    public abstract void updateSelectionState();
}
