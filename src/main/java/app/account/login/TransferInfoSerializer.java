package app.account.login;

import com.norrenex.app.account.TransferInfo;

import pg.KSerializer;

import rg.SerialDescriptor;

import tg.GeneratedSerializer;
import tg.PluginGeneratedSerialDescriptor;
import tg.StringSerializer;

import yf.Intrinsics;

/**
 * Serializer for TransferInfo. Element order in the descriptor, childSerializers and the fields
 * written must match.
 */
public final class TransferInfoSerializer implements GeneratedSerializer {

    public static final TransferInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TransferInfoSerializer transferInfoSerializer = new TransferInfoSerializer();
        INSTANCE = transferInfoSerializer;
        // The serial name must stay equal to the class's full name, and 2 must equal the number of
        // elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norrenex.app.account.TransferInfo", transferInfoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("oldUnionId", false);
        pluginGeneratedSerialDescriptor.addElement("wxUnionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{ih.l_2.v(stringSerializer), ih.l_2.v(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(vg.d_2 encoder, Object value) {
        TransferInfo transferInfo = (TransferInfo) value;
        Intrinsics.e(transferInfo, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // All fields are written between opening the composite and closing it, and the close must
        // come last.
        vg.d_2 composite = encoder.a(serialDescriptor);
        TransferInfo.write$Self$app_inkRelease(transferInfo, composite, serialDescriptor);
        composite.g(serialDescriptor);
    }
}
