/*
 * Shows the reading tab: a grid of entry cards, a list of reading items, and a daily record handed
 * to DailyRecordSingletons, all drawn from one ReadTabData held in tabData. On recreation onCreate
 * reads tabData back from StaticStore.cache and onViewCreated draws it at once;
 * onSaveInstanceState stores it again through putMemory. A RefreshTask is started in the
 * background on every resume, on a NavPop when this fragment heads a short back stack, and on
 * SwitchToReadingEvent. bindTabData turns tabData into views and clears old views first, so it can
 * run again after each refresh.
 */
package com.norrenex.app.ui.reading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.StaticStore;
import com.norrenex.app.home.data.BrowseItemVO;
import com.norrenex.app.home.data.ReadTabData;
import com.norrenex.app.home.data.TopEntryItemBean;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordItemVO;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordVO;
import com.norrenex.app.ui.park.ReadProgressView;
import com.norrenex.app.utils.NlEvents;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.actions.UiActionHandler;
import app.ui.base.BaseBindingFragment;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.ReadingBinding;
import app.binding.SelectionBarBinding;
import app.dailyrecord.DailyRecordSingletons;
import drawables.ContextHelper;
import events.SwitchToReadingEvent;
import kotlin.collections.CollectionsKt;
import app.home.ui.HomeItemHandler;
import app.imageutil.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.navigation2.ResultHelper;
import app.ui.pathfinder.ViewClickHandler;
import reading.ReadingLayouts;
import reading.RefreshTask;
import kotlin.math.MathKt;
import views.ViewUtils;

public final class ReadingFragment extends BaseBindingFragment {

    /**
     * Null until data is loaded or restored; bindTabData does nothing while it is null.
     */
    public ReadTabData tabData;

    public ReadingFragment() {
        super(ReadingLayouts.READING);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        super.onApplyWindowInsets(view, windowInsets);
        // Top padding is 64dp plus the top inset and bottom padding is 100dp plus the bottom
        // inset. For example, if dpToPx(64) rounds to 168 and insets.top is 63, the top padding is
        // 231 px. The insets are returned unchanged.
        Insets insets = windowInsets.getInsets(7);
        Object binding2 = this.binding;
        ((ReadingBinding) binding2).contentContainer
                .setPadding(0, MathKt.roundToInt(dpToPx(64)) + insets.top, 0, MathKt.roundToInt(dpToPx(100)) + insets.bottom);
        return windowInsets;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cache is read only when the fragment is being recreated. The key is getScopeKey()
        // plus ":data", and its suffix matches the "data" name that onSaveInstanceState passes to
        // putMemory. A cache miss leaves tabData null.
        if (bundle != null) {
            LinkedHashMap linkedHashMap = StaticStore.cache;
            Object obj = StaticStore.cache.get(getScopeKey().concat(":data"));
            this.tabData = obj == null ? null : (ReadTabData) obj;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts a new refresh, so the data is reloaded whenever the tab comes back
        // into view, and not only on first creation.
        ResultHelper.runInBackground(new RefreshTask(this, 0));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ReadTabData readTabData = this.tabData;
        // If no data was ever loaded, nothing is stored, and the next onCreate finds no entry.
        if (readTabData == null) {
            return;
        }
        putMemory(readTabData, "data");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Object binding2 = this.binding;
        ((ReadingBinding) binding2).scrollView.setOnScrollChangeListener(this);
        Object binding3 = this.binding;
        ((TextView) ((ReadingBinding) binding3).titleBar.title).setText(R.string.random_read);
        Object binding4 = this.binding;
        ((ImageView) ((ReadingBinding) binding4).titleBar.trailingIcon).setVisibility(View.GONE);
        Object binding5 = this.binding;
        ((ImageView) ((ReadingBinding) binding5).titleBar.hotIcon).setImageResource(R.drawable.ic_hot_16_15);
        Object binding6 = this.binding;
        // Note the crossed local names: topRightIcon2 holds the binding's topRightIcon and shows
        // the user icon, while topRightIcon1 holds the binding's topRightIcon2 and shows search.
        SelectionBarBinding layoutToolbar = ((ReadingBinding) binding6).toolbar;
        ImageView topRightIcon2 = layoutToolbar.topRightIcon;
        topRightIcon2.setImageResource(R.drawable.ic_nav_user_40);

        ImageView topRightIcon1 = layoutToolbar.topRightIcon2;
        topRightIcon1.setImageResource(R.drawable.ic_nav_search_40);

        ViewUtils.setClickListener(topRightIcon1, new ViewClickHandler(4, this));
        ViewUtils.setClickListener(topRightIcon2, new HomeItemHandler(10));

        layoutToolbar.backIcon.setVisibility(View.GONE);
        // Views are filled at once only on recreation, when onCreate may already have restored
        // tabData. On first creation they stay empty until a refresh supplies data.
        if (savedInstanceState != null) {
            bindTabData();
        }
    }

    /**
     * Neither a card binding nor an empty-state binding is supplied for this screen; both getters
     * return null.
     */
    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    /**
     * The toolbar works as the base class's panel, and the ScrollView returned by getContentView
     * is its content view.
     */
    @Override
    public final SelectionBarBinding getPanelBinding() {
        Object binding2 = this.binding;
        SelectionBarBinding selectionBarBinding = ((ReadingBinding) binding2).toolbar;
        return selectionBarBinding;
    }

    @Override
    public final View getContentView() {
        Object binding2 = this.binding;
        ScrollView scrollView = ((ReadingBinding) binding2).scrollView;
        return scrollView;
    }

    @Subscribe
    @Keep
    public final void onPop(NlEvents.NavPop navPop) {
        // The count, the class names and whether this fragment is first are logged before the
        // refresh decision, so the log shows why a pop did or did not refresh.
        int size = getParentFragmentManager().getFragments().size();
        String str = "";
        Iterator<Fragment> iterator = getParentFragmentManager().getFragments().iterator();
        while (iterator.hasNext()) {
            str = str + iterator.next().getClass().getName() + " ";
        }
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        // On an empty list firstOrNull returns null, the instanceof test is false, and no refresh
        // happens.
        boolean z = CollectionsKt.firstOrNull(fragments) instanceof ReadingFragment;
        ContextHelper.log(this, "count:" + size + " , isMe:" + z + ", names:" + str + " ");
        // Refreshes only when at most two fragments are present and the first entry (CollectionsKt.firstOrNull) of the list is a
        // ReadingFragment.
        if (size <= 2 && z) {
            ContextHelper.log(this, "refresh!");
            ResultHelper.runInBackground(new RefreshTask(this, 0));
        }
    }

    @Subscribe
    @Keep
    public final void onSwitchToReading(SwitchToReadingEvent switchToReadingEvent) {
        ContextHelper.log(this, "SwitchToReading refresh!");
        // Refreshes without any condition, unlike onPop.
        ResultHelper.runInBackground(new RefreshTask(this, 0));
    }

    @Override
    public final boolean isHomeActivity() {
        return true;
    }

    /**
     * Rebuilds three sections from tabData in order: entry cards, the reading list, then the daily
     * record. The grid and the list are emptied first, so repeated calls replace views instead of
     * adding to them.
     */
    public final void bindTabData() {
        ReadTabData readTabData = this.tabData;
        if (readTabData == null) {
            return;
        }
        List<TopEntryItemBean> topEntry = readTabData.getTopEntry();
        Object binding2 = this.binding;
        ViewGroup viewGroup = ((ReadingBinding) binding2).entryGrid;
        viewGroup.removeAllViews();
        for (TopEntryItemBean topEntryItemBean : topEntry) {
            // 根据 displayName (String) 查找对应的枚举值
            ReadingEntryBean menuEntry = null;
            // A linear search by label text. A name that matches no entry label gives no card, and
            // a name that appears twice gives two cards.
            for (ReadingEntryBean item : ReadingEntryBean.getEntries()) {
                if (Intrinsics.areEqual(item.getDisplayName(), topEntryItemBean.getName())) {
                    menuEntry = item;
                    break;
                }
            }
            if (menuEntry == null) {
                continue;
            }

            View inflate = getLayoutInflater().inflate(R.layout.reading_function_entry, viewGroup, false);
            // Width 0 with a column weight of 1.0 and an undefined start lets GridLayout split
            // each row's width equally between cards; height -2 is WRAP_CONTENT.
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = 0;
            layoutParams.height = -2;
            layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            // The same 6dp margin goes on every side, so two neighbouring cards sit 12dp apart.
            int px = MathKt.roundToInt(dpToPx(6));
            layoutParams.setMargins(px, px, px, px);
            inflate.setLayoutParams(layoutParams);
            // Each required child is looked up in turn, and a missing one throws a
            // NullPointerException that names its resource id. The card is added to the grid only
            // after all four are found.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clContainer);
            if (constraintLayout != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
                if (imageView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (textView2 != null) {
                            MaterialCardView root = (MaterialCardView) inflate;
                            textView2.setText(menuEntry.getDisplayName());
                            textView.setText(topEntryItemBean.getCount());
                            imageView.setImageResource(menuEntry.getIconId());
                            // The click handler is given the matched enum entry, so the card's
                            // action follows that entry and not the raw server item.
                            ViewUtils.setClickListener((View) constraintLayout, new ViewClickHandler(5, menuEntry));
                            viewGroup.addView(inflate);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvTitle)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_count)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivIcon)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.clContainer)));
            }
        }
        ArrayList<BrowseItemVO> read = readTabData.getRead();
        Object binding3 = this.binding;
        ((ReadingBinding) binding3).readList.removeAllViews();
        // A null or empty list hides both the list header and the title bar's read section.
        // Otherwise both are shown and one row is inflated per item.
        if (read == null || read.isEmpty()) {
            Object binding4 = this.binding;
            ((ReadingBinding) binding4).readHeader.setVisibility(View.GONE);
            Object binding5 = this.binding;
            ((LinearLayout) ((ReadingBinding) binding5).titleBar.readSection).setVisibility(View.GONE);
        } else {
            Object binding6 = this.binding;
            ((ReadingBinding) binding6).readHeader.setVisibility(View.VISIBLE);
            Object binding7 = this.binding;
            ((LinearLayout) ((ReadingBinding) binding7).titleBar.readSection).setVisibility(View.VISIBLE);
            Iterator<BrowseItemVO> it = read.iterator();
            while (it.hasNext()) {
                BrowseItemVO next = it.next();
                BrowseItemVO browseItemVO = next;
                LayoutInflater layoutInflater = getLayoutInflater();
                Object obj = this.binding;
                ViewGroup viewGroup2 = ((ReadingBinding) obj).readList;
                View inflate2 = layoutInflater.inflate(R.layout.view_item_random_read, viewGroup2, false);
                // The row joins the list before its children are checked, so if a child is missing
                // the exception is thrown with a half-built row already attached.
                viewGroup2.addView(inflate2);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate2, R.id.cvCover);
                if (cardView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivCover);
                    if (imageView2 != null) {
                        ReadProgressView readProgressView = (ReadProgressView) ViewBindings.findChildViewById(inflate2, R.id.rpv);
                        if (readProgressView != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvRecentlyRead);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvSubtitle);
                                if (textView4 != null) {
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvTitle);
                                    if (textView5 != null) {
                                        String coverImg = browseItemVO.getCoverImg();
                                        // A null or blank cover URL hides the whole cover card
                                        // instead of loading an empty image.
                                        if (coverImg == null || StringsKt.isBlank(coverImg)) {
                                            cardView.setVisibility(View.GONE);
                                        } else {
                                            cardView.setVisibility(View.VISIBLE);
                                            ImageUtils.loadImageOptional(imageView2, browseItemVO.getCoverImg(), 6);
                                        }
                                        textView4.setText(browseItemVO.getSubTitle());
                                        // The recently-read label copies the subtitle text, so
                                        // whichever of the two labels is visible shows the same
                                        // words.
                                        textView3.setText(textView4.getText());
                                        textView5.setText(browseItemVO.getTitle());
                                        readProgressView.setProgress(browseItemVO.getProgress());
                                        // Only items whose readType is exactly "RECENT_READ" show
                                        // progress and the recently-read label with the subtitle
                                        // hidden. Any other type, or null, shows the subtitle
                                        // alone.
                                        readProgressView.setVisibility(Intrinsics.areEqual(browseItemVO.getReadType(), "RECENT_READ") ? View.VISIBLE : View.GONE);
                                        textView3.setVisibility(readProgressView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                                        textView4.setVisibility(readProgressView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        // The click handler gets the fragment and this row's item.
                                        ViewUtils.setClickListener(constraintLayout2, new UiActionHandler(this, 27, browseItemVO));
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout2.getResources().getResourceName(R.id.tvTitle)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout2.getResources().getResourceName(R.id.tvSubtitle)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout2.getResources().getResourceName(R.id.tvRecentlyRead)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout2.getResources().getResourceName(R.id.rpv)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout2.getResources().getResourceName(R.id.ivCover)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout2.getResources().getResourceName(R.id.cvCover)));
                }
            }
        }
        DailyRecordVO loadTabData = readTabData.getDailyRecord();
        if (loadTabData != null) {
            ArrayList<DailyRecordItemVO> rvTodayRecord = loadTabData.getTodayRecord();
            if (rvTodayRecord != null) {
                // Only the final item is marked as last. With three records size is 2, so indexes
                // 0 and 1 get false and index 2 gets true. An empty list gives -1 and the loop
                // never runs.
                int size = rvTodayRecord.size() - 1;
                int i = 0;
                for (DailyRecordItemVO dailyRecordItemVO : rvTodayRecord) {
                    int i2 = i + 1;
                    dailyRecordItemVO.setLastItem(size == i);
                    i = i2;
                }
            }
        }

        // The record is published even when it is null, so the shared holder never keeps the
        // previous record after a load without one.
        DailyRecordSingletons.sharedLifecycle.setValue(loadTabData);
    }

}
