/*
 * Collects the views of an idea-editing sheet in final fields set once by the constructor: the
 * NlEditText for the text, action texts, a quote area with its own close icon, formatting and
 * picture icons, a picture RecyclerView and two Groups. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.view.edit.NlEditText;

/**
 * Binding of layout/dialog_new_idea, built by IdeaEditorSheet. barView, clBottom, clTool, cvDivider,
 * rlContent and rvTag must be present but are not kept.
 */
public final class IdeaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ConstraintLayout clQuote;

  @NonNull
  public final View divider;

  /**
   * Typed as NlEditText rather than as a framework class, so its own members are reachable without
   * a cast.
   */
  @NonNull
  public final NlEditText etIdea;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to every view it references, so those
   * views are toggled together through this one field.
   */
  @NonNull
  public final Group groupProofread;

  /**
   * Works the same way as groupProofread, for its own set of referenced views.
   */
  @NonNull
  public final Group groupTools;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseQuote;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQuoteIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvProofreadTips;

  @NonNull
  public final TextView tvQuote;

  /**
   * Takes twenty arguments in field order, and many share a type (seven ImageViews, four
   * TextViews), so swapping two of them compiles and binds the wrong view without any error.
   */
  public IdeaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnComplete, @NonNull ConstraintLayout clQuote, @NonNull View divider,
      @NonNull NlEditText etIdea, @NonNull Group groupProofread, @NonNull Group groupTools,
      @NonNull ImageView ivBold, @NonNull ImageView ivClose, @NonNull ImageView ivCloseQuote,
      @NonNull ImageView ivList, @NonNull ImageView ivPic, @NonNull ImageView ivQuoteIcon,
      @NonNull ImageView ivTag, @NonNull RecyclerView rvPic, @NonNull NestedScrollView scrollView,
      @NonNull View space, @NonNull TextView tvProofreadTips, @NonNull TextView tvQuote) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnComplete = btnComplete;
    this.clQuote = clQuote;
    this.divider = divider;
    this.etIdea = etIdea;
    this.groupProofread = groupProofread;
    this.groupTools = groupTools;
    this.ivBold = ivBold;
    this.ivClose = ivClose;
    this.ivCloseQuote = ivCloseQuote;
    this.ivList = ivList;
    this.ivPic = ivPic;
    this.ivQuoteIcon = ivQuoteIcon;
    this.ivTag = ivTag;
    this.rvPic = rvPic;
    this.scrollView = scrollView;
    this.space = space;
    this.tvProofreadTips = tvProofreadTips;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
