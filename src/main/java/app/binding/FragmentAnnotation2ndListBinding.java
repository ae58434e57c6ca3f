/*
 * Holds the views of one inflated annotation list screen. These are a ConstraintLayout root, a
 * four-option bottom bar include, an empty-state include, a toolbar include, a RecyclerView and
 * the SwipeRefreshLayout around it. inflate hands all the work to the shared
 * AnnotationListBindingInflater and casts what it returns. The constructor only stores the views
 * it is given, so whoever calls it decides which view fills each field. Every field is public
 * final, so the references stay fixed for the life of the binding.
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

import annotation.list2.AnnotationListBindingInflater;

/**
 * Binding of layout/fragment_annotation_2nd_list, built by AnnotationListBindingInflater.
 */
public final class FragmentAnnotation2ndListBinding implements ViewBinding {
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

  // The same view as srl, under the name some callers read.
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentAnnotation2ndListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FourOptionBinding layoutBottomSelectionBar, @NonNull EmptyStateBinding2 layoutEmpty,
      @NonNull SelectionBarBinding layoutToolbar, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.layoutBottomSelectionBar = layoutBottomSelectionBar;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rv = rv;
    this.srl = srl;
    this.refreshLayout = srl;
  }

  /**
   * Inflates fragment_annotation_2nd_list through its binder, AnnotationListBindingInflater.
   */
  @NonNull
  public static FragmentAnnotation2ndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes no part in inflation itself. If the inflater's result is any other binding type, the
    // cast throws ClassCastException.
    return (FragmentAnnotation2ndListBinding) AnnotationListBindingInflater.INFLATER.invoke(inflater,
        parent, attachToParent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
