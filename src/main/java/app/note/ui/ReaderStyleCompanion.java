/*
 * Builds a ReaderStyle from a ThemeItemBean by copying its fields in constructor order. The font
 * is reduced to its getJsName() value. serializer() returns the single shared
 * ReaderStyleSerializer instance.
 */
package app.note.ui;

import com.norrenex.app.home.view.reader.ReaderStyle;

import app.reader.theme.ThemeItemBean;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ReaderStyleCompanion {

   public static ReaderStyle toReaderStyle(ThemeItemBean theme) {
      Intrinsics.checkNotNullParameter(theme, "<this>");
      return new ReaderStyle(theme.fontSize, theme.margin, theme.id, theme.font.getJsName(), theme.lineHeight, theme.background, theme.blockGap, theme.letterSpacing, theme.fontColor, theme.backgroundImage);
   }

   public final KSerializer serializer() {
      return ReaderStyleSerializer.instance;
   }

   public ReaderStyleCompanion() {
   }
}
