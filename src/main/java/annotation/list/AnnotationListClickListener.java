/*
 * Click listener for the first-level annotation list view. Kind 0 toggles selection mode, and
 * every other kind smooth-scrolls the list to position 0, the row where a fresh load places the
 * title header.
 */
package annotation.list;

import android.view.View;

import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import app.binding.FragmentAnnotationListBinding;

public final class AnnotationListClickListener implements View.OnClickListener {
    public final int kind;
    public final Annotation1stListFragment fragment;

    public AnnotationListClickListener(Annotation1stListFragment annotation1stListFragment, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Annotation1stListFragment annotation1stListFragment = this.fragment;
        switch (i) {
            case 0:
                annotation1stListFragment.toggleSelectionMode();
                return;
            default:
                ((FragmentAnnotationListBinding) annotation1stListFragment.binding).rv.smoothScrollToPosition(0);
                return;
        }
    }
}
