/*
 * Writes a TransferInfo as a structure of two nullable string fields, oldUnionId and wxUnionId,
 * and reads one back through the type's own serializer. The static descriptor fixes the element
 * names and their indexes, and childSerializers and serialize must list the fields in that same
 * order. UserSerializer uses this instance for a user's nested transferInfo.
 */
package app.account.login;

import com.norrenex.app.account.TransferInfo;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class TransferInfoSerializer implements GeneratedSerializer {

    /**
     * The single shared instance, created together with the descriptor when the class loads.
     */
    public static final TransferInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TransferInfoSerializer transferInfoSerializer = new TransferInfoSerializer();
        INSTANCE = transferInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norrenex.app.account.TransferInfo", transferInfoSerializer, 2);
        // Neither element is optional, so both keys must appear in the input, though each may hold
        // null.
        pluginGeneratedSerialDescriptor.addElement("oldUnionId", false);
        pluginGeneratedSerialDescriptor.addElement("wxUnionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions 0 and 1 line up with the descriptor's elements oldUnionId and wxUnionId.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TransferInfo transferInfo = (TransferInfo) value;
        Intrinsics.checkNotNullParameter(transferInfo, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The structure opened here must be closed with endStructure after both fields; each field
        // is written even when its value is null.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, transferInfo.getOldUnionId());
        composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, transferInfo.getWxUnionId());
        composite.endStructure(serialDescriptor);
    }

    // Reading goes through the serializer the Kotlin plugin generates for TransferInfo.
    @Override
    public final Object deserialize(Decoder decoder) {
        return TransferInfo.Companion.serializer().deserialize(decoder);
    }
}
