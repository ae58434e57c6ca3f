/*
 * Shows a bottom sheet that opens fully, lists the user's spaces for reordering by drag, and shows
 * a row of tab icons built from the same list. spaceInfos and selectedSpaceId must be set on a new
 * instance before its view is created. onViewCreated hands that one list to both the drag callback
 * and the adapter, so every reorder lands in it directly. The two values survive recreation
 * through StaticStore under keys prefixed by a scope key: the bundle keeps the key,
 * onSaveInstanceState writes the entries, onCreate reads them back, and onDestroy purges them only
 * when the fragment is really leaving. When the view is torn down, the selected id and the current
 * list are posted as a SpaceEvent.
 */
package app.space.panel;

import app.actions.ActionInvoker;
import app.helpers.AppHelper;
import app.actions.ClickActionHandler;
import app.binding.FragmentSpacePanelBinding;
import events.SpaceEvent;
import drawables.ContextHelper;
import app.navigation2.ResultHelper;
import app.ui.base.UiContainer;
import kotlin.math.MathKt;
import views.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.SpaceCoverLoader;
import com.norrenex.app.StaticStore;
import com.norrenex.app.base.ui.navigation.TabInfo;
import com.norrenex.app.base.ui.navigation.TabType;
import com.norrenex.app.model.space.SpaceInfoVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SpacePanelFragment extends BottomSheetDialogFragment implements UiContainer {
    /**
     * Applied in onCreate through setStyle.
     */
    public final int themeResId;
    /**
     * Cleared and rebuilt by each refreshTabs call. Each entry also keeps the view created for it.
     */
    public final ArrayList tabInfos;
    /**
     * The same instance is shared with the adapter and the drag callback, so it reflects drag
     * reorders.
     */
    public ArrayList spaceInfos;
    /**
     * Set in onCreate. It is the prefix of every StaticStore key this instance writes or removes.
     */
    public String scopeKey;
    public String selectedSpaceId;
    /**
     * Null before onCreateView and again after onDestroyView. Most methods checkNotNull it, so
     * they must run only while the view exists.
     */
    public FragmentSpacePanelBinding binding;

    public SpacePanelFragment() {
        int themeRes = com.norrenex.app.ink.R.style.ThemeSheetMenu;
        this.themeResId = themeRes;
        this.tabInfos = new ArrayList<>(10);
        // Builds a configured instance; the result is not kept.
        /* Library internals (Gson, GsonBuilder's fields), left out of the build: the served library holds them; the line below calls its public builder.
        w8.l_2 gsonBuilder = new w8.l_2();
        gsonBuilder.j = true;
        y8.f_2 clone = gsonBuilder.a.clone();
        clone.a = true;
        gsonBuilder.a = clone;
        gsonBuilder.a();
        */
        new com.google.gson.GsonBuilder().setPrettyPrinting().excludeFieldsWithoutExposeAnnotation().create();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate has set the key.
     */
    public final String getScopeKey() {
        String str = this.scopeKey;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scopeKey");
        throw null;
    }

    /**
     * Does nothing while spaceInfos is null. Otherwise it rebuilds tabInfos and replaces every
     * view in the tab container.
     */
    public final void refreshTabs() {
        ArrayList arrayList = this.spaceInfos;
        if (arrayList != null) {
            ArrayList arrayList2 = this.tabInfos;
            arrayList2.clear();
            boolean needsMoreTab = true;
            int index = 0;
            for (Object next : arrayList) {
                int nextIndex = index + 1;
                SpaceInfoVO spaceInfoVO = (SpaceInfoVO) next;
                HomeActivity homeActivity = HomeActivity.instance;
                Intrinsics.checkNotNull(homeActivity);
                // Spaces from the limit on are grouped into a single "more" tab.
                if (index == homeActivity.maxTabs) {
                    arrayList2.add(new TabInfo(TabType.MORE, null, new ArrayList(arrayList.subList(index, arrayList.size()))));
                    needsMoreTab = false;
                } else {
                    HomeActivity homeActivity2 = HomeActivity.instance;
                    Intrinsics.checkNotNull(homeActivity2);
                    // The case where index equals maxTabs is handled above, so this admits only
                    // indices below the limit; later spaces are already inside the more tab. With
                    // maxTabs 3 and five spaces, indices 0 to 2 become space tabs, index 3 makes a
                    // more tab holding spaces 3 and 4, and index 4 adds nothing.
                    if (index <= homeActivity2.maxTabs) {
                        arrayList2.add(spaceInfoVO.toTabInfo());
                    }
                }
                index = nextIndex;
            }
            // With no more than maxTabs spaces the loop never reaches the limit, so a more tab
            // with a null list is appended. With two spaces and maxTabs 3, the row is two space
            // tabs plus this one.
            if (needsMoreTab) {
                arrayList2.add(new TabInfo(TabType.MORE, null, null));
            }
            FragmentSpacePanelBinding cartTitleBinding = this.binding;
            Intrinsics.checkNotNull(cartTitleBinding);
            ((LinearLayout) cartTitleBinding.container).removeAllViews();
            // Each tab view is added with zero width and weight 1, so all tabs share the row
            // equally, at a height of dpToPx(42) rounded to whole pixels.
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                TabInfo tabInfo = (TabInfo) it.next();
                // Tabs that pass this check must carry a space info, or checkNotNull throws.
                if (tabInfo.getTabType().isReadingOrThinking()) {
                    ImageView imageView = new ImageView(requireContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setBackgroundResource(com.norrenex.app.ink.R.drawable.tab_icon_bg);
                    SpaceInfoVO spaceInfo = tabInfo.getSpaceInfo();
                    Intrinsics.checkNotNull(spaceInfo);
                    imageView.setImageResource(spaceInfo.getIconId());
                    FragmentSpacePanelBinding cartTitleBinding2 = this.binding;
                    Intrinsics.checkNotNull(cartTitleBinding2);
                    ((LinearLayout) cartTitleBinding2.container).addView(imageView, new LinearLayout.LayoutParams(0, MathKt.roundToInt(dpToPx(42)), 1.0f));
                    tabInfo.setTabView(imageView);
                }
                if (tabInfo.getTabType() == TabType.SPACE) {
                    View inflate = getLayoutInflater().inflate(com.norrenex.app.ink.R.layout.layout_space_icon, null);
                    SpaceCoverLoader value = new SpaceCoverLoader((ImageView) inflate.findViewById(com.norrenex.app.ink.R.id.iv), tabInfo, 1);
                    ResultHelper.runIfAlive(this, value);
                    FragmentSpacePanelBinding cartTitleBinding4 = this.binding;
                    Intrinsics.checkNotNull(cartTitleBinding4);
                    ((LinearLayout) cartTitleBinding4.container).addView(inflate, new LinearLayout.LayoutParams(0, MathKt.roundToInt(dpToPx(42)), 1.0f));
                    tabInfo.setTabView(inflate);
                }
                if (tabInfo.getTabType() == TabType.MORE) {
                    View inflate2 = getLayoutInflater().inflate(com.norrenex.app.ink.R.layout.layout_space_icon_more, null);
                    ActionInvoker value2 = new ActionInvoker(inflate2, 14, tabInfo);
                    ResultHelper.runIfAlive(this, value2);
                    FragmentSpacePanelBinding cartTitleBinding6 = this.binding;
                    Intrinsics.checkNotNull(cartTitleBinding6);
                    ((LinearLayout) cartTitleBinding6.container).addView(inflate2, new LinearLayout.LayoutParams(0, MathKt.roundToInt(dpToPx(42)), 1.0f));
                    Intrinsics.checkNotNull(inflate2);
                    tabInfo.setTabView(inflate2);
                }
            }
        }
    }

    /**
     * Null values are skipped, which leaves any earlier entry under that key in place. The key
     * joins the scope and the name with a colon: scope abc and name spaceInfos give
     * abc:spaceInfos.
     */
    public final void saveState(Object obj, String str) {
        if (obj == null) {
            return;
        }
        LinkedHashMap hashMap = StaticStore.cache;
        StaticStore.put(getScopeKey() + ":" + str, obj);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Insets are passed through unchanged.
        return windowInsets;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, this.themeResId);
        // A recreated instance reuses the key from the bundle, so it finds the entries its
        // predecessor stored. A fresh instance derives a new key from
        // StaticStore.describeIdentity.
        String string = savedInstanceState != null ? savedInstanceState.getString("memory_scope") : null;
        if (string == null) {
            string = StaticStore.describeIdentity(this);
        }
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.scopeKey = string;
        // The list and selected id are read back only on recreation. Missing entries leave them
        // null, and onViewCreated would then throw.
        if (savedInstanceState != null) {
            LinkedHashMap hashMap = StaticStore.cache;
            Object obj = StaticStore.cache.get(getScopeKey() + ":selectedSpaceId");
            this.selectedSpaceId = obj == null ? null : (String) obj;
            Object obj2 = StaticStore.cache.get(getScopeKey() + ":spaceInfos");
            this.spaceInfos = obj2 != null ? (ArrayList) obj2 : null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // i always holds the id being checked, so the exception below names the first missing
        // view. ivAdd, ivHandle and tvTitle must exist but are not kept in the binding.
        View inflate = inflater.inflate(com.norrenex.app.ink.R.layout.fragment_space_panel, null, false);
        int i = com.norrenex.app.ink.R.id.ivAdd;
        if (((ImageView) ViewBindings.findChildViewById(inflate, com.norrenex.app.ink.R.id.ivAdd)) != null) {
            i = com.norrenex.app.ink.R.id.ivHandle;
            if (((ImageView) ViewBindings.findChildViewById(inflate, com.norrenex.app.ink.R.id.ivHandle)) != null) {
                i = com.norrenex.app.ink.R.id.llNavbar;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.norrenex.app.ink.R.id.llNavbar);
                if (frameLayout != null) {
                    i = com.norrenex.app.ink.R.id.llTabContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.norrenex.app.ink.R.id.llTabContainer);
                    if (linearLayout != null) {
                        i = com.norrenex.app.ink.R.id.rv;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.norrenex.app.ink.R.id.rv);
                        if (recyclerView != null) {
                            i = com.norrenex.app.ink.R.id.tvTitle;
                            if (((TextView) ViewBindings.findChildViewById(inflate, com.norrenex.app.ink.R.id.tvTitle)) != null) {
                                CoordinatorLayout root = (CoordinatorLayout) inflate;
                                this.binding = new FragmentSpacePanelBinding(root, frameLayout, linearLayout, recyclerView);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stored state is dropped only when the fragment is really going away.
        if (!isRemoving()) {
            // A configuration change while the activity stays alive returns here, which keeps the
            // cached entries for the recreated instance.
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                return;
            }
        }
        ContextHelper.log(this, "真的删除了 ".concat(getScopeKey()));
        LinkedHashMap hashMap = StaticStore.cache;
        // Drops this instance's cached entries, found by the scope-key prefix.
        StaticStore.removeByPrefix(getScopeKey());
    }

    @Override
    public final void onDestroyView() {
        // Posts only when both values are present. The list may carry drag reorders made while the
        // sheet was open. It is posted before the binding is cleared.
        if (this.spaceInfos != null && this.selectedSpaceId != null) {
            EventBus.getDefault().post(new SpaceEvent(this.selectedSpaceId, this.spaceInfos));
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the scope key goes into the bundle. The values go to StaticStore under keys built
        // from it, and onCreate reads both back.
        outState.putString("memory_scope", getScopeKey());
        super.onSaveInstanceState(outState);
        saveState(this.selectedSpaceId, "selectedSpaceId");
        saveState(this.spaceInfos, "spaceInfos");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Makes the dialog window's system bars transparent and turns off the navigation bar
        // contrast scrim.
        window.setNavigationBarContrastEnforced(false);
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);
        ArrayList arrayList = this.spaceInfos;
        // Throws NullPointerException when spaceInfos was never provided. selectedSpaceId is
        // checked the same way below.
        Intrinsics.checkNotNull(arrayList);
        NavbarVisibilityAction navbarVisibilityAction = new NavbarVisibilityAction(this, 0);
        NavbarVisibilityAction navbarVisibilityAction2 = new NavbarVisibilityAction(this, 1);
        // The callback runs the first action when a drag starts, the second on return to idle, and
        // the third after every move step.
        SpaceDragCallback callback = new SpaceDragCallback(arrayList, navbarVisibilityAction, navbarVisibilityAction2, new NavbarVisibilityAction(this, 2));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        FragmentSpacePanelBinding cartTitleBinding = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding);
        // The helper is attached to the list before the adapter is set, and the adapter receives
        // the same helper.
        itemTouchHelper.attachToRecyclerView((RecyclerView) cartTitleBinding.list);
        FragmentSpacePanelBinding cartTitleBinding2 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding2);
        ArrayList arrayList2 = this.spaceInfos;
        Intrinsics.checkNotNull(arrayList2);
        String str = this.selectedSpaceId;
        Intrinsics.checkNotNull(str);
        ((RecyclerView) cartTitleBinding2.list).setAdapter(new SpaceListAdapter(arrayList2, itemTouchHelper, str, new ClickActionHandler(19, this)));
        FragmentSpacePanelBinding cartTitleBinding3 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding3);
        RecyclerView rv = (RecyclerView) cartTitleBinding3.list;
        ViewUtils.configure(rv);
        // Needs the binding and spaceInfos set above, since it adds tab views to the container.
        refreshTabs();
        FragmentSpacePanelBinding cartTitleBinding4 = this.binding;
        Intrinsics.checkNotNull(cartTitleBinding4);
        ((FrameLayout) cartTitleBinding4.llNavbar).setVisibility(View.INVISIBLE);
        /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the line below calls its public constructor.
        jd.e_2 viewController = new jd.e_2(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the controller by platform level: 35 and up, 30 to 34, or below 30.
        ih.l_2 insetsController = sdkInt >= 35 ? new o1_2(window, viewController) : sdkInt >= 30 ? new n1_2(window, viewController) : new l1(window, viewController);
        */
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        // Day mode asks for light bar appearance; night mode turns it off.
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        boolean lightBars = !AppHelper.isNightMode(resources);
        insetsController.setAppearanceLightStatusBars(lightBars);
        insetsController.setAppearanceLightNavigationBars(lightBars);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bar styling is applied here as well as in onViewCreated.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarContrastEnforced(false);
            window.setNavigationBarColor(0);
            window.setStatusBarColor(0);
        }
        // Assumes the base dialog is a BottomSheetDialog. Any other type throws ClassCastException.
        BottomSheetDialog baseDialog = (BottomSheetDialog) dialog;
        // skipCollapsed together with state 3, which is STATE_EXPANDED, opens the sheet fully and
        // lets it hide without stopping at the collapsed height.
        baseDialog.getBehavior().setSkipCollapsed(true);
        baseDialog.getBehavior().setState(3);
        return dialog;
    }
}
