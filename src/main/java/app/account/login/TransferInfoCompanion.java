/*
 * Hands out the shared TransferInfoSerializer instance for TransferInfo.
 */
package app.account.login;

import kotlinx.serialization.KSerializer;

public final class TransferInfoCompanion {
    public final KSerializer serializer() {
        return TransferInfoSerializer.INSTANCE;
    }
}
