/*
 * One Kotlin Function1 serves the callbacks of ContainerModuleFragmentOfPark, chosen by the action
 * number fixed at construction. Action 0 receives the clicked View and opens ContainerListFragment
 * through HomeNavigator when the fragment has a context. Any other action receives an ApiResult
 * and unwraps a PagingDataVO from it. It either refills the fragment's items, shows the list and
 * hides the empty card, or leaves the empty case to the fragment. Both branches return Unit.
 */
package container;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentContainerModuleOfParkBinding;
import app.binding.FilterChipBinding;
import app.container.ui.ContainerListFragment;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.ui.container.module.container.ContainerModuleFragmentOfPark;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerParkCallback implements Function1 {
    public final int action;
    public final ContainerModuleFragmentOfPark park;

    public ContainerParkCallback(ContainerModuleFragmentOfPark containerModuleFragmentOfPark, int action) {
        this.action = action;
        this.park = containerModuleFragmentOfPark;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContainerModuleFragmentOfPark containerModuleFragmentOfPark = this.park;
        // Every value other than 0 goes to the result branch, which casts its argument to
        // ApiResult.
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Without a context the fragment is detached, and the click does nothing.
                if (containerModuleFragmentOfPark.getContext() != null) {
                    boolean homeActivityFlag = HomeActivity.instance != null;
                    HomeNavigator.showFragment(new ContainerListFragment(), false);
                }
                return unit;
            default:
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNull(apiResult);
                // A null payload skips to showEmptyState.
                PagingDataVO pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(apiResult, containerModuleFragmentOfPark.getActivity());
                if (pagingDataVO != null) {
                    Collection list = pagingDataVO.getList();
                    // A null or an empty list is handled the same as a null payload.
                    if (list != null && !list.isEmpty()) {
                        ArrayList list2 = pagingDataVO.getList();
                        // Each binding read is checked again, and checkNotNull throws
                        // NullPointerException if the binding is null.
                        FragmentContainerModuleOfParkBinding cartTitleBinding = containerModuleFragmentOfPark.binding;
                        Intrinsics.checkNotNull(cartTitleBinding);
                        cartTitleBinding.rvCollection.setVisibility(View.VISIBLE);
                        FragmentContainerModuleOfParkBinding cartTitleBinding2 = containerModuleFragmentOfPark.binding;
                        Intrinsics.checkNotNull(cartTitleBinding2);
                        ((MaterialCardView) cartTitleBinding2.partEmpty.rootView).setVisibility(View.GONE);
                        // The items list is refilled in place, so any code holding this same list
                        // sees the new rows. notifyDataSetChanged then redraws them all.
                        ArrayList arrayList = containerModuleFragmentOfPark.items;
                        arrayList.clear();
                        arrayList.addAll(list2);
                        FragmentContainerModuleOfParkBinding cartTitleBinding3 = containerModuleFragmentOfPark.binding;
                        Intrinsics.checkNotNull(cartTitleBinding3);
                        RecyclerView.Adapter adapter = cartTitleBinding3.rvCollection.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        return unit;
                    }
                }
                // The content path above toggles the list and the empty card directly. The empty
                // case is left entirely to the fragment's showEmptyState.
                containerModuleFragmentOfPark.showEmptyState();
                return unit;
        }
    }
}
