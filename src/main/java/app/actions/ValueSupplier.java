package app.actions;

import app.api.ContainerService;
import app.api.TempStorageService;
import app.network.ApiClient;

import kotlin.jvm.functions.Function0;

/**
 * Creates the content service of a list screen, picked by kind: 16 the tag content list's
 * ContainerService, 17 the temp storage list's TempStorageService. Each call creates a new service,
 * so the screens keep the first one in a lazy.
 */
public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                return (ContainerService) ApiClient.retrofit.create(ContainerService.class);
            case 17:
                return (TempStorageService) ApiClient.retrofit.create(TempStorageService.class);
            default:
                return null;
        }
    }
}
