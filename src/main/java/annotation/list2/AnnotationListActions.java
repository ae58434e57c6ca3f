/*
 * Runs one of several actions on the second-level annotation list fragment, chosen by the actionId
 * given at construction. AnnotationListMenuHandler case 1 puts ids 1 to 6 into the overflow menu.
 * Ids 7 and 8 are passed to ResultHelper.runInBackground by the delete confirmations in
 * AnnotationListMenuHandler cases 4 and 6. Those two call the delete API and pass the outcome to
 * DeleteResultTask through ResultHelper.runIfAlive. Every branch reads or changes fields of the
 * shared fragment, such as sort, sortBy, listItems and noteAnnotationPreview.
 */
package annotation.list2;


import annotation.list.DeleteResultTask;

import app.api.AnnotationApi;

import app.binding.FragmentAnnotation2ndListBinding;

import kotlin.collections.CollectionsKt;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.SimpleTextNoteDetailVO;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.NoteAnnotationPreviewBean;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.ui.annotation.second.Annotation2ndListFragment;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import app.parcel.toggle.ReaderParams;

import app.note.action.ReaderFragment;

import app.ui.sheet.ActionSheet;

import app.tasks.DispatchTask;

import app.helpers.DateUtils;

import androidx.viewbinding.ViewBinding;

import app.webreader.ToastUtils;

public final class AnnotationListActions implements Function0 {
   /**
    * Picks the branch in invoke. Ids 0 to 8 have their own case, and any other id falls to
    * default.
    */
   public final int actionId;
   public final Annotation2ndListFragment fragment;

   public AnnotationListActions(Annotation2ndListFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int id = this.actionId;
      // This counter is used by the second loop of case 4 and by the loop of case 7. It starts at
      // 0 on each call.
      int index = 0;
      Unit unit = Unit.INSTANCE;
      Annotation2ndListFragment listFragment = this.fragment;
      switch(id) {
         case 0: {
            NoteAnnotationPreviewBean previewBean = listFragment.noteAnnotationPreview;
            if (previewBean != null) {
               String link = previewBean.getLink();
               // The reader opens only when a preview exists and its link is non-empty. A null
               // preview or an empty link does nothing.
               if (link != null && link.length() != 0) {
                  String noteId = previewBean.getId();
                  ReaderParams readerParams = new ReaderParams(noteId, previewBean.getLink(), null, true, null, 48);
                  listFragment.getHostActivity();
                  String key = DateUtils.wrap(noteId, "");
                  boolean active = HomeActivity.instance != null;
                  ReaderFragment readerFragment = new ReaderFragment();
                  readerFragment.setParams(readerParams, key);
                  HomeNavigator.showFragment(readerFragment, true);
               }
            }
            break;
         }
         case 1: {
            SortBy createTime = SortBy.CreateTime;
            // Only Asc flips to Desc, and anything else becomes Asc. For example, if the list is
            // sorted by Position with Asc, choosing this entry gives CreateTime with Desc.
            if (listFragment.sort == Sort.Asc) {
               listFragment.sort = Sort.Desc;
            } else {
               listFragment.sort = Sort.Asc;
            }
            listFragment.sortBy = createTime;
            // The reload runs after both sort and sortBy are set, so it uses the new order.
            listFragment.loadAnnotation();
            return unit;
         }
         case 2: {
            SortBy position = SortBy.Position;
            if (listFragment.sort == Sort.Asc) {
               listFragment.sort = Sort.Desc;
            } else {
               listFragment.sort = Sort.Asc;
            }
            listFragment.sortBy = position;
            listFragment.loadAnnotation();
            return unit;
         }
         case 3:
            listFragment.toggleSelectMode();
            break;
         case 4: {
            // Copies every note in the list, not only the selected ones. Entries that are not
            // SimpleTextNoteDetailVO are filtered out before their ids are collected.
            ArrayList items = listFragment.listItems;
            ArrayList notes = new ArrayList();
            int itemCount = items.size();
            int itemIndex = 0;

            while(itemIndex < itemCount) {
               Object item = items.get(itemIndex);
               ++itemIndex;
               if (item instanceof SimpleTextNoteDetailVO) {
                  notes.add(item);
               }
            }

            ArrayList noteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
            int noteCount = notes.size();

            while(index < noteCount) {
               Object note = notes.get(index);
               ++index;
               noteIds.add(((SimpleTextNoteDetailVO) note).getId());
            }

            // When there are no note ids, only a toast is shown and no task is dispatched.
            if (noteIds.isEmpty()) {
               ToastUtils.showMessage("没有可以复制的内容");
            } else {
               // AnnotationListMenuHandler case 7 uses the same task code 19, but with only the
               // selected ids.
               ResultHelper.runInBackground(new DispatchTask(listFragment, 19, noteIds));
            }
            return unit;
         }
         case 5:
            // AnnotationListMenuHandler case 8 calls this with the flags reversed (false, true).
            listFragment.showExportDialog(true, false, null);
            return unit;
         case 6: {
            ActionSheet sheet = new ActionSheet(listFragment.getHostActivity(), 0);
            sheet.setNegativeButton(R.string.delete_all);
            sheet.setMessage(R.string.delete_all_tip);
            // Confirming this sheet runs AnnotationListMenuHandler case 6, which dismisses the
            // dialog and dispatches case 8 of this class.
            sheet.setPositiveButton(R.string.delete, new AnnotationListMenuHandler(listFragment, 6));
            sheet.show();
            break;
         }
         case 7: {
            // Works on a copy of the selection. Each entry is cast to SimpleTextNoteDetailVO, so
            // an entry of another type throws ClassCastException.
            ArrayList items = new ArrayList(listFragment.getSelectedItems());
            AnnotationApi api = (AnnotationApi) listFragment.bindingLazy.getValue();
            ArrayList<String> noteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            int itemCount = items.size();

            while(index < itemCount) {
               Object item = items.get(index);
               ++index;
               noteIds.add(((SimpleTextNoteDetailVO) item).getId());
            }
            // deliverToView gives back a Boolean or null. A null result skips the follow-up task,
            // so the list is left unchanged.
            ApiResult result = ResultHelper.parseResponse(api.deleteNotes(new IdListReqBody(noteIds)));
            ViewBinding viewBinding = listFragment.binding;
            Boolean deleted = (Boolean) ResultHelper.deliverToView(result, ((FragmentAnnotation2ndListBinding) viewBinding).rootView);
            if (deleted != null) {
               boolean success = deleted.booleanValue();
               // Code 1 receives the deleted item list. Case 8 uses code 3 with the single preview
               // bean.
               ResultHelper.runIfAlive(listFragment, new DeleteResultTask(1, listFragment, items, success));
            }
            return unit;
         }
         case 8: {
            NoteAnnotationPreviewBean previewBean = listFragment.noteAnnotationPreview;
            if (previewBean != null) {
               // Sends a request that holds only the preview note's id.
               ApiResult result = ResultHelper.parseResponse(((AnnotationApi) listFragment.bindingLazy.getValue()).deleteNotes(new IdListReqBody(previewBean.getId())));
               ViewBinding viewBinding = listFragment.binding;
               Boolean deleted = (Boolean) ResultHelper.deliverToView(result, ((FragmentAnnotation2ndListBinding) viewBinding).rootView);
               if (deleted != null) {
                  boolean success = deleted.booleanValue();
                  ResultHelper.runIfAlive(listFragment, new DeleteResultTask(3, previewBean, listFragment, success));
               }
            }
            return unit;
         }
         default:
            return listFragment.isSelectMode();
      }

      return unit;
   }
}
