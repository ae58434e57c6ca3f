/*
 * Shows a container section. onCreateView inflates the layout and binds its title row, empty-state
 * card and list, failing with the id of the first missing view. onViewCreated wires the title row
 * and the empty card to ContainerModuleCallback clicks, attaches a FeedAdapter over items, and
 * observes ContainerState.changes for the view's lifetime. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.norrenex.app.ui.container.module.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartTitleBinding;
import app.binding.FragmentContainerModuleBinding;
import app.binding.FilterChipBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import container.ContainerModuleCallback;
import container.ContainerState;

import app.action.FeedAdapter;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.account.delete.FunctionObserver;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public class ContainerModuleFragment extends Fragment {
    /**
     * Null outside the view's lifetime; each use in onViewCreated is checked, so a call at the
     * wrong time fails fast.
     */
    public FragmentContainerModuleBinding binding;

    public final int layoutId = R.layout.fragment_container_module;

    /**
     * Backing list handed to the FeedAdapter, where 10 is only the starting capacity.
     */
    public final ArrayList items = new ArrayList(10);

    public ContainerModuleFragment() {
        // Reading the field initializes ContainerState.
        MutableLiveData changes = ContainerState.changes;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent, so the fragment framework attaches the returned view.
        View viewInflate = layoutInflater.inflate(this.layoutId, (ViewGroup) null);
        // missingId tracks the lookup in progress so the exception names the first absent view;
        // for example, a layout with layoutCartTitle but no partEmpty reports partEmpty.
        int missingId = R.id.layoutCartTitle;
        View viewFindViewInChildren = ViewBindings.findChildViewById(viewInflate, R.id.layoutCartTitle);
        if (viewFindViewInChildren != null) {
            CartTitleBinding cartTitleBindingBind = CartTitleBinding.bind(viewFindViewInChildren);
            missingId = R.id.partEmpty;
            View viewFindViewInChildren2 = ViewBindings.findChildViewById(viewInflate, R.id.partEmpty);
            if (viewFindViewInChildren2 != null) {
                FilterChipBinding filterChipBindingBindEmptyTitle = FilterChipBinding.bindEmptyCard(viewFindViewInChildren2);
                missingId = R.id.rvCollection;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvCollection);
                if (recyclerView != null) {
                    // The root view of this layout must be a LinearLayout for this cast to
                    // succeed.
                    this.binding = new FragmentContainerModuleBinding((LinearLayout) viewInflate, cartTitleBindingBind, filterChipBindingBindEmptyTitle, recyclerView);
                    Intrinsics.checkNotNull(viewInflate);
                    return viewInflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding here keeps it from holding views after they are destroyed.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentContainerModuleBinding cartTitleBinding = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding);
        CartTitleBinding cartTitleBinding2 = cartTitleBinding.layoutCartTitle;
        ((TextView) cartTitleBinding2.title).setText(R.string.container);
        ((ImageView) cartTitleBinding2.rightIcon).setVisibility(View.VISIBLE);
        ((ImageView) cartTitleBinding2.icon).setImageResource(R.drawable.ic_container_16_13);
        // The title row and the empty card get separate callbacks, told apart by the second
        // argument (0 and 1).
        ViewUtils.setOnClick((LinearLayout) cartTitleBinding2.rootView, new ContainerModuleCallback(this, 0));
        FragmentContainerModuleBinding cartTitleBinding3 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding3);
        ViewUtils.setOnClick((MaterialCardView) cartTitleBinding3.partEmpty.rootView, new ContainerModuleCallback(this, 1));
        FragmentContainerModuleBinding cartTitleBinding4 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding4);
        ((TextView) cartTitleBinding4.partEmpty.tvTitle).setText(R.string.create_container);
        FragmentContainerModuleBinding cartTitleBinding5 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding5);
        cartTitleBinding5.rvCollection.setAdapter(new FeedAdapter(2, this.items));
        // A new observer is registered on every view creation, with getViewLifecycleOwner() as its owner.
        LiveData changes = ContainerState.changes;
        // LiveData removes the observer when this view lifecycle is destroyed, so a recreated view
        // does not leave the earlier observer active.
        LifecycleOwner owner = getViewLifecycleOwner();
        FunctionObserver functionObserver = new FunctionObserver(1, new ContainerModuleCallback(this, 2));
        changes.observe(owner, functionObserver);
    }
}
