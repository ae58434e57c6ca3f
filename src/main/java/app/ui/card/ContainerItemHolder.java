/*
 * Recycler view holder for a container card. The constructor finds each required child view, wraps
 * them in a ContainerItemBinding and attaches the click and long-click listeners. bind fills the
 * card from either a ContainerInfoVO or a ContainerItemVO and records it in boundItem.
 * updateBackground then picks the card background from the options' selection mode and that item's
 * selected flag. In selection mode, updateBackground needs a prior bind with a supported type, or
 * it throws.
 */
package app.ui.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.note.ContainerInfoVO;

import app.archive.callbacks.ClickListener;
import app.binding.ContainerItemBinding;
import app.helpers.AppHelper;
import app.imageutil.ImageUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.appcompat.widget.PopupMenu;

public final class ContainerItemHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener, ContentItemBinder {

    /**
     * The CardListFragment given to the constructor, seen as ContentActions; updateBackground asks
     * it whether selection mode is on.
     */
    public final ContentActions options;
    /**
     * Drawable applied to clContainer only in selection mode when the bound item is selected.
     */
    public final int selectedBackground = R.drawable.content_select_bg;
    public final ContainerItemBinding binding;
    /**
     * Last item accepted by bind, null until bind gets a ContainerInfoVO or ContainerItemVO; beans
     * of other types leave it unchanged.
     */
    public ContentItem boundItem;

    public ContainerItemHolder(final View view, CardListFragment options, FragmentManager fm) {
        super(view);
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.options = options;

        // Id of the first view that is missing, reported if binding fails
        int missingId = R.id.cardView2;
        // Each step stores the id it is about to look up before checking it, so a failed chain
        // reports the first absent view: if ivPin is missing, missingId is still R.id.ivPin when
        // the chain falls through.
        if ((CardView) AppHelper.findViewInChildren(view, R.id.cardView2) != null) {
            missingId = R.id.clContainer;
            ConstraintLayout clContainer = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clContainer);
            if (clContainer != null) {
                missingId = R.id.ivCover;
                ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCover);
                if (ivCover != null) {
                    missingId = R.id.ivDrag;
                    ImageView ivDrag = (ImageView) AppHelper.findViewInChildren(view, R.id.ivDrag);
                    if (ivDrag != null) {
                        missingId = R.id.ivPin;
                        ImageView ivPin = (ImageView) AppHelper.findViewInChildren(view, R.id.ivPin);
                        if (ivPin != null) {
                            missingId = R.id.tvCount;
                            TextView tvCount = (TextView) AppHelper.findViewInChildren(view, R.id.tvCount);
                            if (tvCount != null) {
                                missingId = R.id.tvDesc;
                                TextView tvDesc = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                                if (tvDesc != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        missingId = R.id.vAnchor;
                                        View vAnchor = AppHelper.findViewInChildren(view, R.id.vAnchor);
                                        if (vAnchor != null) {
                                            // The root view itself is cast to FrameLayout;
                                            // cardView2 is only checked for presence and is not
                                            // kept in the binding.
                                            binding = new ContainerItemBinding((FrameLayout) view, clContainer, ivCover,
                                                    ivDrag, ivPin, tvCount, tvDesc, tvTitle, vAnchor);
                                            // Both listeners receive this holder, with mode codes
                                            // 2 for click and 1 for long click.
                                            clContainer.setOnClickListener(new ClickListener(2, this));
                                            clContainer.setOnLongClickListener(new DispatchingLongClickListener(1, this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry name of missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ContentItem bean) {
        ContainerItemBinding binding = this.binding;
        if (bean instanceof ContainerInfoVO) {
            ContainerInfoVO info = (ContainerInfoVO) bean;
            boundItem = info;
            binding.tvTitle.setText(info.getTitle());
            binding.tvDesc.setText(info.getDescription());
            
            String desc = info.getDescription();
            // A null or blank description hides the field.
            binding.tvDesc.setVisibility(desc == null || StringsKt.isBlank(desc) ? View.GONE : View.VISIBLE);
            
            // A content count of -1 clears the count text; any other value, such as 5, is
            // formatted through container_item_count.
            binding.tvCount.setText(info.getContentCount() == -1 ? "" : 
                itemView.getResources().getString(R.string.container_item_count, info.getContentCount()));
            
            ImageUtils.loadImageOptional(binding.ivCover, info.getCoverImg(), 6);
            
            // Pin and drag icons are hidden for both supported types.
            binding.ivPin.setVisibility(View.GONE);
            binding.ivDrag.setVisibility(View.GONE);
        } else if (bean instanceof ContainerItemVO) {
            boundItem = bean;
            ContainerItemVO vo = (ContainerItemVO) bean;
            binding.tvTitle.setText(vo.getTitle());
            binding.tvDesc.setText(vo.getDescription());
            
            String desc = vo.getDescription();
            binding.tvDesc.setVisibility(desc == null || StringsKt.isBlank(desc) ? View.GONE : View.VISIBLE);
            
            // A plain ContainerItemVO carries no count, so the count text is cleared.
            binding.tvCount.setText("");
            ImageUtils.loadImageOptional(binding.ivCover, vo.getCoverImg(), 6);
            
            binding.ivPin.setVisibility(View.GONE);
            binding.ivDrag.setVisibility(View.GONE);
        }
        // Runs after every bind so a recycled holder never keeps the background of its previous
        // item.
        updateBackground();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item == null) return true;
        item.getItemId();
        return true;
    }

    /**
     * Outside selection mode the card gets a press-feedback background; in selection mode it shows
     * selectedBackground or no background, according to the bound item's selected flag.
     */
    public final void updateBackground() {
        Drawable bgDrawable = null;
        ContainerItemBinding binding = this.binding;
        
        if (!options.isSelectionMode()) {
            Context context = itemView.getContext();
            if (context != null) {
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // The package-name test is case-sensitive, since ignoreCase is false; names ending
                // in ".ink" get ink_press_outline_default.
                if (StringsKt.endsWith(packageName, ".ink", false)) {
                    bgDrawable = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_default);
                } else {
                    // Resolves the theme's selectableItemBackground to a resource id, then reads
                    // that same attribute from the style with that id; the TypedArray is recycled
                    // once index 0 is read.
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                    int[] attrs = {android.R.attr.selectableItemBackground};
                    TypedArray typedArray = context.getTheme().obtainStyledAttributes(typedValue.resourceId, attrs);
                    Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
                    bgDrawable = typedArray.getDrawable(0);
                    typedArray.recycle();
                }
            }
            // With a null context the background is set to null.
            binding.clContainer.setBackground(bgDrawable);
            return;
        }
        
        ContentItem item = boundItem;
        // In selection mode an unset boundItem raises UninitializedPropertyAccessException naming
        // "bean".
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        
        if (item.isSelected()) {
            binding.clContainer.setBackgroundResource(selectedBackground);
        } else {
            binding.clContainer.setBackground(null);
        }
    }
}
