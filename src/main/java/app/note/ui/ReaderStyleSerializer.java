package app.note.ui;

import com.norrenex.app.home.view.reader.ReaderStyle;

import app.helpers.AppHelper;

import pg.a_2;
import rg.c_2;
import tg.f_2;
import tg.g_2;
import tg.h_2;
import tg.l_2;
import tg.p_2;
import vg.d_2;

/**
 * Serializer for ReaderStyle. descriptor declares 10 elements, each marked true, and a() returns
 * one serializer per element in the same order. Adding, removing or reordering a field must change
 * both lists.
 */
public final class ReaderStyleSerializer implements g_2 {
   public static final ReaderStyleSerializer instance;
   public static final l_2 descriptor;

   static {
      ReaderStyleSerializer serializer = new ReaderStyleSerializer();
      instance = serializer;
      l_2 styleDescriptor = new l_2("com.norrenex.app.home.view.reader.ReaderStyle", serializer, 10);
      styleDescriptor.i("fontSize", true);
      styleDescriptor.i("margin", true);
      styleDescriptor.i("theme", true);
      styleDescriptor.i("fontFamily", true);
      styleDescriptor.i("lineHeight", true);
      styleDescriptor.i("background", true);
      styleDescriptor.i("blockGap", true);
      styleDescriptor.i("letterSpacing", true);
      styleDescriptor.i("fontColor", true);
      styleDescriptor.i("backgroundImage", true);
      descriptor = styleDescriptor;
   }

   @Override
   public final a_2[] a() {
      p_2 stringSerializer = p_2.a;
      a_2 themeSerializer = AppHelper.ensureWrapped(stringSerializer);
      a_2 fontFamilySerializer = AppHelper.ensureWrapped(stringSerializer);
      a_2 backgroundSerializer = AppHelper.ensureWrapped(stringSerializer);
      a_2 fontColorSerializer = AppHelper.ensureWrapped(stringSerializer);
      a_2 backgroundImageSerializer = AppHelper.ensureWrapped(stringSerializer);
      // Index i serves the i-th declared element. fontSize and margin use h_2; lineHeight,
      // blockGap and letterSpacing use f_2; the five string fields are wrapped.
      return new a_2[]{h_2.a, h_2.a, themeSerializer, fontFamilySerializer, f_2.a, backgroundSerializer, f_2.a, f_2.a, fontColorSerializer, backgroundImageSerializer};
   }

   @Override
   public final c_2 b() {
      return descriptor;
   }

   @Override
   public final void c(d_2 encoder, Object value) {
      ReaderStyle style = (ReaderStyle)value;
      yf.i.e(style, "value");
      l_2 styleDescriptor = descriptor;
      // The structure opened here is closed with the same descriptor once write$Self has written
      // the fields.
      d_2 structure = encoder.a(styleDescriptor);
      ReaderStyle.write$Self$app_inkRelease(style, structure, styleDescriptor);
      structure.g(styleDescriptor);
   }

   public ReaderStyleSerializer() {
   }
}
