/*
 * Holds a row view for bottom-bar items. For every type, bind only checks that the item is
 * non-null, throwing when it is null, and sets nothing on the view.
 */
package app.mail;

import android.view.View;

import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MailItemHolder extends RecyclerView.ViewHolder implements BottomItemBinder {
   public final int type;

   public MailItemHolder(View view, int type) {
      super(view);
      this.type = type;
   }

   @Override
   public final void bind(BottomItem item) {
      switch (this.type) {
         default:
            Intrinsics.checkNotNullParameter(item, "item");
      }
   }
}
