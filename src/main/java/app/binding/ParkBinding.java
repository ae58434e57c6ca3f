/*
 * Holds the views of the park screen: a ScrollView with a LinearLayout container, a user header
 * (big avatar, name), counters for notes, reads, read time and active days, a medal card, a
 * HeatMapView, four entry sections (import, link, plugin, wechat) and the included toolbar. The
 * constructor only stores references, and getRoot() returns the ConstraintLayout root.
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

import com.norrenex.app.ui.park.HeatMapView;

/**
 * Binding of layout/fragment_park, built by ParkBindingInflater.
 */
public final class ParkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clPlugin;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final CardView cvMedal;

  /**
   * hmv is the app's own HeatMapView, the only app-defined view type among these fields; its
   * drawing comes from that class, not from this binding.
   */
  @NonNull
  public final HeatMapView hmv;

  @NonNull
  public final ImageView ivAvatarBig;

  /**
   * layoutToolbar is a nested SelectionBarBinding rather than a View, so the toolbar's views are
   * reached through that binding's fields.
   */
  @NonNull
  public final SelectionBarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvActiveDays;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Seventeen arguments are stored unchanged; many share a type (five ConstraintLayout, six
   * TextView), so the argument order must match the parameter names.
   */
  public ParkBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clImport,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clPlugin,
      @NonNull ConstraintLayout clWechat, @NonNull CardView cvMedal, @NonNull HeatMapView hmv,
      @NonNull ImageView ivAvatarBig, @NonNull SelectionBarBinding layoutToolbar,
      @NonNull LinearLayout llContainer, @NonNull ScrollView sv, @NonNull TextView tvActiveDays,
      @NonNull TextView tvMedal, @NonNull TextView tvNoteCount, @NonNull TextView tvReadCount,
      @NonNull TextView tvReadTime, @NonNull TextView tvUserName) {
    this.root = root;
    this.clImport = clImport;
    this.clLink = clLink;
    this.clPlugin = clPlugin;
    this.clWechat = clWechat;
    this.cvMedal = cvMedal;
    this.hmv = hmv;
    this.ivAvatarBig = ivAvatarBig;
    this.layoutToolbar = layoutToolbar;
    this.llContainer = llContainer;
    this.sv = sv;
    this.tvActiveDays = tvActiveDays;
    this.tvMedal = tvMedal;
    this.tvNoteCount = tvNoteCount;
    this.tvReadCount = tvReadCount;
    this.tvReadTime = tvReadTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
