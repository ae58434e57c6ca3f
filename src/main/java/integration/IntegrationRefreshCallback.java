/*
 * Kotlin Function1 given to the integration dialog's adapter. Whichever of the three actions it
 * was built with, it requires a non-null String argument and reloads the dialog through
 * loadIntegrations, ignoring the string's value.
 */
package integration;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationRefreshCallback implements Function1 {
    public final int action;
    public final IntegrationDialogFragment dialog;

    public IntegrationRefreshCallback(IntegrationDialogFragment integrationDialogFragment, int action) {
        this.action = action;
        this.dialog = integrationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        IntegrationDialogFragment integrationDialogFragment = this.dialog;
        // The cast runs before the null check. A non-String argument throws ClassCastException
        // here, and a null one fails checkNotNullParameter below.
        String str = (String) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                integrationDialogFragment.loadIntegrations();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                integrationDialogFragment.loadIntegrations();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                integrationDialogFragment.loadIntegrations();
                return unit;
        }
    }
}
