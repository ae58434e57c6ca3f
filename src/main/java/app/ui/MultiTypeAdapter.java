/*
 * Backs a RecyclerView list whose layouts, holders and binding code are all chosen by adapterType,
 * a number each constructor fixes from the kind of host it receives. getItemViewType turns an item
 * into a layout resource id for types 1, 2, 3 and 6. onCreateViewHolder inflates that id, or for
 * the other types a fixed layout or a holder built by the host. onBindViewHolder then fills the
 * holder from the item at the same position. The host acts as holder factory, click target or
 * callback depending on the type, and setCallback can replace it later; checked exceptions raised
 * on the way escape undeclared through sneakyThrow.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ClickActionHandler;
import app.actions.UiActionHandler;

import answer.QuickEntranceViewHolder;

import app.binding.FilterChipBinding;
import app.binding.ImageTwoTextBinding;
import app.binding.LinearImageTextBinding;
import app.binding.ThemeCardBinding;

import app.bottombar.BottomItem;
import app.bottombar.BottomViewHolder;
import app.bottombar.DataItemType;
import app.bottombar.BottomItemBinder;

import callbacks.ItemWrapper;

import app.ui.card.TitleViewHolder;

import app.collection.CollectionItemHolder;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.view.reader.theme.ResDownloadProgressView;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.space.QuickEntrance;
import com.norrenex.app.ui.pathfinder.PathfinderListFragment;
import com.norrenex.app.ui.subscription.list.SubListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.home.ui.HomeItemHandler;

import app.helpers.AppHelper;

import holder.ItemViewHolder;

import app.imageutil.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.mailbox.MailBoxClickAction;

import app.note.ui.ReadInfoCallback;
import app.note.ui.ReaderStyleCallback;

import app.bottombar.DataItemType;

import tasks.ViewUpdater;

import app.reader.theme.FontItemViewHolder;
import app.reader.theme.ScaleTouchListener;
import app.reader.theme.ThemeBgItem;
import app.reader.theme.ThemeItemBean;
import app.reader.theme.ThemeViewHolder;

import app.math.MathUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import views.ViewUtils;

public final class MultiTypeAdapter extends Adapter {
    /**
     * Kept by reference as passed in, so later changes the caller makes to the list are what the
     * adapter counts and binds; the element class depends on adapterType.
     */
    public final List items;

    /**
     * Per-type partner: a holder factory for types 0 and 7, a fragment or click callback for 1, 2,
     * 3 and 6, or an object built here for 4 and 5. It is not final because setCallback swaps it.
     */
    public Object host;

    /**
     * Chosen once by the constructor, from 0 to 7; every override branches on it, and type 7 is
     * served by the default branches.
     */
    public final int adapterType;

    /**
     * Type 1: the SubListFragment's headerLayoutRes also serves as the view type for header rows.
     */
    public MultiTypeAdapter(ArrayList data, SubListFragment host) {
        this.adapterType = 1;
        this.items = data;
        this.host = host;
    }

    /**
     * Type 2: mailbox collection rows; each CollectionItemHolder receives this click action.
     */
    public MultiTypeAdapter(ArrayList data, MailBoxClickAction host) {
        this.adapterType = 2;
        this.items = data;
        this.host = host;
    }

    /**
     * Type 3: font family rows; the callback goes to each ItemViewHolder created.
     */
    public MultiTypeAdapter(ArrayList data, ReaderStyleCallback host) {
        this.adapterType = 3;
        this.items = data;
        this.host = host;
    }


    /**
     * Type 0: host maps the parent ViewGroup to a BindingViewHolder, and binding is left to that
     * holder's bind.
     */
    public MultiTypeAdapter(ArrayList data, Function1 host) {
        this.adapterType = 0;
        this.items = data;
        this.host = host;
    }

    /**
     * Type 7: host builds QuickEntranceViewHolder instances from the parent and view type.
     */
    public MultiTypeAdapter(ArrayList data, ItemWrapper host) {
        this.adapterType = 7;
        this.items = data;
        this.host = host;
    }

    /**
     * Type 4: reader theme cards bound from ThemeItemBean elements, with the host built here
     * instead of passed in.
     */
    public MultiTypeAdapter(ArrayList data) {
        this.adapterType = 4;
        this.items = data;
        this.host = new HomeItemHandler(6);
    }

    /**
     * Type 5: theme backgrounds bound from ThemeBgItem elements; the only constructor that accepts
     * any List, not just ArrayList.
     */
    public MultiTypeAdapter(List data) {
        this.adapterType = 5;
        this.items = data;
        this.host = new ItemWrapper(9);
    }

    /**
     * Type 6: pathfinder rows; the fragment is also the callback of each pathfinder
     * ItemViewHolder.
     */
    public MultiTypeAdapter(PathfinderListFragment host, ArrayList data) {
        this.adapterType = 6;
        this.host = host;
        this.items = data;
    }

    /**
     * Sets what a tap on a theme background (type 5) does: ReadInfoCallback marks the tapped item
     * selected and then hands it, with its index, to the host, which passes the item on.
     */
    public final void setCallback(Function1<? super ThemeBgItem, Unit> callback) {
        // Overwrites whatever host the constructor set; no type 5 branch in this class casts host,
        // so only the click path started by ReadInfoCallback sees the new value.
        this.host = (Function2<Integer, ThemeBgItem, Unit>) (index, item) -> callback.invoke(item);
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size; the ArrayList casts line up with the constructors
        // that take an ArrayList for those types.
        switch (adapterType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types are layout resource ids, so onCreateViewHolder can inflate viewType directly.
        // Types 0, 4, 5 and 7 fall to super, which returns 0; their creation branches ignore it or
        // pass it on to the host.
        try {
            switch (adapterType) {
                case 1:
                    Object rawItem = items.get(position);
                    Intrinsics.checkNotNullExpressionValue(rawItem, "get(...)");
                    BottomItem bottomItem = (BottomItem) rawItem;
                    // A Header row takes the host's own header layout; any DataItemType not listed
                    // reaches the throw below.
                    if (bottomItem.getDataItemType() == DataItemType.Header) {
                        return ((SubListFragment) host).headerLayoutRes;
                    } else if (bottomItem.getDataItemType() == DataItemType.Bottom) {
                        return R.layout.view_item_bottom;
                    } else if (bottomItem.getDataItemType() == DataItemType.SubListItem) {
                        return R.layout.view_item_sub_list;
                    }
                    // A checked Exception, which is why the whole switch sits in a try that
                    // rethrows through sneakyThrow.
                    throw new Exception("不支持");
                case 2:
                    // Mailbox lists have a single row layout, whatever the item.
                    return R.layout.view_item_mini_collection;
                case 3:
                    DataItemType dataItemType = ((BottomItem) items.get(position)).getDataItemType();
                    // Only FontFamily items are allowed in a type 3 list; anything else throws.
                    if (dataItemType == DataItemType.FontFamily) {
                        return R.layout.item_view_font_family;
                    }
                    throw new Exception("FontFamilyViewAdapter list not supported.");
                case 6:
                    Object pathfinderItem = items.get(position);
                    Intrinsics.checkNotNullExpressionValue(pathfinderItem, "get(...)");
                    // Switches on the enum ordinal, not the constant: ordinals 2, 7 and 21 map to
                    // the bottom, title header and pathfinder layouts. Reordering the DataItemType
                    // constants therefore changes this mapping.
                    switch (((BottomItem) pathfinderItem).getDataItemType().ordinal()) {
                        case 2:
                            return R.layout.view_item_bottom;
                        case 7:
                            return R.layout.view_item_title_header;
                        case 21:
                            return R.layout.item_view_pathfinder;
                    }
                    throw new Exception("未知的contentDataItemType");
                default:
                    return super.getItemViewType(position);
            }
        } catch (Throwable error) {
            // Passes the original exception on unchanged, checked or not; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemViewHolder, int position) {
        // Each branch casts the holder to the class its matching onCreateViewHolder branch created
        // for the same adapterType.
        switch (this.adapterType) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) itemViewHolder;
                Object boundItem = ((ArrayList) this.items).get(position);
                // Stored before bind so that bind and any click handling in the holder can read
                // the current item.
                bindingViewHolder.item = boundItem;
                bindingViewHolder.bind(bindingViewHolder.item);
                return;
            case 1:
                BottomItemBinder subListHolder = (BottomItemBinder) itemViewHolder;
                Object subListItem = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(subListItem, "get(...)");
                // Header, bottom and sub-list holders are all cast to BottomItemBinder here, so
                // each class created for type 1 has to implement it.
                subListHolder.bind((BottomItem) subListItem);
                return;
            case 2:
                ListContainerVOV2 bean = (ListContainerVOV2) this.items.get(position);
                CollectionItemHolder collectionItemHolder = (CollectionItemHolder) itemViewHolder;
                ImageTwoTextBinding imageTwoTextBinding = collectionItemHolder.binding;
                Objects.requireNonNull(bean);
                collectionItemHolder.item = bean;
                // The row whose id is create_mail_box shows a fixed title line in place of the
                // content count.
                if (Intrinsics.areEqual(bean.getId(), "create_mail_box")) {
                    imageTwoTextBinding.titleText.setText("将自动创建并收信至此位置");
                } else {
                    TextView textView = imageTwoTextBinding.titleText;
                    Resources resources = collectionItemHolder.itemView.getResources();
                    ListContainerVOV2 listContainerVOV2 = collectionItemHolder.item;
                    if (listContainerVOV2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bean");
                        throw null;
                    }
                    // Fills the container_item_count string with the count; for example, a
                    // container holding 12 contents formats with 12.
                    textView.setText(resources.getString(R.string.container_item_count, Integer.valueOf(listContainerVOV2.getContentCount())));
                }
                imageTwoTextBinding.subtitleText.setText(bean.getTitle());
                ImageUtils.loadImageOptional(imageTwoTextBinding.image, bean.getCoverImg(), 6);
                return;
            case 3:
                BottomItemBinder fontFamilyHolder = (BottomItemBinder) itemViewHolder;
                fontFamilyHolder.bind((BottomItem) this.items.get(position));
                return;
            case 4:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) itemViewHolder;
                List<ThemeItemBean> themeItems = this.items;
                // Logs the position and checked state on every bind.
                Log.i("ReaderThemeDialog", "onBindViewHolder, pos: " + position + ", isChecked: " + themeItems.get(position).checked);
                ThemeCardBinding cardBinding = themeViewHolder.binding;
                ImageView imageView = cardBinding.ivPic;
                View overlay = cardBinding.overlayView;
                ResDownloadProgressView progressView = (ResDownloadProgressView) cardBinding.progressView;
                imageView.setImageResource(themeItems.get(position).picResId);
                cardBinding.tvName.setText(themeItems.get(position).displayName);
                // GONE rather than INVISIBLE, so an unchecked card keeps no space for the mark.
                cardBinding.ivChecked.setVisibility(themeItems.get(position).checked ? View.VISIBLE : View.GONE);
                View themeItemView = themeViewHolder.itemView;
                // Only the first bind of an item hides the view and posts the ViewUpdater;
                // showedAnimation is set right after, so a rebind after scrolling leaves alpha
                // alone. The delay grows with position: position 3 waits 300 ms, which staggers
                // the cards.
                if (!themeItems.get(position).showedAnimation) {
                    themeItemView.setAlpha(0.0F);
                    themeItemView.postDelayed(new ViewUpdater(25, themeViewHolder), position * 100);
                    themeItems.get(position).showedAnimation = true;
                }
                // While the font downloads, the overlay and progress view show, with progress
                // scaled by 100 (45 becomes 0.45). Otherwise both are hidden, so a recycled card
                // drops a stale overlay.
                if (themeItems.get(position).font.isDownloading()) {
                    overlay.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(themeItems.get(position).font.getProgress() / 100.0f);
                } else {
                    overlay.setVisibility(View.GONE);
                    progressView.setVisibility(View.GONE);
                }
                ((MaterialCardView) cardBinding.cardView).setOnTouchListener(new ScaleTouchListener(this, position));
                return;
            case 5:
                FontItemViewHolder fontItemViewHolder = (FontItemViewHolder) itemViewHolder;
                List<ThemeBgItem> bgItems = this.items;

                GradientDrawable gradientDrawable = null;

                ThemeBgItem bgItemBean = bgItems.get(position);


                View itemView = fontItemViewHolder.itemView;
                ImageView ivPic = fontItemViewHolder.picture;
                View ivRing = fontItemViewHolder.ringView;
                Intrinsics.checkNotNullExpressionValue(ivRing, "<get-ivRing>(...)");
                // The ring shows only for a color string equal to #FFFFFF in any letter case, e.g.
                // #ffffff.
                ivRing.setVisibility(((ThemeBgItem) bgItems.get(position)).color.equalsIgnoreCase("#FFFFFF") ? View.VISIBLE : View.GONE);
                Intrinsics.checkNotNullExpressionValue(ivPic, "<get-ivPic>(...)");
                // An empty imageUrl hides the picture; any non-empty string shows it.
                ivPic.setVisibility(((ThemeBgItem) bgItems.get(position)).imageUrl.length() <= 0 ? View.GONE : View.VISIBLE);
                View selectedInnerView = fontItemViewHolder.selectedView;
                // A selected item gets a 24 dp rounded outline with a 2 dp stroke, dark for light
                // colors and white otherwise.
                if (bgItemBean.selected) {
                    gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(ContextExtKt.dpToPx(24));
                    gradientDrawable.setStroke((int) ContextExtKt.dpToPx(2), Color.parseColor(((ThemeBgItem) bgItems.get(position)).lightColor ? "#E5000000" : "#FFFFFF"));
                }
                // Also runs with null when the item is not selected, so a recycled holder loses an
                // earlier outline.
                selectedInnerView.setBackground(gradientDrawable);
                // Items whose imageUrl is a network URL show the bundled imageRes. All others
                // paint the item view with displayColor, and Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (URLUtil.isNetworkUrl(((ThemeBgItem) bgItems.get(position)).imageUrl)) {
                    ivPic.setImageResource(((ThemeBgItem) bgItems.get(position)).imageRes);
                } else {
                    GradientDrawable colorDrawable = new GradientDrawable();
                    colorDrawable.setColor(ColorStateList.valueOf(Color.parseColor(((ThemeBgItem) bgItems.get(position)).displayColor)));
                    itemView.setBackground(colorDrawable);
                }
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The listener is rebuilt on each bind so it holds this item's current position.
                ViewUtils.setClickListener(itemView, new ReadInfoCallback(this, position, 1));
                return;
            case 6:
                BottomItemBinder pathfinderHolder = (BottomItemBinder) itemViewHolder;
                Object pathfinderItem = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(pathfinderItem, "get(...)");
                pathfinderHolder.bind((BottomItem) pathfinderItem);
                return;
            default:
                // Type 7: quick entrance rows. checkNotNullParameter throws if the list holds null
                // at this position.
                QuickEntranceViewHolder quickEntranceViewHolder = (QuickEntranceViewHolder) itemViewHolder;
                Object entranceItem = ((ArrayList) this.items).get(position);
                QuickEntrance item = (QuickEntrance) entranceItem;
                Intrinsics.checkNotNullParameter(item, "data");
                quickEntranceViewHolder.entrance = item;
                LinearImageTextBinding binding = quickEntranceViewHolder.binding;
                binding.textView.setText(item.getTitle());
                ImageUtils.loadImageOptional(binding.image, item.getIcon(), 4);
                // post runs the ViewUpdater on the UI thread after this bind returns.
                quickEntranceViewHolder.itemView.post(new ViewUpdater(9, quickEntranceViewHolder));
                return;

        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            switch (this.adapterType) {
                case 0:
                    // Only the parent is passed on; viewType is always 0 for this type, so the
                    // host has nothing to choose from.
                    return (BindingViewHolder) ((Function1) this.host).invoke(viewGroup);
                case 1:
                    // viewType is the layout id from getItemViewType. The bottom layout is tested
                    // before the header, so if headerLayoutRes were view_item_bottom the bottom
                    // holder would be built.
                    View itemLayout = MathUtils.inflate(viewGroup, viewType, viewGroup, false);
                    if (viewType == R.layout.view_item_bottom) {
                        Intrinsics.checkNotNull(itemLayout);
                        return new BottomViewHolder(itemLayout, new UiActionHandler(this, 6, itemLayout));
                    }
                    SubListFragment subListFragment = (SubListFragment) this.host;
                    if (viewType == subListFragment.headerLayoutRes) {
                        Intrinsics.checkNotNull(itemLayout);
                        Objects.requireNonNull(subListFragment);
                        return new TitleViewHolder(itemLayout);
                    }
                    if (viewType == R.layout.view_item_sub_list) {
                        Intrinsics.checkNotNull(itemLayout);
                        ItemViewHolder itemViewHolder = new ItemViewHolder(itemLayout, 2);
                        // missingId moves forward before each lookup, so the exception names the
                        // first absent view: if llMore is missing, the message carries llMore's
                        // resource name. clContainer and ivHeader only have to exist; the binding
                        // keeps root, content, more and count.
                        int missingId = R.id.clContainer;
                        ConstraintLayout containerLayout = (ConstraintLayout) AppHelper.findViewInChildren(itemLayout, R.id.clContainer);
                        if (containerLayout != null) {
                            missingId = R.id.ivHeader;
                            ImageView headerImage = (ImageView) AppHelper.findViewInChildren(itemLayout, R.id.ivHeader);
                            if (headerImage != null) {
                                missingId = R.id.llContent;
                                LinearLayout contentLayout = (LinearLayout) AppHelper.findViewInChildren(itemLayout, R.id.llContent);
                                if (contentLayout != null) {
                                    missingId = R.id.llMore;
                                    LinearLayout moreLayout = (LinearLayout) AppHelper.findViewInChildren(itemLayout, R.id.llMore);
                                    if (moreLayout != null) {
                                        missingId = R.id.tvCount;
                                        TextView countText = (TextView) AppHelper.findViewInChildren(itemLayout, R.id.tvCount);
                                        if (countText != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) itemLayout;
                                            itemViewHolder.setBinding(new FilterChipBinding(rootLayout, contentLayout, moreLayout, countText));
                                            // Taps on the more area go to a ClickActionHandler
                                            // bound to this holder.
                                            ViewUtils.setClickListener(moreLayout, new ClickActionHandler(23, itemViewHolder));
                                            return itemViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(itemLayout.getResources().getResourceName(missingId)));
                    }
                    // Reached by any layout id that none of the checks above matched.
                    throw new Exception("不支持的卡片类型");
                case 2:
                    View collectionView = MathUtils.inflate(viewGroup, viewType, viewGroup, false);
                    Intrinsics.checkNotNull(collectionView);
                    // One layout; every holder shares the host's click action.
                    return new CollectionItemHolder(collectionView, (MailBoxClickAction) this.host);
                case 3:
                    View fontView = MathUtils.inflate(viewGroup, viewType, viewGroup, false);
                    if (viewType == R.layout.item_view_font_family) {
                        Intrinsics.checkNotNull(fontView);
                        // Font rows get the ReaderStyleCallback host, and any other layout id
                        // throws.
                        return new ItemViewHolder(fontView, (ReaderStyleCallback) this.host);
                    }
                    throw new Exception("FontFamilyViewAdapter holder not supported.");
                case 4:
                    // Ignores viewType and always inflates the theme card. It then checks six
                    // views in order, cardView, ivChecked, ivPic, overlayView, progressView and
                    // tvName, and the first missing one names the exception.
                    View themeCardView = MathUtils.inflate(viewGroup, R.layout.item_read_theme_card, viewGroup, false);

                    int missingViewId = R.id.cardView;
                    MaterialCardView materialCardView = (MaterialCardView) AppHelper.findViewInChildren(themeCardView, R.id.cardView);
                    if (materialCardView != null) {
                        missingViewId = R.id.ivChecked;
                        ImageView checkedImage = (ImageView) AppHelper.findViewInChildren(themeCardView, R.id.ivChecked);
                        if (checkedImage != null) {
                            missingViewId = R.id.ivPic;
                            ImageView picImage = (ImageView) AppHelper.findViewInChildren(themeCardView, R.id.ivPic);
                            if (picImage != null) {
                                missingViewId = R.id.overlayView;
                                View overlayView = AppHelper.findViewInChildren(themeCardView, R.id.overlayView);
                                if (overlayView != null) {
                                    missingViewId = R.id.progressView;
                                    ResDownloadProgressView resDownloadProgressView = (ResDownloadProgressView) AppHelper.findViewInChildren(themeCardView, R.id.progressView);
                                    if (resDownloadProgressView != null) {
                                        missingViewId = R.id.tvName;
                                        TextView nameText = (TextView) AppHelper.findViewInChildren(themeCardView, R.id.tvName);
                                        if (nameText != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast fails.
                                            ThemeCardBinding cardBinding = new ThemeCardBinding((ConstraintLayout) themeCardView, materialCardView, checkedImage, picImage, overlayView, resDownloadProgressView, nameText);
                                            return new ThemeViewHolder(cardBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(themeCardView.getResources().getResourceName(missingViewId)));
                case 5:
                    View themeBgView = MathUtils.inflate(viewGroup, R.layout.item_theme_bg, viewGroup, false);
                    Intrinsics.checkNotNull(themeBgView);
                    // A single background layout; viewType is not consulted.
                    return new FontItemViewHolder(themeBgView);
                case 6:
                    // The three layout ids tested here are exactly those the ordinal mapping in
                    // getItemViewType yields, and anything else throws.
                    View pathfinderView = MathUtils.inflate(viewGroup, viewType, viewGroup, false);
                    if (viewType == R.layout.view_item_bottom) {
                        Intrinsics.checkNotNull(pathfinderView);
                        return new BottomViewHolder(pathfinderView, new UiActionHandler(this, 25, pathfinderView));
                    } else if (viewType == R.layout.view_item_title_header) {
                        Intrinsics.checkNotNull(pathfinderView);
                        return new TitleViewHolder(pathfinderView);
                    } else if (viewType == R.layout.item_view_pathfinder) {
                        Intrinsics.checkNotNull(pathfinderView);
                        return new ItemViewHolder(pathfinderView, (PathfinderListFragment) this.host);
                    }
                    throw new Exception("不支持的卡片类型");
                default:
                    // Type 7 passes both parent and viewType (always 0) to the host factory.
                    return ((QuickEntranceViewHolder) ((ItemWrapper) host).invoke(viewGroup, viewType));
            }
        } catch (Throwable error) {
            // Same undeclared rethrow as in getItemViewType.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. At the
        // call sites T is inferred as RuntimeException, which lets them throw checked exceptions
        // without a throws clause.
        throw (T) thrown;
    }
}
