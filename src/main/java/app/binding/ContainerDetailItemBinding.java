/*
 * Bundles the header views of a container detail list: cover, avatar, texts, three filter chips
 * and a horizontally scrolling strip. The three filter chips are nested IconTitleBinding objects
 * rather than plain views. The constructor stores the given views, then points the alias fields at
 * the views already stored, so each alias and its original refer to one object.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/view_item_collection_header, built by ContainerDetailHolder.
 */
public final class ContainerDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView clFilter;

  @NonNull
  public final MaterialCardView cvCover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Each filter slot is a whole IconTitleBinding, so a chip's icon and title are reached through
   * this field's own members.
   */
  @NonNull
  public final IconTitleBinding mvcFilter1;

  @NonNull
  public final IconTitleBinding mvcFilter2;

  @NonNull
  public final IconTitleBinding mvcFilter3;

  @NonNull
  public final HorizontalScrollView nsv;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  // The same view as llContainer, under the name some callers read.
  @NonNull
  public final LinearLayout tabContainer;

  // The same view as llContainer, under the name some callers read.
  @NonNull
  public final LinearLayout container;

  // The same view as nsv, under the name some callers read.
  @NonNull
  public final HorizontalScrollView scrollView;

  public ContainerDetailItemBinding(@NonNull LinearLayout rootView, @NonNull CardView clFilter,
      @NonNull MaterialCardView cvCover, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull LinearLayout llContainer, @NonNull IconTitleBinding mvcFilter1,
      @NonNull IconTitleBinding mvcFilter2, @NonNull IconTitleBinding mvcFilter3,
      @NonNull HorizontalScrollView nsv, @NonNull TextView tvAvatar, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.cvCover = cvCover;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.mvcFilter1 = mvcFilter1;
    this.mvcFilter2 = mvcFilter2;
    this.mvcFilter3 = mvcFilter3;
    this.nsv = nsv;
    this.tvAvatar = tvAvatar;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    // The alias fields are read from this.llContainer and this.nsv after those fields are
    // assigned. Java rejects reading a blank final field through this before it is definitely
    // assigned, so moving these lines earlier would not compile.
    this.tabContainer = this.llContainer;
    this.container = this.llContainer;
    this.scrollView = this.nsv;
  }

  /**
   * Returns the top LinearLayout stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
