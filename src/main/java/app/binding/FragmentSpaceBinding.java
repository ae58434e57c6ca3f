/*
 * Holds the views of the space layout: a ConstraintLayout root, a cover CardView, an ImageView, a
 * toolbar include, two LinearLayouts, a ScrollView and two TextViews. The constructor takes nine
 * views and fills ten fields, deriving container from llModuleContainer. Every field is public
 * final, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/fragment_space, built by SpaceFragmentInflater.
 */
public final class FragmentSpaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llModuleContainer;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvTitle;

  // The same view as llModuleContainer, under the name some callers read.
  @NonNull
  public final LinearLayout container;

  /**
   * llContainer and llModuleContainer are both LinearLayout, as are tvFooter and tvTitle with
   * TextView. Swapped arguments compile but bind the wrong views. container follows whatever is
   * passed as llModuleContainer.
   */
  public FragmentSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCover,
      @NonNull ImageView ivImage, @NonNull SelectionBarBinding layoutToolbar,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llModuleContainer,
      @NonNull ScrollView svContainer, @NonNull TextView tvFooter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivImage = ivImage;
    this.layoutToolbar = layoutToolbar;
    this.llContainer = llContainer;
    this.llModuleContainer = llModuleContainer;
    this.svContainer = svContainer;
    this.tvFooter = tvFooter;
    this.tvTitle = tvTitle;
    this.container = llModuleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
