/*
 * Writes ReaderStyle through kotlinx.serialization as a ten-element structure and delegates
 * reading to ReaderStyle's own serializer. The descriptor and the instance are built once, in the
 * static initializer. serialize addresses elements by their index in that descriptor, so the
 * indices it passes must stay in step with the addElement order.
 */
package app.note.ui;

import com.norrenex.app.home.view.reader.ReaderStyle;

import app.helpers.AppHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ReaderStyle. descriptor declares 10 elements, each marked true, and childSerializers() returns
 * one serializer per element in the same order. Adding, removing or reordering a field must change
 * both lists.
 */
public final class ReaderStyleSerializer implements GeneratedSerializer {
   /**
    * The instance is created before the descriptor because the descriptor is constructed with it
    * as its generated serializer.
    */
   public static final ReaderStyleSerializer instance;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ReaderStyleSerializer serializer = new ReaderStyleSerializer();
      instance = serializer;
      // The element count passed here must equal the number of addElement calls that follow.
      PluginGeneratedSerialDescriptor styleDescriptor = new PluginGeneratedSerialDescriptor("com.norrenex.app.home.view.reader.ReaderStyle", serializer, 10);
      // The second argument marks the element optional in the descriptor.
      styleDescriptor.addElement("fontSize", true);
      styleDescriptor.addElement("margin", true);
      styleDescriptor.addElement("theme", true);
      styleDescriptor.addElement("fontFamily", true);
      styleDescriptor.addElement("lineHeight", true);
      styleDescriptor.addElement("background", true);
      styleDescriptor.addElement("blockGap", true);
      styleDescriptor.addElement("letterSpacing", true);
      styleDescriptor.addElement("fontColor", true);
      styleDescriptor.addElement("backgroundImage", true);
      descriptor = styleDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer themeSerializer = AppHelper.ensureWrapped(stringSerializer);
      KSerializer fontFamilySerializer = AppHelper.ensureWrapped(stringSerializer);
      KSerializer backgroundSerializer = AppHelper.ensureWrapped(stringSerializer);
      KSerializer fontColorSerializer = AppHelper.ensureWrapped(stringSerializer);
      KSerializer backgroundImageSerializer = AppHelper.ensureWrapped(stringSerializer);
      // Index i serves the i-th declared element. fontSize and margin use IntSerializer; lineHeight,
      // blockGap and letterSpacing use FloatSerializer; the five string fields are wrapped.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, themeSerializer, fontFamilySerializer, FloatSerializer.INSTANCE, backgroundSerializer, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, fontColorSerializer, backgroundImageSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a ReaderStyle fails at this cast. A null value fails the
      // checkNotNullParameter call.
      ReaderStyle style = (ReaderStyle)value;
      Intrinsics.checkNotNullParameter(style, "value");
      PluginGeneratedSerialDescriptor styleDescriptor = descriptor;
      // Every beginStructure must be matched by endStructure on the same descriptor. Here that
      // call comes after all ten element checks.
      CompositeEncoder structure = encoder.beginStructure(styleDescriptor);
      // A field that holds its default is left out unless the format writes defaults.
      ReaderStyle defaults = new ReaderStyle();
      // Each element is written if the format asks for defaults or if the value differs from the
      // default ReaderStyle's. For example, a fontSize equal to the default is left out under a
      // format that skips defaults.
      if (structure.shouldEncodeElementDefault(styleDescriptor, 0) || style.getFontSize() != defaults.getFontSize()) {
         structure.encodeIntElement(styleDescriptor, 0, style.getFontSize());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 1) || style.getMargin() != defaults.getMargin()) {
         structure.encodeIntElement(styleDescriptor, 1, style.getMargin());
      }
      // Objects.equals treats two nulls as equal, so a null string that matches a null default is
      // left out.
      if (structure.shouldEncodeElementDefault(styleDescriptor, 2) || !java.util.Objects.equals(style.getTheme(), defaults.getTheme())) {
         structure.encodeNullableSerializableElement(styleDescriptor, 2, StringSerializer.INSTANCE, style.getTheme());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 3) || !java.util.Objects.equals(style.getFontFamily(), defaults.getFontFamily())) {
         structure.encodeNullableSerializableElement(styleDescriptor, 3, StringSerializer.INSTANCE, style.getFontFamily());
      }
      // Float.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
      if (structure.shouldEncodeElementDefault(styleDescriptor, 4) || Float.compare(style.getLineHeight(), defaults.getLineHeight()) != 0) {
         structure.encodeFloatElement(styleDescriptor, 4, style.getLineHeight());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 5) || !java.util.Objects.equals(style.getBackground(), defaults.getBackground())) {
         structure.encodeNullableSerializableElement(styleDescriptor, 5, StringSerializer.INSTANCE, style.getBackground());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 6) || Float.compare(style.getBlockGap(), defaults.getBlockGap()) != 0) {
         structure.encodeFloatElement(styleDescriptor, 6, style.getBlockGap());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 7) || Float.compare(style.getLetterSpacing(), defaults.getLetterSpacing()) != 0) {
         structure.encodeFloatElement(styleDescriptor, 7, style.getLetterSpacing());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 8) || !java.util.Objects.equals(style.getFontColor(), defaults.getFontColor())) {
         structure.encodeNullableSerializableElement(styleDescriptor, 8, StringSerializer.INSTANCE, style.getFontColor());
      }
      if (structure.shouldEncodeElementDefault(styleDescriptor, 9) || !java.util.Objects.equals(style.getBackgroundImage(), defaults.getBackgroundImage())) {
         structure.encodeNullableSerializableElement(styleDescriptor, 9, StringSerializer.INSTANCE, style.getBackgroundImage());
      }
      structure.endStructure(styleDescriptor);
   }

   // Reading goes through the serializer the Kotlin plugin generates for ReaderStyle.
   @Override
   public final Object deserialize(Decoder decoder) {
      return ReaderStyle.Factory.serializer().deserialize(decoder);
   }

   /**
    * Holds no state. The static instance is the one handed out by
    * ReaderStyleCompanion.serializer().
    */
   public ReaderStyleSerializer() {
   }
}
