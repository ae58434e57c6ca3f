/*
 * One Kotlin Function1 serves three callbacks of ContainerModuleFragment, chosen by the action
 * number fixed at construction. Actions 0 and 1 receive the clicked View. Action 0 opens
 * ContainerListFragment through HomeNavigator when the fragment still has a context. Action 1
 * shows a blank CollectionEditDialog. Any other action receives an ApiResult and unwraps a
 * PagingDataVO from it. It then either refills the fragment's items and shows the list, or hides
 * the list and shows the empty card. Every branch returns Unit.
 */
package container;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentContainerModuleBinding;
import app.binding.FilterChipBinding;
import app.container.CollectionEditDialog;
import app.container.ui.ContainerListFragment;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.ui.container.module.container.ContainerModuleFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerModuleCallback implements Function1 {
    public final int action;
    public final ContainerModuleFragment fragment;

    public ContainerModuleCallback(ContainerModuleFragment containerModuleFragment, int action) {
        this.action = action;
        this.fragment = containerModuleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContainerModuleFragment containerModuleFragment = this.fragment;
        // Every value other than 0 and 1 falls to the result branch, which casts its argument to
        // ApiResult.
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // A fragment without a context is not attached, so the click is ignored.
                if (containerModuleFragment.getContext() != null) {
                    boolean homeActivityFlag = HomeActivity.instance != null;
                    HomeNavigator.showFragment(new ContainerListFragment(), false);
                }
                return unit;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                CollectionEditDialog collectionEditDialog = new CollectionEditDialog();
                // All three dialog fields are set before show, so the dialog starts with no edit
                // bean, no parent id and clearDim off.
                collectionEditDialog.editBean = null;
                collectionEditDialog.parentId = null;
                collectionEditDialog.clearDim = false;
                // Using the child fragment manager ties the dialog to this fragment; the tag is
                // empty.
                collectionEditDialog.show(containerModuleFragment.getChildFragmentManager(), "");
                return unit;
            default:
                ApiResult apiResult = (ApiResult) obj;
                Intrinsics.checkNotNull(apiResult);
                // The payload comes back as a PagingDataVO. A null payload skips straight to the
                // empty state below.
                PagingDataVO pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(apiResult, containerModuleFragment.getActivity());
                if (pagingDataVO != null) {
                    Collection list = pagingDataVO.getList();
                    // A null or empty list ends in the same empty state as a null payload.
                    if (list != null && !list.isEmpty()) {
                        ArrayList list2 = pagingDataVO.getList();
                        FragmentContainerModuleBinding cartTitleBinding = containerModuleFragment.binding;
                        Intrinsics.checkNotNull(cartTitleBinding);
                        // Each read of the fragment's binding is checked again, and checkNotNull
                        // throws NullPointerException if the binding is null at that moment.
                        cartTitleBinding.rvCollection.setVisibility(View.VISIBLE);
                        FragmentContainerModuleBinding cartTitleBinding2 = containerModuleFragment.binding;
                        Intrinsics.checkNotNull(cartTitleBinding2);
                        ((MaterialCardView) cartTitleBinding2.partEmpty.rootView).setVisibility(View.GONE);
                        // The items list is cleared and refilled in place rather than replaced, so
                        // any holder of this same list reference sees the new page.
                        // notifyDataSetChanged then redraws all rows.
                        ArrayList arrayList = containerModuleFragment.items;
                        arrayList.clear();
                        arrayList.addAll(list2);
                        FragmentContainerModuleBinding cartTitleBinding3 = containerModuleFragment.binding;
                        Intrinsics.checkNotNull(cartTitleBinding3);
                        RecyclerView.Adapter adapter = cartTitleBinding3.rvCollection.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        return unit;
                    }
                }
                // Reached for a null payload, a null list or an empty list. The list is hidden and
                // the empty card is shown.
                FragmentContainerModuleBinding cartTitleBinding4 = containerModuleFragment.binding;
                Intrinsics.checkNotNull(cartTitleBinding4);
                cartTitleBinding4.rvCollection.setVisibility(View.GONE);
                FragmentContainerModuleBinding cartTitleBinding5 = containerModuleFragment.binding;
                Intrinsics.checkNotNull(cartTitleBinding5);
                ((MaterialCardView) cartTitleBinding5.partEmpty.rootView).setVisibility(View.VISIBLE);
                return unit;
        }
    }
}
