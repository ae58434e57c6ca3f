/*
 * Holds a LinearLayout root, the binding of an included title layout and a plain RecyclerView, all
 * stored as the constructor receives them; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartTitleBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  public PlainRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull CartTitleBinding included, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.included = included;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
