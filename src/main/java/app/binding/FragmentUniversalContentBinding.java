package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;

/**
 * Binding of layout/fragment_universal_content, the list screen shared by archive, trash, notes,
 * tags, temp storage, read history and the space lists: toolbar, bottom selection bar, empty state
 * and the refreshable list (layoutContent).
 */
public final class FragmentUniversalContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FourOptionBinding layoutBottomSelectionBar;

  @NonNull
  public final LayoutListContentBinding layoutContent;

  @NonNull
  public final EmptyStateBinding2 layoutEmpty;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  // The same view as rootView, under the name some callers read.
  @NonNull
  public final ConstraintLayout root;

  // The same view as layoutContent, under the name some callers read.
  @NonNull
  public final LayoutListContentBinding layoutList;

  // The same view as layoutContent, under the name some callers read.
  @NonNull
  public final LayoutListContentBinding clLayout;

  // The same view as layoutBottomSelectionBar, under the name some callers read.
  @NonNull
  public final FourOptionBinding layoutBottomBar;

  public FragmentUniversalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FourOptionBinding layoutBottomSelectionBar,
      @NonNull LayoutListContentBinding layoutContent, @NonNull EmptyStateBinding2 layoutEmpty,
      @NonNull SelectionBarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutBottomSelectionBar = layoutBottomSelectionBar;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.root = rootView;
    this.layoutList = layoutContent;
    this.clLayout = layoutContent;
    this.layoutBottomBar = layoutBottomSelectionBar;
  }

  @NonNull
  public static FragmentUniversalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_universal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the four included parts. The root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentUniversalContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the first view that is missing.
    missingId: {
      id = R.id.layoutBottomSelectionBar;
      View layoutBottomSelectionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSelectionBar == null) {
        break missingId;
      }
      FourOptionBinding bottomSelectionBarBinding = FourOptionBinding.bind(layoutBottomSelectionBar);

      id = R.id.layoutContent;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      LayoutListContentBinding contentBinding = LayoutListContentBinding.bind(layoutContent);

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyStateBinding2 emptyBinding = EmptyStateBinding2.bind(layoutEmpty);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      SelectionBarBinding toolbarBinding = SelectionBarBinding.bind(layoutToolbar);

      return new FragmentUniversalContentBinding((ConstraintLayout) rootView,
          bottomSelectionBarBinding, contentBinding, emptyBinding, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
