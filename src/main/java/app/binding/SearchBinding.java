/*
 * Holds the search screen's views: an input EditText with a cancel control and action card, a
 * history section (FlowLayout and clear icon), a hint row, an empty state, a row showing the
 * active search-type filter, and three RecyclerViews for search types, results and aggregate
 * results. inflate() delegates to SearchBindingInflater.INSTANCE, and the constructor only stores
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.view.FlowLayout;

import app.search.SearchBindingInflater;

/**
 * Binding of layout/fragment_search, built by SearchBindingInflater.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final EditText etInput;

  /**
   * flHistory uses the app's FlowLayout, the same type NoteBaseInfoBinding uses for its tags.
   */
  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final LinearLayout llActiveSearchTypeFilter;

  @NonNull
  public final LinearLayout llHint;

  /**
   * Three RecyclerViews sit together (rvAggregateResult, rvResult, rvSearchType); each needs its
   * own adapter and layout manager set before it shows any items.
   */
  @NonNull
  public final RecyclerView rvAggregateResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSearchType;

  @NonNull
  public final TextView tvActiveSearchTypeFilter;

  @NonNull
  public final TextView tvCancel;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clHistory, @NonNull CardView cvAction, @NonNull EditText etInput,
      @NonNull FlowLayout flHistory, @NonNull ImageView ivClearHistory,
      @NonNull LinearLayout llActiveSearchTypeFilter, @NonNull LinearLayout llHint,
      @NonNull RecyclerView rvAggregateResult, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvSearchType, @NonNull TextView tvActiveSearchTypeFilter,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clHistory = clHistory;
    this.cvAction = cvAction;
    this.etInput = etInput;
    this.flHistory = flHistory;
    this.ivClearHistory = ivClearHistory;
    this.llActiveSearchTypeFilter = llActiveSearchTypeFilter;
    this.llHint = llHint;
    this.rvAggregateResult = rvAggregateResult;
    this.rvResult = rvResult;
    this.rvSearchType = rvSearchType;
    this.tvActiveSearchTypeFilter = tvActiveSearchTypeFilter;
    this.tvCancel = tvCancel;
  }

  /**
   * Inflates layout/fragment_search through SearchBindingInflater; attachToParent adds the root to
   * parent.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The result needs no cast, so the compiler already types it as SearchBinding; parent and
    // attachToParent pass through unchanged, and the inflater decides what they do.
    return SearchBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
