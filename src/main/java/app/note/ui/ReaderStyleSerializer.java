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
   public static final ReaderStyleSerializer instance;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      ReaderStyleSerializer serializer = new ReaderStyleSerializer();
      instance = serializer;
      PluginGeneratedSerialDescriptor styleDescriptor = new PluginGeneratedSerialDescriptor("com.norrenex.app.home.view.reader.ReaderStyle", serializer, 10);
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
      ReaderStyle style = (ReaderStyle)value;
      Intrinsics.checkNotNullParameter(style, "value");
      PluginGeneratedSerialDescriptor styleDescriptor = descriptor;
      // The structure opened here is closed with the same descriptor once write$Self has written
      // the fields.
      CompositeEncoder structure = encoder.beginStructure(styleDescriptor);
      ReaderStyle.write$Self$app_inkRelease(style, structure, styleDescriptor);
      structure.endStructure(styleDescriptor);
   }

   // Reading goes through the serializer the Kotlin plugin generates for ReaderStyle.
   @Override
   public final Object deserialize(Decoder decoder) {
      return ReaderStyle.Factory.serializer().deserialize(decoder);
   }

   public ReaderStyleSerializer() {
   }
}
