/*
 * Writes a User as a structure of eight fields and reads one back through the type's own
 * serializer. The static descriptor names the fields in index order 0 to 7, and childSerializers
 * and serialize follow that same order, so adding or moving a field means changing all three
 * together. The nested transferInfo is written with TransferInfoSerializer.
 */
package app.account.login;

import com.norrenex.app.account.User;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Decoder;

public final class UserSerializer implements GeneratedSerializer {

    public static final UserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSerializer userSerializer = new UserSerializer();
        INSTANCE = userSerializer;
        // The element count of 8 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norrenex.app.account.User", userSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("isFollow", false);
        pluginGeneratedSerialDescriptor.addElement("isContact", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("avatar", false);
        // days is the only optional element, so input may leave it out; every other key is
        // required.
        pluginGeneratedSerialDescriptor.addElement("days", true);
        pluginGeneratedSerialDescriptor.addElement("transferDone", false);
        // Required as a key, but its value may be null.
        pluginGeneratedSerialDescriptor.addElement("transferInfo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableTransferInfo = BuiltinSerializersKt.getNullable(TransferInfoSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order follows the element indexes: id, isFollow, isContact, name, avatar, days,
        // transferDone, transferInfo.
        return new KSerializer[]{stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, booleanSerializer, nullableTransferInfo};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        User user = (User) value;
        Intrinsics.checkNotNullParameter(user, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // id, name and avatar are written as plain non-null strings.
        composite.encodeStringElement(serialDescriptor, 0, user.getId());
        composite.encodeBooleanElement(serialDescriptor, 1, user.isFollow());
        composite.encodeBooleanElement(serialDescriptor, 2, user.isContact());
        composite.encodeStringElement(serialDescriptor, 3, user.getName());
        composite.encodeStringElement(serialDescriptor, 4, user.getAvatar());
        // days is left out while it holds its default 0, unless the format writes defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || user.getDays() != 0) {
            composite.encodeIntElement(serialDescriptor, 5, user.getDays());
        }
        composite.encodeBooleanElement(serialDescriptor, 6, user.getTransferDone());
        // A null transferInfo is written as an explicit null; otherwise its two fields are nested
        // inside this structure.
        composite.encodeNullableSerializableElement(serialDescriptor, 7, TransferInfoSerializer.INSTANCE, user.getTransferInfo());
        composite.endStructure(serialDescriptor);
    }

    // Reading goes through the serializer the Kotlin plugin generates for User.
    @Override
    public final Object deserialize(Decoder decoder) {
        return User.Companion.serializer().deserialize(decoder);
    }
}
