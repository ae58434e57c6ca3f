/*
 * Binds a FrameLayout-rooted item that holds an icon, a LinearLayout, a MaterialCardView and a
 * title. bind finds the four children by id and the constructor stores them for callers, with
 * getRoot returning the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

public final class IconTitleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView tvTitle;

  public IconTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout ll, @NonNull MaterialCardView mcv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.mcv = mcv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView for the children in the order ivIcon, ll, mcv, tvTitle; the first null
   * result breaks out with id still naming that view, so if both mcv and tvTitle are missing the
   * message names mcv.
   */
  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) AppHelper.findViewInChildren(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) AppHelper.findViewInChildren(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mcv;
      MaterialCardView mcv = (MaterialCardView) AppHelper.findViewInChildren(rootView, id);
      if (mcv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppHelper.findViewInChildren(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the FrameLayout itself; any other
      // root type throws ClassCastException.
      return new IconTitleBinding((FrameLayout) rootView, ivIcon, ll, mcv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
