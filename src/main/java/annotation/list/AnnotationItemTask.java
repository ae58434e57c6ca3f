/*
 * Runs the follow-up of an annotation entry action, chosen by kind. Kinds 0 through 4 each export
 * in one fixed format (Text, Markdown, Html, Pdf, Epub). They pass checked and the entry unchanged
 * to the fragment's exportAnnotations. Any other kind reports a delete outcome, where checked is
 * the success flag. The three-argument constructor always produces that delete report.
 */
package annotation.list;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import app.webreader.ToastUtils;

import export.ExportInfo;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnnotationItemTask implements Function0 {
    public final int kind;
    public final Annotation1stListFragment fragment;
    /**
     * Holds the flag forwarded to exportAnnotations for kinds 0 to 4, or whether the delete
     * succeeded for the other kinds.
     */
    public final boolean checked;
    public final AnnotationListItemBean bean;

    public AnnotationItemTask(Annotation1stListFragment annotation1stListFragment, boolean z, AnnotationListItemBean annotationListItemBean, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
        this.checked = z;
        this.bean = annotationListItemBean;
    }

    /**
     * The boolean comes first here, unlike the four-argument constructor. Kind is fixed at 5,
     * which lands in the default delete-report branch.
     */
    public AnnotationItemTask(boolean z, Annotation1stListFragment annotation1stListFragment, AnnotationListItemBean annotationListItemBean) {
        this.kind = 5;
        this.checked = z;
        this.fragment = annotation1stListFragment;
        this.bean = annotationListItemBean;
    }

    @Override
    public final Object invoke() {
        final Annotation1stListFragment annotation1stListFragment = this.fragment;
        boolean checked = this.checked;
        final AnnotationListItemBean bean = this.bean;
        Object obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                annotation1stListFragment.exportAnnotations(ExportInfo.Text, checked, bean);
                return obj;
            case 1:
                annotation1stListFragment.exportAnnotations(ExportInfo.Markdown, checked, bean);
                return obj;
            case 2:
                annotation1stListFragment.exportAnnotations(ExportInfo.Html, checked, bean);
                return obj;
            case 3:
                annotation1stListFragment.exportAnnotations(ExportInfo.Pdf, checked, bean);
                return obj;
            case 4:
                annotation1stListFragment.exportAnnotations(ExportInfo.Epub, checked, bean);
                return obj;
            default:
                // On success the toast shows first and then the entry leaves the fragment's list.
                // On failure the list stays as it was.
                if (checked) {
                    ToastUtils.showSuccessToast(R.string.delete_success);
                    annotation1stListFragment.removeItem(bean);
                } else {
                    ToastUtils.showErrorToast(R.string.delete_fail);
                }
                return obj;
        }
    }
}
