/*
 * Holds the views of the add-tag dialog layout under a RelativeLayout root. They include an edit
 * field, a FlowLayout for tags, a ConstraintLayout Group, two LinearLayouts, four TextViews and
 * two plain Views. The constructor stores thirteen references unchecked. getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.view.FlowLayout;

/**
 * Binding of layout/view_dialog_add_tag, built by AddTagDialog. clHeader, cvDone, ivClose, llEdit,
 * scrollView and tvRecommend must be present but are not kept.
 */
public final class FragmentTagsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etTag;

  @NonNull
  public final FlowLayout flTags;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references in the layout.
   * Hiding groupCreate therefore hides that whole set at once.
   */
  @NonNull
  public final Group groupCreate;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTagTemp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters (btnComplete, tvMake, tvTagTemp, tvTitle), two View parameters
   * (barView, divider) and two LinearLayout parameters share types. A misordered call still
   * compiles but binds the wrong views, so order must follow this list.
   */
  public FragmentTagsBinding(@NonNull RelativeLayout rootView, @NonNull View barView,
      @NonNull TextView btnComplete, @NonNull ConstraintLayout clRecommend, @NonNull View divider,
      @NonNull AppCompatEditText etTag, @NonNull FlowLayout flTags, @NonNull Group groupCreate,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTagList, @NonNull TextView tvMake,
      @NonNull TextView tvTagTemp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnComplete = btnComplete;
    this.clRecommend = clRecommend;
    this.divider = divider;
    this.etTag = etTag;
    this.flTags = flTags;
    this.groupCreate = groupCreate;
    this.llRecommend = llRecommend;
    this.llTagList = llTagList;
    this.tvMake = tvMake;
    this.tvTagTemp = tvTagTemp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
