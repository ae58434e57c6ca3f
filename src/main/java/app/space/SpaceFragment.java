/*
 * Screen fragment for a space, built on a view binding produced by SpaceFragmentInflater. It fills
 * a header (title, cover image, footer) from the held SpaceVO and hosts module views in a vertical
 * container inside a scroll view. Its data, info and the ids and tags of the module containers go
 * to StaticStore.cache under scope-qualified keys when state is saved. On recreation they are read
 * back in onCreate and onViewCreated, so onCreate must run before onViewCreated for the header and
 * containers to come back.
 */
package app.space;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.space.SpaceInfoVO;
import com.norrenex.app.model.space.SpaceVO;

import app.actions.ActionInvoker;
import app.actions.ClickActionHandler;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.FragmentSpaceBinding;
import app.binding.SelectionBarBinding;
import app.imageutil.ImageUtils;
import app.navigation2.ResultHelper;
import app.ui.module.ItemFactory;
import kotlin.math.MathKt;
import views.ViewUtils;
import app.ui.base.BaseBindingFragment;

import androidx.core.graphics.Insets;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceFragment extends BaseBindingFragment<FragmentSpaceBinding> {
    public SpaceInfoVO info;
    public SpaceVO data;

    public SpaceFragment() {
        super(SpaceFragmentInflater.INSTANCE);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        ((FragmentSpaceBinding) this.binding).llContainer.setPadding(0, MathKt.roundToInt(dpToPx(64)) + insets.top, 0, MathKt.roundToInt(dpToPx(100)) + insets.bottom);
        super.onApplyWindowInsets(view, windowInsets);
        return windowInsets;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is read only on recreation. The cache keys are the scope key plus ":data" or
        // ":info", matching the names passed to putMemory in onSaveInstanceState.
        if (savedInstanceState == null) {
            return;
        }
        // If the cache holds an object of another type under either key, the cast throws; if it
        // holds nothing, the field stays null and bindData later does nothing.
        this.data = (SpaceVO) StaticStore.cache.get(getScopeKey().concat(":data"));
        this.info = (SpaceInfoVO) StaticStore.cache.get(getScopeKey().concat(":info"));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SpaceInfoVO spaceInfoVO = this.info;
        // Null fields are not stored, so after recreation onCreate leaves that field null.
        if (spaceInfoVO != null) {
            putMemory(spaceInfoVO, "info");
        }
        SpaceVO spaceVO = this.data;
        if (spaceVO != null) {
            putMemory(spaceVO, "data");
        }
        // Remember the module container children so they can be recreated on restore.
        LinkedHashMap ids = new LinkedHashMap(3);
        int childCount = ((FragmentSpaceBinding) this.binding).llModuleContainer.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = ((FragmentSpaceBinding) this.binding).llModuleContainer.getChildAt(index);
            ids.put(Integer.valueOf(childAt.getId()), childAt.getTag());
        }
        // The map is stored even when the container has no children, so restore then adds none.
        putMemory(ids, "ids");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((FragmentSpaceBinding) this.binding).svContainer.setOnScrollChangeListener(this);
        SelectionBarBinding selectionBarBinding = ((FragmentSpaceBinding) this.binding).layoutToolbar;
        ImageView topRightIcon = selectionBarBinding.topRightIcon;
        topRightIcon.setImageResource(R.drawable.ic_nav_user_40);
        ImageView topRightIcon2 = selectionBarBinding.topRightIcon2;
        topRightIcon2.setImageResource(R.drawable.ic_nav_search_40);
        ViewUtils.setOnClick(topRightIcon2, new ClickActionHandler(15, this));
        ViewUtils.setOnClick(topRightIcon, new ItemFactory(9));
        selectionBarBinding.backIcon.setVisibility(View.GONE);
        // Runs on both first creation and recreation. On first creation data is usually unset, so
        // this returns early until data is assigned.
        bindData();
        // On first creation, the only further work is a background action with code 13 carrying
        // info, and only when info was set before the view was created.
        if (savedInstanceState == null) {
            SpaceInfoVO spaceInfoVO = this.info;
            if (spaceInfoVO != null) {
                ResultHelper.runInBackground(new ActionInvoker(this, 13, spaceInfoVO));
                return;
            }
            return;
        }
        // Module containers are rebuilt only when data came back in onCreate; otherwise the module
        // area stays empty.
        if (this.data == null) {
            return;
        }
        Object storedIds = StaticStore.cache.get(getScopeKey().concat(":ids"));
        Map map = storedIds == null ? null : (LinkedHashMap) storedIds;
        // A missing ids entry is treated as an empty map, so no containers are added.
        if (map == null) {
            map = new LinkedHashMap();
        }
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each rebuilt container takes the saved id and tag, so views with the same ids as
            // before exist in the module container again.
            FragmentContainerView fragmentContainerView = new FragmentContainerView(requireContext());
            fragmentContainerView.setId(((Number) entry.getKey()).intValue());
            fragmentContainerView.setTag(entry.getValue());
            ((FragmentSpaceBinding) this.binding).llModuleContainer.addView(fragmentContainerView, -1, -2);
        }
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        SelectionBarBinding selectionBarBinding = ((FragmentSpaceBinding) this.binding).layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(selectionBarBinding, "layoutToolbar");
        return selectionBarBinding;
    }

    @Override
    public final View getContentView() {
        ScrollView scrollView = ((FragmentSpaceBinding) this.binding).svContainer;
        Intrinsics.checkNotNullExpressionValue(scrollView, "svContainer");
        return scrollView;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        // This screen has no empty-state view, so callers get null.
        return null;
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        // This screen has no card view, so callers get null.
        return null;
    }

    public final void bindData() {
        // Does nothing while data is null, so it is safe to call before data arrives.
        SpaceVO spaceVO = this.data;
        if (spaceVO == null) {
            return;
        }
        ((FragmentSpaceBinding) this.binding).tvTitle.setText(spaceVO.getTitle());
        ImageUtils.loadImageOptional(((FragmentSpaceBinding) this.binding).ivImage, spaceVO.getCoverImg(), 4);
        ((FragmentSpaceBinding) this.binding).cvCover.setAlpha(1.0F);
        ((FragmentSpaceBinding) this.binding).tvFooter.setText(spaceVO.getFooter());
    }
}
