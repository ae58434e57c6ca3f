/*
 * Shows a container section with a clickable title, an empty-state card and a list. onCreateView
 * binds these three views and names the first one missing. onViewCreated sets the click and text,
 * switches to the empty state and attaches a FeedAdapter over items, while a ContainerParkCallback
 * observer on ContainerState.changes runs for the view's lifetime. showEmptyState and every
 * binding access need the view to exist, between onCreateView and onDestroyView.
 */
package com.norrenex.app.ui.container.module.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentContainerModuleOfParkBinding;
import app.binding.FilterChipBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import container.ContainerParkCallback;
import container.ContainerState;

import app.action.FeedAdapter;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.account.delete.FunctionObserver;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public class ContainerModuleFragmentOfPark extends Fragment {
    public FragmentContainerModuleOfParkBinding binding;

    public final int layoutId = R.layout.fragment_container_module_of_park;

    /**
     * Backing list for the FeedAdapter, whose initial capacity of 10 is not a limit.
     */
    public final ArrayList items = new ArrayList(10);

    public ContainerModuleFragmentOfPark() {
        // Reading the field initializes ContainerState.
        MutableLiveData changes = ContainerState.changes;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // No parent is given, so the fragment framework attaches the returned view.
        View viewInflate = layoutInflater.inflate(this.layoutId, (ViewGroup) null);
        // missingId is advanced before each lookup, in the order partEmpty, rvCollection, tvTitle,
        // so the message names the first absent view.
        int missingId = R.id.partEmpty;
        View viewFindViewInChildren = ViewBindings.findChildViewById(viewInflate, R.id.partEmpty);
        if (viewFindViewInChildren != null) {
            FilterChipBinding filterChipBindingBindEmptyTitle = FilterChipBinding.bindEmptyCard(viewFindViewInChildren);
            missingId = R.id.rvCollection;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvCollection);
            if (recyclerView != null) {
                missingId = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                if (textView != null) {
                    this.binding = new FragmentContainerModuleOfParkBinding((LinearLayout) viewInflate, filterChipBindingBindEmptyTitle, recyclerView, textView);
                    Intrinsics.checkNotNull(viewInflate);
                    return viewInflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so no view references outlive the destroyed view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentContainerModuleOfParkBinding cartTitleBinding = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding);
        TextView textView = cartTitleBinding.tvTitle;
        // Only the title text takes clicks here, unlike the whole title row in
        // ContainerModuleFragment.
        ViewUtils.setOnClick(textView, new ContainerParkCallback(this, 0));
        FragmentContainerModuleOfParkBinding cartTitleBinding2 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding2);
        ((TextView) cartTitleBinding2.partEmpty.tvTitle).setText(R.string.create_container);
        // Every new view starts with the list gone and the empty card shown, whatever items holds.
        showEmptyState();
        FragmentContainerModuleOfParkBinding cartTitleBinding3 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding3);
        // Passes 1 to FeedAdapter, where ContainerModuleFragment passes 2.
        cartTitleBinding3.rvCollection.setAdapter(new FeedAdapter(1, this.items));
        LiveData changes = ContainerState.changes;
        LifecycleOwner owner = getViewLifecycleOwner();
        // A new observer is registered on every view creation, with getViewLifecycleOwner() as its owner.
        FunctionObserver functionObserver = new FunctionObserver(2, new ContainerParkCallback(this, 1));
        // LiveData drops the observer once the view lifecycle is destroyed, so recreated views
        // don't stack observers.
        changes.observe(owner, functionObserver);
    }

    /**
     * Hides the list and shows the empty card; the binding checks throw if this is called while no
     * view exists.
     */
    public final void showEmptyState() {
        FragmentContainerModuleOfParkBinding cartTitleBinding = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding);
        RecyclerView rvCollection = cartTitleBinding.rvCollection;
        Intrinsics.checkNotNullExpressionValue(rvCollection, "rvCollection");
        // The hidden list takes no space.
        rvCollection.setVisibility(View.GONE);
        FragmentContainerModuleOfParkBinding cartTitleBinding2 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding2);
        MaterialCardView root = (MaterialCardView) cartTitleBinding2.partEmpty.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(View.VISIBLE);
    }
}
