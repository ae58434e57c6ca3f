/*
 * Builds a tag module card from a layout chosen per instance. onCreateView looks up four required
 * child views and wraps them with the root in a FourOptionBinding, or throws a
 * NullPointerException naming the first ID not found. onViewCreated then reads the binding's
 * option slots to set texts and an icon, attaches TagModuleCallback handlers with codes 0 to 2,
 * and observes the shared TagModuleState live data with code 3. The binding lives only from
 * onCreateView to onDestroyView. Once TagModuleState.enabled is set, later views only observe and
 * do not start the background load again.
 */
package com.norrenex.app.ui.container.module.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.CartTitleBinding;
import app.binding.FilterChipBinding;
import app.binding.FourOptionBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.ink.R;

import views.ViewUtils;

import app.helpers.AppHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.account.delete.FunctionObserver;

import app.verifycode.ServiceProvider;

import app.ui.tag.TagModuleCallback;
import app.ui.tag.TagModuleState;

import app.navigation2.ResultHelper;

public class TagModuleFragment extends Fragment {
    /**
     * Layout inflated in onCreateView; subclasses pass their own, and the no-argument constructor
     * uses fragment_tag_module.
     */
    public final int layoutId;

    /**
     * Null before onCreateView and after onDestroyView; onViewCreated dereferences it without a
     * check, so it relies on onCreateView having returned normally.
     */
    public FourOptionBinding binding;
    public ArrayList items = new ArrayList(10);

    public TagModuleFragment() {
        this(R.layout.fragment_tag_module);
    }

    public TagModuleFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied; the root
        // must be a LinearLayout because it is cast when the binding is built.
        View view = inflater.inflate(layoutId, null);
        // id always holds the ID being looked up, so the exception after the nested checks names
        // the first missing view; for example, if flTags is found but layoutCartTitle is not, the
        // message names layoutCartTitle.
        int id = R.id.flTags;
        FlowLayout flowLayout = (FlowLayout) AppHelper.findViewInChildren(view, R.id.flTags);
        if (flowLayout != null) {
            id = R.id.layoutCartTitle;
            View container_find_1 = AppHelper.findViewInChildren(view, R.id.layoutCartTitle);
            if (container_find_1 != null) {
                CartTitleBinding cartTitleBinding = CartTitleBinding.bind(container_find_1);
                id = R.id.partEmpty;
                View container_find_2 = AppHelper.findViewInChildren(view, R.id.partEmpty);
                if (container_find_2 != null) {
                    FilterChipBinding emptyBinding = FilterChipBinding.bindEmptyCard(container_find_2);
                    id = R.id.tvTitle2;
                    TextView titleView = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle2);
                    if (titleView != null) {

                        // onViewCreated reads option2 as a CartTitleBinding, option3 as a TextView
                        // and option4 as a FilterChipBinding, so those slots must line up with
                        // these arguments.
                        binding = new FourOptionBinding((LinearLayout) view, flowLayout, cartTitleBinding, emptyBinding, titleView);
                        Intrinsics.checkNotNull(view);
                        return view;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The getClass() call in onViewCreated dereferences this field, so a null INSTANCE fails there
     * before the static members are touched.
     */
    public final TagModuleState tagManager = TagModuleState.INSTANCE;

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the old view hierarchy, which this fragment can outlive.
        binding = null;
        super.onDestroyView();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The empty card gets click code 0 and the create-tag label.
        FilterChipBinding emptyPart = (FilterChipBinding) binding.option4;
        ViewUtils.setOnClick((MaterialCardView) emptyPart.rootView, new TagModuleCallback(this, 0));
        ((TextView) ((FilterChipBinding) binding.option4).tvTitle).setText(R.string.tag_create);

        // The second title view gets click code 1.
        ViewUtils.setOnClick((TextView) binding.option3, new TagModuleCallback(this, 1));

        // Header row: tag title, visible right icon, 16px tag icon, and click code 2 on the whole
        // row.
        CartTitleBinding cartTitle = (CartTitleBinding) binding.option2;
        ((TextView) cartTitle.title).setText(R.string.tag);
        ((ImageView) cartTitle.rightIcon).setVisibility(View.VISIBLE);
        ((ImageView) cartTitle.icon).setImageResource(R.drawable.ic_tag_16);
        ViewUtils.setOnClick((LinearLayout) cartTitle.rootView, new TagModuleCallback(this, 2));

        tagManager.getClass();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed,
        // matching the lifetime of binding.
        TagModuleState.liveData.observe(getViewLifecycleOwner(), new FunctionObserver(9, new TagModuleCallback(this, 3)));
        // The initial load is started only once
        if (TagModuleState.enabled) return;
        // The flag is set before the task is started, so another view created while the load is
        // running does not start a second one.
        TagModuleState.enabled = true;
        ResultHelper.runInBackground(new ServiceProvider(5));

    }
}
