/*
 * Binds one container row of a list from a ContainerDetailVO. The constructor finds every child
 * view of the item layout once and throws as soon as one is missing. bind then fills in the title,
 * item count, cover, update date and updater avatar. It also drives two filter areas: up to three
 * tab slots kept in filterBindings, and a row of filter chips that is rebuilt on every call.
 * hasNoFilters reads the bean stored by bind, so it may only run after bind has been called at
 * least once.
 */
package app.container.detail;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.actions.UiActionHandler;
import app.ui.card.ContentItem;
import app.ui.card.ContentItemBinder;
import app.ui.card.DialogClickListener;
import graphics.DrawableBuilder;
import app.binding.ContainerDetailItemBinding;
import app.binding.FilterChipBinding;
import app.binding.IconTitleBinding;
import app.helpers.AppHelper;
import helpers.CommonUtils;
import app.imageutil.ImageUtils;
import views.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContentTabType;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.container.detail.TabBean;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerDetailHolder extends RecyclerView.ViewHolder implements ContentItemBinder {

    /**
     * Holds the views found in the constructor; it is built once and reused by every bind of this
     * recycled holder.
     */
    public final ContainerDetailItemBinding binding;
    /**
     * The three tab-slot bindings in layout order, so slot i in the bind loop shows the tab at
     * index i of the bean's tab list.
     */
    public final ArrayList filterBindings;
    /**
     * Replaced on every bind and null until the first one, which is why hasNoFilters needs bind to
     * have run.
     */
    public ContainerDetailVO bean;
    public final ContainerDetailFragment listener;
    public final ContainerListAction tabListener;

    public ContainerDetailHolder(View view, ContainerDetailFragment listener, ContainerListAction tabListener) {
        super(view);
        this.listener = listener;
        this.tabListener = tabListener;

        // Look up the item's views; the first one missing ends in the exception below.
        int missingId = R.id.clFilter;
        CardView clFilter = (CardView) AppHelper.findViewInChildren(view, R.id.clFilter);
        if (clFilter != null) {
            missingId = R.id.cvAvatar;
            if (AppHelper.findViewInChildren(view, R.id.cvAvatar) != null) {
                missingId = R.id.cvCover;
                MaterialCardView cvCover = (MaterialCardView) AppHelper.findViewInChildren(view, R.id.cvCover);
                if (cvCover != null) {
                    missingId = R.id.ivAvatar;
                    ImageView ivAvatar = (ImageView) AppHelper.findViewInChildren(view, R.id.ivAvatar);
                    if (ivAvatar != null) {
                        missingId = R.id.ivCover;
                        ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCover);
                        if (ivCover != null) {
                            missingId = R.id.llContainer;
                            LinearLayout llContainer = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llContainer);
                            if (llContainer != null) {
                                missingId = R.id.mvcFilter1;
                                View filter1View = AppHelper.findViewInChildren(view, R.id.mvcFilter1);
                                if (filter1View != null) {
                                    IconTitleBinding mvcFilter1 = IconTitleBinding.bind(filter1View);
                                    missingId = R.id.mvcFilter2;
                                    View filter2View = AppHelper.findViewInChildren(view, R.id.mvcFilter2);
                                    if (filter2View != null) {
                                        IconTitleBinding mvcFilter2 = IconTitleBinding.bind(filter2View);
                                        missingId = R.id.mvcFilter3;
                                        View filter3View = AppHelper.findViewInChildren(view, R.id.mvcFilter3);
                                        if (filter3View != null) {
                                            IconTitleBinding mvcFilter3 = IconTitleBinding.bind(filter3View);
                                            missingId = R.id.nsv;
                                            HorizontalScrollView nsv = (HorizontalScrollView) AppHelper.findViewInChildren(view, R.id.nsv);
                                            if (nsv != null) {
                                                missingId = R.id.tvAvatar;
                                                TextView tvAvatar = (TextView) AppHelper.findViewInChildren(view, R.id.tvAvatar);
                                                if (tvAvatar != null) {
                                                    missingId = R.id.tvDate;
                                                    TextView tvDate = (TextView) AppHelper.findViewInChildren(view, R.id.tvDate);
                                                    if (tvDate != null) {
                                                        missingId = R.id.tvDesc;
                                                        TextView tvDesc = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                                                        if (tvDesc != null) {
                                                            missingId = R.id.tvTitle;
                                                            TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                binding = new ContainerDetailItemBinding((LinearLayout) view, clFilter, cvCover, ivAvatar,
                                                                        ivCover, llContainer, mvcFilter1, mvcFilter2, mvcFilter3, nsv, tvAvatar,
                                                                        tvDate, tvDesc, tvTitle);
                                                                // This order fixes the slots used by bind:
                                                                // mvcFilter1 is slot 0 and mvcFilter3 is slot 2.
                                                                filterBindings = CollectionsKt.arrayListOf(mvcFilter1, mvcFilter2, mvcFilter3);
                                                                // Returning here skips the throw below; the two
                                                                // final fields are assigned only on this path.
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ContentItem contentItem) {
        // The cast throws ClassCastException if the adapter passes any other ContentItem type.
        bean = (ContainerDetailVO) contentItem;
        binding.tvTitle.setText(bean.getTitle());
        binding.tvDesc.setText(binding.tvDesc.getContext().getString(R.string.container_item_count, bean.getContentCount()));
        // The parsed main color is reused for the cover shadow and for the background of the
        // fallback text avatar.
        int mainColor = DrawableBuilder.parseColor(bean.getMainColor());
        ((MaterialCardView) binding.cvCover).setOutlineSpotShadowColor(mainColor);
        ImageUtils.loadImageOptional(binding.ivCover, bean.getCoverImg(), 6);
        // The pattern does not pad month or day, so single-digit months and days show as one digit
        // after the fixed prefix.
        binding.tvDate.setText("更新于 " + CommonUtils.formatDate(bean.getUpdateTime(), "yyyy/M/d"));
        ColorStateList color = ColorStateList.valueOf(mainColor);

        // A null or empty tab list hides the whole tab area; otherwise each of the three slots is
        // decided on its own.
        if (bean.getTabList() == null || bean.getTabList().isEmpty()) {
            binding.clFilter.setVisibility(View.GONE);
        } else {
            binding.clFilter.setVisibility(View.VISIBLE);
            int index = 0;
            // The loop always walks exactly three slots. getOrNull yields null past the end of the
            // list, so with two tabs slots 0 and 1 are shown and slot 2 is hidden. Tabs after the
            // third are never shown.
            for (int size = 3; index < size; ++index) {
                ArrayList<TabBean> tabList = bean.getTabList();
                TabBean tab = tabList != null ? CollectionsKt.getOrNull(tabList, index) : null;

                IconTitleBinding localBinding = (IconTitleBinding) filterBindings.get(index);
                Intrinsics.checkNotNullExpressionValue(localBinding, "get(...)");
                IconTitleBinding filterItem = localBinding;
                ImageView icon = filterItem.ivIcon;
                TextView title = filterItem.tvTitle;
                MaterialCardView cv = filterItem.mcv;

                // Each slot sets its visibility, and each visible slot sets tint, text color,
                // background and elevation, because a recycled view keeps the state left by the
                // previous bind.
                if (tab == null) {
                    filterItem.rootView.setVisibility(View.GONE);
                } else {
                    filterItem.rootView.setVisibility(View.VISIBLE);
                    title.setText(tab.getTitle());
                    ContentTabType tabType = tab.getTabType();
                    // A tab without a type throws here instead of showing a slot with no icon.
                    Intrinsics.checkNotNull(tabType);
                    icon.setImageResource(tabType.getImgId());
                    // The handler keeps this holder and the tab, so a click can be traced back to
                    // the tab it came from.
                    ViewUtils.setClickListener(filterItem.ll, new UiActionHandler(this, 8, tab));

                    // A selected tab gets the darker tint and a white card raised by the dimension
                    // elevation. An unselected tab gets the lighter tint and a transparent card
                    // (color 0) with no elevation.
                    if (tab.isSelect()) {
                        ColorStateList seColor = ColorStateList.valueOf(binding.getRoot().getResources().getColor(R.color.text_text_2, null));
                        Intrinsics.checkNotNullExpressionValue(seColor, "valueOf(...)");
                        icon.setImageTintList(seColor);
                        title.setTextColor(seColor);
                        cv.setCardBackgroundColor(binding.getRoot().getResources().getColor(R.color.fill_fill_white, null));
                        cv.setCardElevation((float) cv.getResources().getDimensionPixelSize(R.dimen.content_filter_card_elevation));
                    } else {
                        ColorStateList noColor = ColorStateList.valueOf(binding.getRoot().getResources().getColor(R.color.text_text_3, null));
                        Intrinsics.checkNotNullExpressionValue(noColor, "valueOf(...)");
                        icon.setImageTintList(noColor);
                        title.setTextColor(noColor);
                        cv.setCardBackgroundColor(0);
                        cv.setCardElevation(0f);
                    }
                }
            }
        }

        // With no usable avatar URL, a text avatar on the main color is shown in place of the
        // image; a blank string counts the same as null.
        if (bean.getUpdaterAvatarUrl() == null || StringsKt.isBlank(bean.getUpdaterAvatarUrl())) {
            binding.ivAvatar.setVisibility(View.GONE);
            binding.tvAvatar.setVisibility(View.VISIBLE);
            binding.tvAvatar.setBackgroundColor(mainColor);
            String name = bean.getUpdaterName();
            // Shows the first character of the updater name, so a name starting with K shows K; a
            // null or empty name clears the text.
            binding.tvAvatar.setText(name != null && !name.isEmpty() ? String.valueOf(name.charAt(0)) : null);
        } else {
            binding.ivAvatar.setVisibility(View.VISIBLE);
            binding.tvAvatar.setVisibility(View.GONE);
            ImageUtils.loadImageOptional(binding.ivAvatar, bean.getUpdaterAvatarUrl(), 6);
        }

        ((HorizontalScrollView) binding.nsv).setVisibility(!hasNoFilters() ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llContainer).removeAllViews();
        // Just above, the scroll row was made visible only when some filter exists, and
        // llContainer was emptied so chips from an earlier bind never pile up. Chips are then
        // added in a fixed order: the unread chip, then one per card type, then one per tag.
        if (!hasNoFilters()) {
            // getFilterUnread is a function stored on the bean and is invoked again here rather
            // than cached.
            if ((Boolean) bean.getGetFilterUnread().invoke()) {
                // The chip is inflated with llContainer as its parent, which is how it joins the
                // row without an explicit addView.
                FilterChipBinding bindingNew = FilterChipBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), (LinearLayout) binding.llContainer);
                ((TextView) bindingNew.tvTitle).setText("未读");
                // Only the chip's icon gets a click listener, not the whole chip; the same holds
                // for the chips below.
                ViewUtils.setClickListener((ImageView) bindingNew.ivIcon, new UiActionHandler(this, 7, bindingNew));
            }

            for (CardType type : bean.getCardTypes()) {
                FilterChipBinding chip = FilterChipBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), (LinearLayout) binding.llContainer);
                ((TextView) chip.tvTitle).setText(type.getDisplayName());
                ViewUtils.setClickListener((ImageView) chip.ivIcon, new DialogClickListener(this, chip, type, 2));
            }

            for (CardTagVOV2 tag : bean.getFilterTags()) {
                FilterChipBinding chip = FilterChipBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), (LinearLayout) binding.llContainer);
                ((TextView) chip.tvTitle).setText("#" + tag.getName());
                ViewUtils.setClickListener((ImageView) chip.ivIcon, new DialogClickListener(this, chip, tag, 3));
            }
        }
    }

    /**
     * True only when there are no tags, no card types and the unread flag is off; any one of them
     * makes the chip row visible.
     */
    public final boolean hasNoFilters() {
        return bean.getFilterTags().isEmpty() && bean.getCardTypes().isEmpty() && !((Boolean) bean.getGetFilterUnread().invoke());
    }
}
