package com.norrenex.app.ui.container.module.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartTitleBinding;
import app.binding.FilterChipBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import container.ContainerParkCallback;
import container.ContainerState;

import app.action.FeedAdapter;

import app.helpers.l_2;

import java.util.ArrayList;

import app.account.delete.FunctionObserver;

import views.ViewUtils;

import yf.i;

/**
 * Park variant of the container module: a title, a "create container" card and a list backed by
 * items. It observes ContainerState.changes each time its view is created.
 */
public class ContainerModuleFragmentOfPark extends Fragment {
    public CartTitleBinding binding;

    public final int layoutId = R.layout.fragment_container_module_of_park;

    public final ArrayList items = new ArrayList(10);

    public ContainerModuleFragmentOfPark() {
        // Reading the field initializes ContainerState.
        c0_2 changes = ContainerState.changes;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i.e(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(this.layoutId, (ViewGroup) null);
        // missingId always holds the id being looked up, so the exception names the first required
        // view that is absent.
        int missingId = R.id.partEmpty;
        View viewFindViewInChildren = l_2.r(viewInflate, R.id.partEmpty);
        if (viewFindViewInChildren != null) {
            FilterChipBinding filterChipBindingBindEmptyTitle = FilterChipBinding.bindEmptyTitle(viewFindViewInChildren);
            missingId = R.id.rvCollection;
            RecyclerView recyclerView = (RecyclerView) l_2.r(viewInflate, R.id.rvCollection);
            if (recyclerView != null) {
                missingId = R.id.tvTitle;
                TextView textView = (TextView) l_2.r(viewInflate, R.id.tvTitle);
                if (textView != null) {
                    this.binding = new CartTitleBinding((LinearLayout) viewInflate, filterChipBindingBindEmptyTitle, recyclerView, textView, 4);
                    i.b(viewInflate);
                    return viewInflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * The binding is released with the view. It is null until the next onCreateView, so it must
     * not be read in between.
     */
    @Override
    public final void N() {
        this.binding = null;
        this.C = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i.e(view, "view");
        CartTitleBinding cartTitleBinding = this.binding;
        i.b(cartTitleBinding);
        TextView textView = (TextView) cartTitleBinding.content;
        ViewUtils.setOnClick(textView, new ContainerParkCallback(this, 0));
        CartTitleBinding cartTitleBinding2 = this.binding;
        i.b(cartTitleBinding2);
        ((TextView) ((FilterChipBinding) cartTitleBinding2.detail).view1).setText(R.string.create_container);
        // The view starts in the empty state before the adapter and observer are set up.
        showEmptyState();
        CartTitleBinding cartTitleBinding3 = this.binding;
        i.b(cartTitleBinding3);
        ((RecyclerView) cartTitleBinding3.secondary).setAdapter(new FeedAdapter(1, this.items));
        a0_2 changes = ContainerState.changes;
        c1_2 owner = w();
        // A new observer is registered on every view creation, with w() as its owner.
        FunctionObserver functionObserver = new FunctionObserver(2, new ContainerParkCallback(this, 1));
        changes.e(owner, functionObserver);
    }

    /**
     * Hides the list and shows the create card. Requires a live binding.
     */
    public final void showEmptyState() {
        CartTitleBinding cartTitleBinding = this.binding;
        i.b(cartTitleBinding);
        RecyclerView rvCollection = (RecyclerView) cartTitleBinding.secondary;
        i.d(rvCollection, "rvCollection");
        // 8 is View.GONE, so the hidden list takes no space. 0 below is View.VISIBLE.
        rvCollection.setVisibility(8);
        CartTitleBinding cartTitleBinding2 = this.binding;
        i.b(cartTitleBinding2);
        MaterialCardView root = (MaterialCardView) ((FilterChipBinding) cartTitleBinding2.detail).rootView;
        i.d(root, "getRoot(...)");
        root.setVisibility(0);
    }
}
