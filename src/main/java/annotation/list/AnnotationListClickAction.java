/*
 * Handles toolbar, dialog and menu actions for the first-level annotation list as one-argument
 * functions, with kind choosing the action. Export and batch delete first check for a selection;
 * with nothing selected they vibrate and toast instead. A confirmed batch delete dismisses the
 * dialog and hands AnnotationListTask kind 4 to runInBackground. Kind 4 builds the sort sheet,
 * whose rows run AnnotationListTask kinds 1 and 2 and whose extra menu runs kind 3. The last kind
 * inverts select-all. Only kind 2 reads the argument, which it treats as the dialog.
 */
package annotation.list;

import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import app.navigation2.ResultHelper;
import app.search.SearchFragment;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import app.ui.sheet.ActionSheet;
import com.norrenex.app.utils.ext.ContextExtKt;
import app.webreader.ToastUtils;
import app.binding.FragmentAnnotationListBinding;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Iterator;

import menu.ActionMenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.bottombar.BottomItem;

import menu.ActionMenuFactory;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnnotationListClickAction implements Function1 {
    /**
     * Values 0 to 5 have their own branches, and anything else runs the select-all toggle.
     */
    public final int kind;
    public final Annotation1stListFragment fragment;

    public AnnotationListClickAction(Annotation1stListFragment annotation1stListFragment, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        int i2 = this.kind;
        int i3 = 0;
        Object obj2 = Unit.INSTANCE;
        Annotation1stListFragment annotation1stListFragment = this.fragment;
        switch (i2) {
            case 0:
                // The vibration needs an attached context, but the toast still shows when
                // getContext returns null.
                if (annotation1stListFragment.hasNoSelectedItems()) {
                    Context k = annotation1stListFragment.getContext();
                    if (k != null) {
                        ContextExtKt.vibrate(k, 100L);
                    }
                    ToastUtils.showToastResource(R.string.nothing_selected, -1);
                } else {
                    // Passing true with a null entry exports the current selection rather than one
                    // item.
                    annotation1stListFragment.showExportMenu(true, null);
                }
                return obj2;
            case 1:
                if (annotation1stListFragment.hasNoSelectedItems()) {
                    Context k2 = annotation1stListFragment.getContext();
                    if (k2 != null) {
                        ContextExtKt.vibrate(k2, 100L);
                    }
                    ToastUtils.showToastResource(R.string.nothing_selected, -1);
                } else {
                    // With no context, neither the toast nor the sheet appears, and the tap does
                    // nothing.
                    Context k3 = annotation1stListFragment.getContext();
                    if (k3 != null) {
                        ActionSheet actionSheet = new ActionSheet(k3, 0);
                        actionSheet.setNegativeButton(R.string.delete_content);
                        actionSheet.setMessage("即将删除所选内容");
                        // This creates kind 2, which receives the dialog as its argument when the
                        // button fires.
                        actionSheet.setPositiveButton(R.string.delete, new AnnotationListClickAction(annotation1stListFragment, 2));
                        actionSheet.show();
                    }
                }
                return obj2;
            case 2:
                ((DialogInterface) obj).dismiss();
                ResultHelper.runInBackground(new AnnotationListTask(annotation1stListFragment, 4));
                return obj2;
            case 3:
                // The returned context is discarded. requireContext throws IllegalStateException
                // when the fragment is not attached, so navigation happens only while attached.
                annotation1stListFragment.requireContext();
                SearchFragment searchFragment = new SearchFragment();
                HomeNavigator.showFragment(searchFragment, true);
                return obj2;
            case 4:
                // Only the row for the active sort key gets a direction label and icon. The
                // inactive row keeps an empty label and icon 0. For example, Count with Desc gives
                // the count row the down icon, and the update-time row stays blank.
                String str2 = "";
                if (annotation1stListFragment.sortBy == SortBy.Count) {
                    if (annotation1stListFragment.sort == Sort.Desc) {
                        str2 = "由多到少";
                        i = R.drawable.ic_rank_down_24;
                    } else {
                        str2 = "由少到多";
                        i = R.drawable.ic_rank_up_24;
                    }
                } else {
                    i = 0;
                }
                String str3 = "";
                if (annotation1stListFragment.sortBy == SortBy.UpdateTime) {
                    if (annotation1stListFragment.sort == Sort.Desc) {
                        str3 = "由新到旧";
                        i3 = R.drawable.ic_rank_down_24;
                    } else {
                        str3 = "由旧到新";
                        i3 = R.drawable.ic_rank_up_24;
                    }
                }
                // SheetCallback kind 0 becomes the header binder, which puts the compact-mode
                // switch into the header layout.
                ActionMenuFactory factory = new ActionMenuFactory(1, false);
                SheetCallback headerBinder = new SheetCallback(annotation1stListFragment, 0);
                factory.headerLayoutId = R.layout.item_annotation_menu_header;
                factory.callback = headerBinder;
                ActionMenuBuilder f = factory.create();
                // Each row runs AnnotationListTask kind 1 or 2, which flips the direction, sets
                // that key and reloads.
                ActionMenuBuilder.addItem(f, i, "按批注数量排序", str2, new AnnotationListTask(annotation1stListFragment, 1));
                ActionMenuBuilder.addItem(f, i3, "按更新时间排序", str3, new AnnotationListTask(annotation1stListFragment, 2));
                ActionMenuBuilder cancelMenu = f.newFactory().create();
                // Select more runs AnnotationListTask kind 3, which toggles selection mode.
                cancelMenu.addItem(R.drawable.ic_setting_select_24, R.string.select_more, true, new AnnotationListTask(annotation1stListFragment, 3));
                // The final menu is shown through the parent fragment manager.
                cancelMenu.newFactory().showAt(annotation1stListFragment.getParentFragmentManager());
                return obj2;
            case 5:
                ResultHelper.finishOrGoHome(annotation1stListFragment);
                return obj2;
            default:
                Context k4 = annotation1stListFragment.getContext();
                if (k4 != null) {
                    ContextExtKt.vibrate(k4, 100L);
                }
                // selectAllFlag holds the value to apply on this tap. Only AnnotationListItemBean
                // rows take it, so other row types such as the header and footer are skipped.
                Iterator it2 = annotation1stListFragment.items.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    BottomItem bottomItem = (BottomItem) next;
                    if (bottomItem instanceof AnnotationListItemBean) {
                        ((AnnotationListItemBean) bottomItem).setSelected(annotation1stListFragment.selectAllFlag);
                    }
                }
                ((FragmentAnnotationListBinding) annotation1stListFragment.binding).layoutToolbar.tvSelectAll.setText(annotation1stListFragment.selectAllFlag ? R.string.un_select_all : R.string.select_all);
                // The label and flag swap after applying. For example, with the flag true, every
                // entry is selected and the label becomes un_select_all; the flag turns false, so
                // the next tap clears them.
                annotation1stListFragment.selectAllFlag = !annotation1stListFragment.selectAllFlag;
                annotation1stListFragment.updateSelectionUi();
                // The whole adapter is refreshed because any number of rows may have changed
                // selection.
                RecyclerView.Adapter recyclerView = ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.getAdapter();
                if (recyclerView != null) {
                    recyclerView.notifyDataSetChanged();
                    return obj2;
                }
                return obj2;
        }
    }
}
