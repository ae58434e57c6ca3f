/*
 * Shows a screen built from ReadTabData: a toolbar with search and user icons, and a scrolling
 * list of entry rows. Each onResume starts a background ReloadAction that fetches new data, stores
 * it in readTabData and then calls refreshEntries. The same data is saved as JSON in
 * onSaveInstanceState and read back in onViewCreated, so a recreated fragment can redraw before
 * the fetch finishes. refreshEntries is the one place that turns readTabData into views, and it
 * does nothing while readTabData is null.
 */
package thinking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.home.data.ReadTabData;
import com.norrenex.app.home.data.TopEntryItemBean;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.reading.ThinkingEntryBean;

import app.ui.module.ItemFactory;

import app.ui.base.BaseBindingFragment;

import app.navigation2.ResultHelper;

import drawables.ContextHelper;

import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentThinkingBinding;
import app.binding.SelectionBarBinding;

import androidx.core.graphics.Insets;

import app.dialog.ActionClickHandler;

import app.helpers.AppHelper;

import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import app.review.ReviewStateHolder;

import kotlin.text.StringsKt;

import views.ViewUtils;

import kotlin.math.MathKt;

public final class ThinkingFragment extends BaseBindingFragment {

    /**
     * Last loaded tab data; set by ReloadAction or by restored state, and null until one of them
     * succeeds.
     */
    public ReadTabData readTabData;

    public ThinkingFragment() {
        super(ThinkingBindingInflater.INSTANCE);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        super.onApplyWindowInsets(v, windowInsets);
        // 7 = 系统栏（状态栏、导航栏、标题栏）
        Insets systemBars = windowInsets.getInsets(7);
        FragmentThinkingBinding viewBinding = (FragmentThinkingBinding) binding;
        View container = viewBinding.llContainer;
        // Content is pushed below the toolbar and above the bottom area plus the system bars; e.g.
        // if dpToPx(64) rounds to 128 and the top inset is 48, the top padding is 176 px.
        container.setPadding(0, MathKt.roundToInt(dpToPx(64)) + systemBars.top, 0, MathKt.roundToInt(dpToPx(100)) + systemBars.bottom);
        return windowInsets;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to the screen always reloads the entries.
        ResultHelper.runInBackground(new ReloadAction(this, 0));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the first successful load; onViewCreated then finds no "data"
        // key and waits for the fetch.
        if (readTabData == null) return;
        outState.putString("data", new Gson().toJson(readTabData));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentThinkingBinding viewBinding = (FragmentThinkingBinding) binding;
        viewBinding.svContainer.setOnScrollChangeListener(this);
        SelectionBarBinding layoutToolbar = viewBinding.layoutToolbar;
        // 初始化导航栏
        ImageView topIcon1 = layoutToolbar.topRightIcon2;
        topIcon1.setImageResource(R.drawable.ic_nav_search_40);
        ViewUtils.setClickListener(topIcon1, new ActionClickHandler(9, this));
        ImageView topIcon2 = layoutToolbar.topRightIcon;
        topIcon2.setImageResource(R.drawable.ic_nav_user_40);
        ViewUtils.setClickListener(topIcon2, new ItemFactory(23));

        // This screen has no back button.
        layoutToolbar.backIcon.setVisibility(View.GONE);

        // Restoring is best effort: a missing or blank string returns early, and a JSON parse
        // failure is only logged, so readTabData keeps its current value.
        String data = savedInstanceState == null ? null : savedInstanceState.getString("data");
        if (data == null || StringsKt.isBlank(data)) {
            return;
        }
        try {
            readTabData = (ReadTabData) new Gson().fromJson(data, ReadTabData.class);
            refreshEntries();
        } catch (Exception e) {
            ContextHelper.logError(this, e, "反序列化 restoreData 出现错误");
        }
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        // This screen supplies no card or empty-state binding to the base class.
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        // The base class gets the toolbar as its panel and the scroll view as its content view.
        FragmentThinkingBinding viewBinding = (FragmentThinkingBinding) binding;
        SelectionBarBinding toolbar = viewBinding.layoutToolbar;
        return toolbar;
    }

    @Override
    public final View getContentView() {
        FragmentThinkingBinding viewBinding = (FragmentThinkingBinding) binding;
        ScrollView scrollView = viewBinding.svContainer;
        return scrollView;
    }

    /**
     * 刷新评测与入口列表
     */
    public final void refreshEntries() {
        ReadTabData tab = readTabData;
        // Returns without touching the list while no data has loaded, so any existing rows stay in
        // place.
        if (tab == null) return;
        // 评测
        ReviewStateHolder.liveData.setValue(tab.getReview());
        List<TopEntryItemBean> entries = tab.getTopEntry();

        // 一些常用入口
        FragmentThinkingBinding viewBinding = (FragmentThinkingBinding) binding;
        ViewGroup container = viewBinding.llEntry;
        // The list is cleared and rebuilt from scratch each time, so rows from a previous load
        // never remain.
        container.removeAllViews();
        for (TopEntryItemBean entry : entries) {
            // 按名称找到本地的入口定义，找不到则跳过
            Iterator iterator = ThinkingEntryBean.getEntries().iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Objects.equals(((ThinkingEntryBean) element).getDisplayName(), entry.getName()));
            ThinkingEntryBean item = (ThinkingEntryBean) element;
            if (item == null) {
                continue;
            }
            // Inflated with attach set to false so the row is filled in and given its click
            // handler before addView puts it in the list.
            View view = getLayoutInflater().inflate(R.layout.thinking_function_item, container, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            // id follows each lookup, so a missing view in the row layout throws with that view's
            // resource name and stops the rebuild partway through.
            int id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) AppHelper.findViewInChildren(view, R.id.ivIcon);
            if (ivIcon != null) {
                id = R.id.tv_count;
                TextView tvCount = (TextView) AppHelper.findViewInChildren(view, R.id.tv_count);
                if (tvCount != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        tvTitle.setText(item.getDisplayName());
                        tvCount.setText(entry.getCount());
                        ivIcon.setImageResource(item.getIconId());
                        ViewUtils.setClickListener(layout, new ActionClickHandler(10, item));
                        container.addView(view);
                        continue;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
