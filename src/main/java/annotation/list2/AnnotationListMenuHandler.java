/*
 * Handles the annotation list screen's callbacks that take one argument, chosen by actionId.
 * Depending on the case, the argument is a clicked View, a confirming DialogInterface or a
 * SimpleTextNoteDetailVO. Each case casts the argument before checking it for null, so an argument
 * of the wrong type throws ClassCastException. Case 1 builds the overflow menu from
 * AnnotationListActions 1 to 6. Case 9 shows a confirmation whose positive button comes back to
 * case 4, and that case hands AnnotationListActions 7 to ResultHelper.runInBackground. Case 10
 * builds the context menu for one note.
 */
package annotation.list2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import menu.ActionMenuBuilder;

import app.binding.FragmentAnnotation2ndListBinding;

import app.bottombar.BottomItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import app.account.login.DispatchAction;

import menu.ActionMenuFactory;

import app.navigation2.ResultHelper;

import app.search.SearchFragment;

import app.ui.sheet.ActionSheet;

import app.tasks.DispatchTask;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AnnotationListMenuHandler implements Function1 {
   /**
    * Picks the branch in invoke. Ids 0 to 10 have their own case, and any other id opens the note
    * passed in.
    */
   public final int actionId;
   public final Annotation2ndListFragment fragment;

   public AnnotationListMenuHandler(Annotation2ndListFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

    @Override
   public final Object invoke(Object arg) {
      int id = this.actionId;
      int index = 0;
      Unit unit = Unit.INSTANCE;
      Annotation2ndListFragment listFragment = this.fragment;
      switch(id) {
         case 0: {
            // Throws if the argument is null. The cast before it throws if the argument is not a
            // View.
            Intrinsics.checkNotNullParameter((View) arg, "it");
            listFragment.getHostActivity();

            boolean active = HomeActivity.instance != null;
            HomeNavigator.showFragment(new SearchFragment(), true);
            return unit;
         }
         case 1: {
            Intrinsics.checkNotNullParameter((View) arg, "it");
            String createTimeLabel;
            int createTimeIcon;
            String positionLabel;
            int positionIcon;
            SortBy sortBy = listFragment.sortBy;
            // Only the sort key now in use gets a label and an icon; the other row gets an empty
            // label and icon 0. For example, CreateTime with Desc shows "由新到旧" with the down icon
            // on the first row and leaves the position row blank.
            if (sortBy == SortBy.CreateTime) {
               // Only Desc shows the down icon; Asc or null shows the up icon.
               if (listFragment.sort == Sort.Desc) {
                  createTimeLabel = "由新到旧";
                  createTimeIcon = R.drawable.ic_rank_down_24;
               } else {
                  createTimeLabel = "由旧到新";
                  createTimeIcon = R.drawable.ic_rank_up_24;
               }
            } else {
               createTimeIcon = 0;
               createTimeLabel = "";
            }

            if (sortBy == SortBy.Position) {
               if (listFragment.sort == Sort.Desc) {
                  positionLabel = "由后到前";
                  positionIcon = R.drawable.ic_rank_down_24;
               } else {
                  positionLabel = "由前到后";
                  positionIcon = R.drawable.ic_rank_up_24;
               }
            } else {
               positionIcon = 0;
               positionLabel = "";
            }

            ActionMenuBuilder menuFactory = new ActionMenuFactory(1, false).create();
            // Choosing a sort row runs AnnotationListActions 1 or 2, which flips the direction and
            // reloads.
            ActionMenuBuilder.addSortOption(menuFactory, createTimeIcon, "按创建时间排序", createTimeLabel, new AnnotationListActions(listFragment, 1));
            ActionMenuBuilder.addSortOption(menuFactory, positionIcon, "按在原文中位置排序", positionLabel, new AnnotationListActions(listFragment, 2));
            // The variable is replaced by the builder from done().create(), so the items added
            // after this go on that builder, not the sort builder.
            menuFactory = menuFactory.done().create();
            menuFactory.addItem(R.drawable.ic_setting_select_24, R.string.select_more, true, new AnnotationListActions(listFragment, 3));
            menuFactory.addItem(R.drawable.ic_action_copy_24, R.string.copy, true, new AnnotationListActions(listFragment, 4));
            menuFactory.addItem(R.drawable.ic_action_export_24, R.string.export, true, new AnnotationListActions(listFragment, 5));
            ActionMenuBuilder.addDeleteItem(menuFactory, R.drawable.ic_action_delete_24, R.string.delete_all, new AnnotationListActions(listFragment, 6));
            // The finished menu is shown through the parent fragment manager.
            menuFactory.done().showAt(listFragment.getParentFragmentManager());
            return unit;
         }
         case 2:
            Intrinsics.checkNotNullParameter((View) arg, "it");
            ResultHelper.finishOrGoHome(listFragment);
            return unit;
         case 3: {
            Intrinsics.checkNotNullParameter((View) arg, "it");
            // The vibration is skipped when the fragment has no context.
            Context context = listFragment.getContext();
            if (context != null) {
               ContextExtKt.vibrate(context, 100L);
            }

            // Each element is cast to BottomItem, so any other type in listItems throws
            // ClassCastException.
            Iterator iterator = listFragment.listItems.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

            while(iterator.hasNext()) {
               Object next = iterator.next();
               Intrinsics.checkNotNullExpressionValue(next, "next(...)");
               BottomItem item = (BottomItem) next;
               // Sets each note to the current allSelected value, before the flag is flipped. For
               // example, if allSelected is true on entry, every note becomes selected, the label
               // reads un_select_all, and the flag becomes false, so the next tap clears them all.
               if (item instanceof SimpleTextNoteDetailVO) {
                  ((SimpleTextNoteDetailVO) item).setSelected(listFragment.allSelected);
               }
            }

            ViewBinding viewBinding = listFragment.binding;
            ((FragmentAnnotation2ndListBinding) viewBinding).layoutToolbar.tvSelectAll.setText(listFragment.allSelected ? R.string.un_select_all : R.string.select_all);
            // The flip must come after the notes and the label are set, since both read the old
            // value.
            listFragment.allSelected ^= true;
            listFragment.updateSelectionTitle();
            viewBinding = listFragment.binding;
            RecyclerView.Adapter adapter = ((FragmentAnnotation2ndListBinding) viewBinding).rv.getAdapter();
            if (adapter != null) {
               // Rebinds all visible cards, so each holder's updateBackground shows its new
               // selected flag.
               adapter.notifyDataSetChanged();
            }
            return unit;
         }
         case 4: {
            DialogInterface dialog = (DialogInterface) arg;
            Intrinsics.checkNotNullParameter(dialog, "it");
            // Closes the dialog before the delete of the selected items is handed to
            // ResultHelper.runInBackground.
            dialog.dismiss();
            ResultHelper.runInBackground(new AnnotationListActions(listFragment, 7));
            return unit;
         }
         case 5: {
            SimpleTextNoteDetailVO selected = (SimpleTextNoteDetailVO) arg;
            Intrinsics.checkNotNullParameter(selected, "it");
            // Only the title is refreshed. The note's own selected flag is not changed here.
            listFragment.updateSelectionTitle();
            return unit;
         }
         case 6: {
            DialogInterface dialog = (DialogInterface) arg;
            Intrinsics.checkNotNullParameter(dialog, "it");
            dialog.dismiss();
            // AnnotationListActions 8 deletes the note from noteAnnotationPreview, which is
            // reached through the delete-all sheet.
            ResultHelper.runInBackground(new AnnotationListActions(listFragment, 8));
            return unit;
         }
         case 7:
            Intrinsics.checkNotNullParameter((View) arg, "it");
            // Cases 7, 8 and 9 each show the nothing-selected toast instead of acting when no item
            // is selected.
            if (listFragment.noneSelected()) {
               listFragment.showNothingSelectedToast();
            } else {
               ArrayList items = new ArrayList(listFragment.getSelectedItems());
               ArrayList noteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
               int itemCount = items.size();

               while(index < itemCount) {
                  Object item = items.get(index);
                  ++index;
                  noteIds.add(((SimpleTextNoteDetailVO) item).getId());
               }
               // AnnotationListActions case 4 uses the same task code 19, but with the ids of
               // every note in the list.
               ResultHelper.runInBackground(new DispatchTask(listFragment, 19, noteIds));
            }
            return unit;
         case 8:
            Intrinsics.checkNotNullParameter((View) arg, "it");
            if (listFragment.noneSelected()) {
               listFragment.showNothingSelectedToast();
            } else {
               // AnnotationListActions case 5 uses the flags (true, false) for the whole list.
               listFragment.showExportDialog(false, true, null);
            }
            return unit;
         case 9:
            Intrinsics.checkNotNullParameter((View) arg, "it");
            if (listFragment.noneSelected()) {
               listFragment.showNothingSelectedToast();
            } else {
               Context context = listFragment.getContext();
               // Without a context no sheet appears, and no toast is shown either.
               if (context != null) {
                  ActionSheet sheet = new ActionSheet(context, 0);
                  sheet.setNegativeButton(R.string.delete_content);
                  sheet.setMessage(R.string.delete_could_recovery_tip);
                  // Confirming this sheet comes back to case 4 of this class.
                  sheet.setPositiveButton(R.string.delete, new AnnotationListMenuHandler(listFragment, 4));
                  sheet.show();
               }
            }
            return unit;
         case 10: {
            SimpleTextNoteDetailVO note = (SimpleTextNoteDetailVO) arg;
            Intrinsics.checkNotNullParameter(note, "it");
            ActionMenuBuilder menu = (new ActionMenuFactory(1, false)).create();
            // The edit entry appears only when noteType equals "ANNOTATION". The locate entry
            // below appears only when getShowPositionBtn is true.
            if (Intrinsics.areEqual(note.getNoteType(), "ANNOTATION")) {
               menu.addItem(R.drawable.ic_action_edit_24, R.string.edit, true, new AnnotationListAction(listFragment, note, 0));
            }

            if (note.getShowPositionBtn()) {
               menu.addItem(R.drawable.ic_action_locate_24, R.string.locate_to_source, true, new AnnotationListAction(listFragment, note, 1));
            }

            // Copy goes through DispatchAction with code 9, while the other entries use
            // AnnotationListAction.
            menu.addItem(R.drawable.ic_action_copy_24, R.string.copy, true, new DispatchAction(listFragment, note, 9));
            menu.addItem(R.drawable.ic_action_export_24, R.string.export, true, new AnnotationListAction(listFragment, note, 2));
            ActionMenuBuilder moreMenu = menu.done().create();
            // A second group holds select-more and delete for this one note.
            moreMenu.addItem(R.drawable.ic_setting_select_24, R.string.select_more, true, new AnnotationListAction(listFragment, note, 3));
            ActionMenuBuilder.addDeleteItem(moreMenu, R.drawable.ic_action_delete_24, R.string.delete, new AnnotationListAction(listFragment, note, 4));
            moreMenu.done().showAt(listFragment.getParentFragmentManager());
            return unit;
         }
         default: {
            // Every id above 10 ends here and opens the given note.
            SimpleTextNoteDetailVO selectedItem = (SimpleTextNoteDetailVO) arg;
            Intrinsics.checkNotNullParameter(selectedItem, "it");
            listFragment.openAnnotation(selectedItem);
            return unit;
         }
      }
   }
}
