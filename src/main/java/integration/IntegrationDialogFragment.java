/*
 * Bottom sheet showing integration platforms in a RecyclerView. Its TagListAdapter shares the
 * platforms list and the api client and gets three callbacks that each reload the data. getBinding
 * inflates the layout and requires four views. setupContent configures the list, fills the group
 * title, starts the first load and posts a ViewUpdater on the root that runs after three seconds.
 * loadIntegrations only builds a TaskDispatcher job on this fragment and hands it to
 * ResultHelper.runInBackground, so loading happens off the caller's thread.
 */
package integration;

import app.actions.TaskDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogFragmentIntegrationBinding;
import app.helpers.AppHelper;
import app.network.ApiClient;
import app.navigation2.ResultHelper;
import app.tag.TagListAdapter;
import app.ui.BaseBottomSheetFragment;

import dataitem.GroupTitleDataItem;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.integration.IntegrationBean;
import com.norrenex.app.model.integration.IntegrationStatusBean;

import kotlin.math.MathKt;

import androidx.viewbinding.ViewBinding;

import tasks.ViewUpdater;

import java.util.ArrayList;

import app.holder.ActivityHolder;

import app.api.NotionApi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextUtils;

/**
 * Bottom sheet that lists integration platforms. While it is set up, it is published as
 * ActivityHolder.integrationDialog.
 */
public final class IntegrationDialogFragment extends BaseBottomSheetFragment<DialogFragmentIntegrationBinding> {
    /**
     * Starts with capacity 5. This same list object is handed to the adapter in setupContent.
     */
    public final ArrayList platforms = new ArrayList(5);
    public final IntegrationStatusBean status = new IntegrationStatusBean(4);
    /**
     * The group title row. Its index and title are filled in during setupContent.
     */
    public final GroupTitleDataItem title = new GroupTitleDataItem("");
    public final float dimAmount = 0.95f;
    /**
     * One api proxy per fragment, created from the shared retrofit instance when the fragment is
     * constructed. The adapter and the login and load jobs use it.
     */
    public final NotionApi api = (NotionApi) ApiClient.retrofit.create(NotionApi.class);
    public IntegrationBean integration;

    /**
     * Clears the ActivityHolder.integrationDialog reference taken in setupContent, before calling the superclass.
     */
    @Override
    public final void onDestroy() {
        // The identity check leaves the reference alone if another dialog instance has already
        // replaced this one there.
        if (ActivityHolder.integrationDialog == this) ActivityHolder.integrationDialog = null;
        super.onDestroy();
    }

    @Override
    public final ViewBinding getBinding() {
        // The layout is inflated with no parent and without attaching. Its root must be a
        // CoordinatorLayout for the cast in the return below.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_integration, null, false);

        // Lookups stop at the first view that is absent, and id then names it in the exception.
        // clContainer and ivHandle are required but not kept in the binding.
        int id = R.id.clContainer;
        ConstraintLayout clContainer = (ConstraintLayout) AppHelper.findViewInChildren(view, id);
        if (clContainer != null) {
            id = R.id.ivHandle;
            ImageView ivHandle = (ImageView) AppHelper.findViewInChildren(view, id);
            if (ivHandle != null) {
                id = R.id.rv;
                RecyclerView rv = (RecyclerView) AppHelper.findViewInChildren(view, id);
                if (rv != null) {
                    id = R.id.view;
                    View view2 = AppHelper.findViewInChildren(view, id);
                    if (view2 != null) {
                        return new DialogFragmentIntegrationBinding((CoordinatorLayout) view, rv, view2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupContent(Bundle bundle) {
        // Full setup runs only on first creation. A restored instance instead passes a new
        // IntegrationDialogFragment to show and calls dismissAllowingStateLoss(), skipping all list setup.
        if (bundle == null) {
            // 40 dp converted to pixels and rounded, for example 110 at a density of 2.75. The
            // result becomes the title row's index.
            Integer px = MathKt.roundToInt(ContextUtils.dpToPx(requireContext(), 40));
            GroupTitleDataItem title = this.title;
            title.index = px;
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((DialogFragmentIntegrationBinding) binding).rv.setVisibility(View.INVISIBLE);
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((DialogFragmentIntegrationBinding) binding2).rv.setItemAnimator(null);
            ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            RecyclerView recyclerView = ((DialogFragmentIntegrationBinding) binding3).rv;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Each of the three callbacks reloads through loadIntegrations, whatever string it
            // receives.
            recyclerView.setAdapter(new TagListAdapter(
                    this.platforms,
                    childFragmentManager,
                    this.api,
                    new IntegrationRefreshCallback(this, 0),
                    new IntegrationRefreshCallback(this, 1),
                    new IntegrationRefreshCallback(this, 2)));
            String notBind = getString(R.string.not_bind);
            Intrinsics.checkNotNullExpressionValue(notBind, "getString(...)");
            title.title = notBind;
            // The first load starts only after the adapter and the title are in place.
            loadIntegrations();
            ViewBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((DialogFragmentIntegrationBinding) binding4).rootView.postDelayed(new ViewUpdater(7, this), 3000L);
            // Set last, after the adapter and the first load are in place. onDestroy() clears it.
            ActivityHolder.integrationDialog = this;
            return;
        }
        new IntegrationDialogFragment().show(getParentFragmentManager(), "");
        dismissAllowingStateLoss();
    }

    /**
     * Each call builds a new TaskDispatcher with selector 20 and this fragment and passes it to
     * runInBackground; nothing runs on the calling thread here.
     */
    public final void loadIntegrations() {
        Function0 callback = new TaskDispatcher(20, this);
        ResultHelper.runInBackground(callback);
    }
}
