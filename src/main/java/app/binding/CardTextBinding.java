/*
 * Holds a card layout's views, a MaterialCardView root and one TextView, for callers that set the
 * card's text; getRoot hands back the card.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  // The same view as title, under the name some callers read.
  @androidx.annotation.NonNull
  public final TextView tvText;

  public CardTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
    // An alias of title, so text set through either field lands on the one TextView.
    this.tvText = this.title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
