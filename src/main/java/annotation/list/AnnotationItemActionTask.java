/*
 * Runs one action on a single annotation list entry, and kind chooses the action. Kind 0 marks the
 * entry selected and toggles selection mode. Kind 1 opens the export menu for this entry only.
 * Kind 2 asks for delete confirmation in an action sheet. Any other kind sends the delete request
 * and passes the outcome to AnnotationItemTask kind 5 through runIfAlive. Every branch returns
 * Unit.INSTANCE.
 */
package annotation.list;

import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.actions.UiActionHandler;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import app.ui.sheet.ActionSheet;
import app.binding.FragmentAnnotationListBinding;

import app.api.AnnotationService;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnnotationItemActionTask implements Function0 {
    /**
     * Kinds 0, 1 and 2 have their own branches, and any other value falls into the delete request.
     */
    public final int kind;
    public final Annotation1stListFragment fragment;
    public final AnnotationListItemBean bean;

    public AnnotationItemActionTask(Annotation1stListFragment annotation1stListFragment, AnnotationListItemBean annotationListItemBean, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
        this.bean = annotationListItemBean;
    }

    @Override
    public final Object invoke() {
        final Annotation1stListFragment annotation1stListFragment = this.fragment;
        final AnnotationListItemBean annotationListItemBean = this.bean;
        Object obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The entry is flagged before the mode toggles, so it is already part of the
                // selection when selection mode changes.
                annotationListItemBean.setSelected(true);
                annotation1stListFragment.toggleSelectionMode();
                return obj;
            case 1:
                // Passing false with the entry limits the export to this one item, unlike the
                // batch export, which passes true and null.
                annotation1stListFragment.showExportMenu(false, annotationListItemBean);
                return obj;
            case 2:
                ActionSheet actionSheet = new ActionSheet(annotation1stListFragment.requireContext(), 0);
                actionSheet.setNegativeButton(R.string.delete_content);
                actionSheet.setMessage(R.string.delete_could_recovery_tip);
                // The confirm button carries the fragment, this entry and code 23 into
                // UiActionHandler.
                actionSheet.setPositiveButton(R.string.delete, new UiActionHandler(annotation1stListFragment, 23, annotationListItemBean));
                actionSheet.show();
                return obj;
            default:
                Object value = annotation1stListFragment.loader.getValue();
                // The request carries only this entry's id, and its parsed result goes to
                // deliverToView along with the list's root view.
                ApiResult deleteResult = ResultHelper.parseResponse(((AnnotationService) value).deleteByIds(new IdListReqBody(annotationListItemBean.getId())));
                Boolean bool = (Boolean) ResultHelper.deliverToView(deleteResult, ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rootView);
                // A null result from deliverToView ends the branch with no follow-up. Otherwise
                // the boolean reaches AnnotationItemTask kind 5, but only by way of runIfAlive
                // with the fragment.
                if (bool != null) {
                    final boolean booleanValue = bool.booleanValue();
                    ResultHelper.runIfAlive(annotation1stListFragment, new AnnotationItemTask(booleanValue, annotation1stListFragment, annotationListItemBean));
                    return obj;
                }
                return obj;
        }
    }
}
