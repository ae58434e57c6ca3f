/*
 * Loads a tab's space cover image into an image view when invoked, and both kinds do the same. The
 * view and the tab's space info are required: checkNotNull throws a NullPointerException if either
 * is null, before any loading starts.
 */
package com.norrenex.app;

import android.widget.ImageView;

import com.norrenex.app.base.ui.navigation.TabInfo;
import com.norrenex.app.model.space.SpaceInfoVO;

import app.imageutil.ImageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceCoverLoader implements Function0 {
   public final int kind;
   public final ImageView imageView;
   public final TabInfo tabInfo;

   public SpaceCoverLoader(ImageView imageView, TabInfo tabInfo, int kind) {
      this.kind = kind;
      this.imageView = imageView;
      this.tabInfo = tabInfo;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            ImageView view = this.imageView;
            Intrinsics.checkNotNull(view);
            // getSpaceInfo is read at invoke time rather than at construction, so the tab's
            // current space info is used.
            SpaceInfoVO spaceInfo = this.tabInfo.getSpaceInfo();
            Intrinsics.checkNotNull(spaceInfo);
            ImageUtils.loadImageOptional(view, spaceInfo.getCoverImg(), 6);
            break;
         }
         default: {
            ImageView view = this.imageView;
            Intrinsics.checkNotNull(view);
            SpaceInfoVO spaceInfo = this.tabInfo.getSpaceInfo();
            Intrinsics.checkNotNull(spaceInfo);
            ImageUtils.loadImageOptional(view, spaceInfo.getCoverImg(), 6);
         }
      }

      return Unit.INSTANCE;
   }
}
