/*
 * Base for fragments that show one space module's header and open its full views. spaceModule
 * survives recreation: onSaveInstanceState hands it to putMemory under the name module, and
 * onViewCreated reads it back from StaticStore.cache under the scope key plus ":module".
 * bindHeader fills the subclass's title binding from the module and makes the header clickable
 * when getHasMore() is true. openDetail and openEdit push a container or list fragment built from
 * the module's info. The card, empty, panel and content accessors are final and return null, so
 * subclasses supply only the header binding and setupContent.
 */
package ui.space;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.binding.CartTitleBinding;
import app.binding.FourOptionBinding;
import app.binding.SelectionBarBinding;
import app.binding.EmptyStateBinding2;
import app.dialog.ActionClickHandler;
import app.ui.base.BaseBindingFragment;
import app.space2.BaseSpaceNoteListFragment;
import app.space2.ModuleListFragment;
import app.space2.SpaceContainerFragment;
import views.ViewUtils;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.space.DataType;
import com.norrenex.app.model.space.SpaceModuleInfoVO;
import com.norrenex.app.model.space.SpaceModuleVO;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public abstract class SpaceModuleFragment extends BaseBindingFragment {
    /**
     * Null until a subclass or a restore sets it; every method here that reads it returns early or
     * does nothing while it is null.
     */
    public SpaceModuleVO spaceModule;

    public abstract CartTitleBinding getBinding();

    public SpaceModuleFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SpaceModuleVO module = this.spaceModule;
        if (module == null) {
            return;
        }
        putMemory(module, "module");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a recreated fragment, one with a non-null bundle, looks in the cache; the key joins
        // getScopeKey() with ":module", so a scope key of abc gives abc:module.
        if (bundle != null) {
            LinkedHashMap linkedHashMap = StaticStore.cache;
            String scopeKey = getScopeKey();
            String key = scopeKey.concat(":module");
            Object obj = StaticStore.cache.get(key);
            SpaceModuleVO spaceModuleVO = null;
            if (obj != null) {
                spaceModuleVO = (SpaceModuleVO) obj;
            }
            SpaceModuleVO restored = spaceModuleVO;
            // A missing entry leaves spaceModule as it is rather than overwriting it with null.
            if (restored != null) {
                this.spaceModule = restored;
            }
        }
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        return null;
    }

    @Override
    public final View getContentView() {
        return null;
    }

    public abstract void setupContent();

    public final void openDetail() {
        final SpaceModuleVO spaceModuleVO = this.spaceModule;
        // Only modules whose getHasMore() is true can be opened; bindHeader shows the right arrow
        // and attaches the click handler under the same condition.
        if (spaceModuleVO == null || !spaceModuleVO.getHasMore()) {
            return;
        }
        final SpaceContainerFragment spaceContainerFragment = new SpaceContainerFragment();
        final SpaceModuleInfoVO spaceModuleInfoVO = spaceModuleVO.toInfo();
        Intrinsics.checkNotNullParameter(spaceModuleInfoVO, "moduleInfoVO");
        spaceContainerFragment.moduleInfo = spaceModuleInfoVO;
        boolean active = HomeActivity.instance != null;
        HomeNavigator.showFragment(spaceContainerFragment, false);
    }

    public final void openEdit() {
        final SpaceModuleVO spaceModuleVO = this.spaceModule;
        if (spaceModuleVO == null || !spaceModuleVO.getHasMore()) {
            return;
        }
        // Same steps as openDetail, but shows a ModuleListFragment, held as
        // BaseSpaceNoteListFragment, whose moduleInfo field is set the same way.
        final BaseSpaceNoteListFragment moduleListFragment = new ModuleListFragment();
        final SpaceModuleInfoVO spaceModuleInfoVO = spaceModuleVO.toInfo();
        Intrinsics.checkNotNullParameter(spaceModuleInfoVO, "moduleInfoVO");
        moduleListFragment.moduleInfo = spaceModuleInfoVO;
        boolean active = HomeActivity.instance != null;
        HomeNavigator.showFragment(moduleListFragment, false);
    }

    public final void bindHeader() {
        final SpaceModuleVO spaceModuleVO = this.spaceModule;
        if (spaceModuleVO != null) {
            CartTitleBinding androidBinding = getBinding();
            // A null header binding from the subclass skips all header work.
            if (androidBinding != null) {
                ((TextView) androidBinding.title).setText(spaceModuleVO.getTitle());
                ((ImageView) androidBinding.rightIcon).setVisibility(spaceModuleVO.getHasMore() ? View.VISIBLE : View.GONE);
                final ImageView iconView = (ImageView) androidBinding.icon;
                DataType dataType = spaceModuleVO.getDataType();
                Intrinsics.checkNotNullParameter(dataType, "dataType");
                // The weekly icon is the fallback kept for CONTAINER_1, CONTAINER_2 and AUTHOR_1;
                // for example, NOTE_2 switches it to the top-ten icon and TAG_1 to the tag icon.
                int iconRes = R.drawable.icon_weekly_13_16;
                switch (dataType) {
                    case NOTE_1:
                    case NOTE_2:
                    case NOTE_3:
                        iconRes = R.drawable.ic_top_ten_11_15;
                        break;
                    case CONTAINER_1:
                    case CONTAINER_2:
                    case AUTHOR_1:
                        break;
                    case TAG_1:
                        iconRes = R.drawable.ic_tag_16;
                        break;
                    case GLANCE_1:
                        iconRes = R.drawable.ic_glance_16_17;
                        break;
                    case NOTE_4:
                        iconRes = R.drawable.ic_hot_16_15;
                        break;
                    case NOTE_5:
                        iconRes = R.drawable.ic_ten_min_16_17;
                        break;
                    // Any DataType constant not listed above throws NoWhenBranchMatchedException,
                    // so adding a constant needs a case here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                iconView.setImageResource(iconRes);
                // The click handler is attached only when getHasMore() is true, matching the right
                // arrow's visibility set above.
                if (spaceModuleVO.getHasMore()) {
                    LinearLayout titleContainer = (LinearLayout) androidBinding.rootView;
                    ViewUtils.setOnClickListener(titleContainer, new ActionClickHandler(2, this));
                }
            }
        }
    }
}
