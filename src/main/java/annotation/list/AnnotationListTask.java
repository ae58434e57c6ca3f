/*
 * Runs list-level work for the first-level annotation fragment, chosen by kind. Kind 0 fetches
 * page 1 of 30 entries under the current sort and key and hands the result to PagingResultTask
 * kind 1. Kinds 1 and 2 flip the direction, set the key and reload. Kind 4 deletes all selected
 * entries in one request and passes the outcome to DeleteResultTask kind 0. Both the fetch and
 * delete results reach the fragment only through runIfAlive.
 */
package annotation.list;

import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import app.binding.FragmentAnnotationListBinding;

import java.util.ArrayList;

import app.api.AnnotationService;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnnotationListTask implements Function0 {
    public final int kind;
    public final Annotation1stListFragment fragment;

    public AnnotationListTask(Annotation1stListFragment annotation1stListFragment, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
    }

    @Override
    public final Object invoke() {
        final Annotation1stListFragment annotation1stListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Object value = annotation1stListFragment.loader.getValue();
                // The delivered page is passed on even if deliverToActivity yields nothing;
                // PagingResultTask kind 1 treats a null page as the error state.
                PagingDataVO pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(((AnnotationService) value).fetchPage(1, 30, annotation1stListFragment.sort.getValue(), annotation1stListFragment.sortBy.getValue())), annotation1stListFragment.getActivity());
                ResultHelper.runIfAlive(annotation1stListFragment, new PagingResultTask(annotation1stListFragment, pagingDataVO, 1));
                break;
            case 1:
                // The direction flips even when the key changes. For example, UpdateTime with Desc
                // followed by a count tap gives Count with Asc. Any value other than Asc becomes
                // Asc.
                annotation1stListFragment.sort = annotation1stListFragment.sort == Sort.Asc ? Sort.Desc : Sort.Asc;
                annotation1stListFragment.sortBy = SortBy.Count;
                annotation1stListFragment.loadData();
                break;
            case 2:
                annotation1stListFragment.sort = annotation1stListFragment.sort == Sort.Asc ? Sort.Desc : Sort.Asc;
                annotation1stListFragment.sortBy = SortBy.UpdateTime;
                annotation1stListFragment.loadData();
                break;
            case 3:
                annotation1stListFragment.toggleSelectionMode();
                break;
            case 4:
                // The ids are collected in selection order into a list presized to the count, so a
                // single request covers the whole selection.
                final ArrayList<AnnotationListItemBean> items = annotation1stListFragment.getSelectedItems();
                Object value2 = annotation1stListFragment.loader.getValue();
                AnnotationService annotationService = (AnnotationService) value2;
                ArrayList<String> arrayList = new ArrayList<>(items.size());
                for (AnnotationListItemBean annotationListItemBean : items) {
                    arrayList.add(annotationListItemBean.getId());
                }
                ApiResult deleteResult = ResultHelper.parseResponse(annotationService.deleteByIds(new IdListReqBody(arrayList)));
                Boolean bool = (Boolean) ResultHelper.deliverToView(deleteResult, ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rootView);
                // If deliverToView returns null, no follow-up runs.
                if (bool != null) {
                    final boolean booleanValue = bool.booleanValue();
                    // The same selected beans go along, so DeleteResultTask can remove exactly
                    // those rows from the list.
                    ResultHelper.runIfAlive(annotation1stListFragment, new DeleteResultTask(0, annotation1stListFragment, items, booleanValue));
                }
                return Unit.INSTANCE;
            case 5:
                annotation1stListFragment.loadNextPage();
                break;
            // Kind 6, which DeleteResultTask schedules, lands here and simply reloads.
            default:
                annotation1stListFragment.loadData();
                break;
        }
        return Unit.INSTANCE;
    }
}
