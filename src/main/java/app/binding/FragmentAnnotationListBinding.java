/*
 * Holds the views of the annotation list screen: a ConstraintLayout root, a bottom four-option
 * bar, an empty-state include, a toolbar include, a RecyclerView and a SwipeRefreshLayout. inflate
 * delegates to the AnnotationListBindingInflater singleton in the annotation.list package and
 * casts its result. The constructor copies references without lookups or checks, and getRoot
 * returns the first constructor argument. Because refresh is set from the same srl argument, the
 * swipe layout can be reached under either field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import annotation.list.AnnotationListBindingInflater;

/**
 * Binding of layout/fragment_annotation_list, built by AnnotationListBindingInflater.
 */
public final class FragmentAnnotationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FourOptionBinding layoutBottomSelectionBar;

  @NonNull
  public final EmptyStateBinding2 layoutEmpty;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  // The same view as srl, under the name the annotation list reads.
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Assigns the arguments in parameter order with no null checks. A caller must keep that order,
   * since nothing here checks which view came from which id.
   */
  public FragmentAnnotationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FourOptionBinding layoutBottomSelectionBar, @NonNull EmptyStateBinding2 layoutEmpty,
      @NonNull SelectionBarBinding layoutToolbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutBottomSelectionBar = layoutBottomSelectionBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rv = rv;
    this.srl = srl;
    this.refresh = srl;
  }

  /**
   * Inflates layout/fragment_annotation_list through AnnotationListBindingInflater;
   * attachToParent adds the root to parent.
   */
  @NonNull
  public static FragmentAnnotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast is the only step here. A result of any other binding type fails with
    // ClassCastException instead of returning a partly typed binding.
    return (FragmentAnnotationListBinding) AnnotationListBindingInflater.INSTANCE.invoke(inflater,
        parent, attachToParent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
