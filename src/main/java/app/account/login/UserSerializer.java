package app.account.login;

import com.norrenex.app.account.User;

import pg.KSerializer;

import rg.SerialDescriptor;

import tg.BooleanSerializer;
import tg.GeneratedSerializer;
import tg.PluginGeneratedSerialDescriptor;
import tg.StringSerializer;

import yf.Intrinsics;

/**
 * Serializer for User. The eight descriptor elements line up by index with the eight child
 * serializers.
 */
public final class UserSerializer implements GeneratedSerializer {

    public static final UserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSerializer userSerializer = new UserSerializer();
        INSTANCE = userSerializer;
        // 8 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norrenex.app.account.User", userSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("isFollow", false);
        pluginGeneratedSerialDescriptor.addElement("isContact", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("avatar", false);
        // days is the only element added as optional.
        pluginGeneratedSerialDescriptor.addElement("days", true);
        pluginGeneratedSerialDescriptor.addElement("transferDone", false);
        pluginGeneratedSerialDescriptor.addElement("transferInfo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableTransferInfo = ih.l_2.v(TransferInfoSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Positions match the descriptor: id, isFollow, isContact, name, avatar, days,
        // transferDone, transferInfo.
        return new KSerializer[]{stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, tg.h_2.a, booleanSerializer, nullableTransferInfo};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(vg.d_2 encoder, Object value) {
        User user = (User) value;
        Intrinsics.e(user, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Fields are written between opening and closing the composite, in descriptor order.
        vg.d_2 composite = encoder.a(serialDescriptor);
        User.write$Self$app_inkRelease(user, composite, serialDescriptor);
        composite.g(serialDescriptor);
    }
}
