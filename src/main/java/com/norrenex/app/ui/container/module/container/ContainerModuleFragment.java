package com.norrenex.app.ui.container.module.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import container.ContainerModuleCallback;
import container.ContainerState;

import app.action.FeedAdapter;

import app.helpers.l_2;

import java.util.ArrayList;

import app.account.delete.FunctionObserver;

import views.ViewUtils;

import yf.i;

/**
 * Container module: a header row, a "create container" card and a list backed by items. It
 * subscribes to ContainerState.changes each time its view is created.
 */
public class ContainerModuleFragment extends Fragment {
    public CartTitleBinding binding;

    public final int layoutId = R.layout.fragment_container_module;

    /**
     * The adapter is given this same list, so changes to it are what the list displays.
     */
    public final ArrayList items = new ArrayList(10);

    public ContainerModuleFragment() {
        // Reading the field initializes ContainerState.
        c0_2 changes = ContainerState.changes;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i.e(layoutInflater, "inflater");
        // Inflated without a parent. The returned view is attached by the fragment framework.
        View viewInflate = layoutInflater.inflate(this.layoutId, (ViewGroup) null);
        // missingId always holds the id being looked up, so the exception names the first required
        // view that is absent.
        int missingId = R.id.layoutCartTitle;
        View viewFindViewInChildren = l_2.r(viewInflate, R.id.layoutCartTitle);
        if (viewFindViewInChildren != null) {
            CartTitleBinding cartTitleBindingBind = CartTitleBinding.bind(viewFindViewInChildren);
            missingId = R.id.partEmpty;
            View viewFindViewInChildren2 = l_2.r(viewInflate, R.id.partEmpty);
            if (viewFindViewInChildren2 != null) {
                FilterChipBinding filterChipBindingBindEmptyTitle = FilterChipBinding.bindEmptyTitle(viewFindViewInChildren2);
                missingId = R.id.rvCollection;
                RecyclerView recyclerView = (RecyclerView) l_2.r(viewInflate, R.id.rvCollection);
                if (recyclerView != null) {
                    this.binding = new CartTitleBinding((LinearLayout) viewInflate, cartTitleBindingBind, filterChipBindingBindEmptyTitle, recyclerView, 3);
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
        CartTitleBinding cartTitleBinding2 = (CartTitleBinding) cartTitleBinding.detail;
        ((TextView) cartTitleBinding2.content).setText(R.string.container);
        ((ImageView) cartTitleBinding2.detail).setVisibility(0);
        ((ImageView) cartTitleBinding2.secondary).setImageResource(R.drawable.ic_container_16_13);
        ViewUtils.setOnClick((LinearLayout) cartTitleBinding2.root, new ContainerModuleCallback(this, 0));
        CartTitleBinding cartTitleBinding3 = this.binding;
        i.b(cartTitleBinding3);
        ViewUtils.setOnClick((MaterialCardView) ((FilterChipBinding) cartTitleBinding3.secondary).view, new ContainerModuleCallback(this, 1));
        CartTitleBinding cartTitleBinding4 = this.binding;
        i.b(cartTitleBinding4);
        ((TextView) ((FilterChipBinding) cartTitleBinding4.secondary).view1).setText(R.string.create_container);
        CartTitleBinding cartTitleBinding5 = this.binding;
        i.b(cartTitleBinding5);
        ((RecyclerView) cartTitleBinding5.content).setAdapter(new FeedAdapter(2, this.items));
        // A new observer is registered on every view creation, with w() as its owner.
        a0_2 changes = ContainerState.changes;
        c1_2 owner = w();
        FunctionObserver functionObserver = new FunctionObserver(1, new ContainerModuleCallback(this, 2));
        changes.e(owner, functionObserver);
    }
}
