/*
 * Sends container edits: updateContainer packs the fields into a ContainerEditBean, sends it
 * through editContainer on a lazily created ContainerService, and converts the response into an
 * ApiResult.
 */
package app.library;

import app.archive.callbacks.DependencyProvider;
import app.api.ContainerService;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import com.norrenex.app.model.container.edit.ContainerEditBean;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ContainerApi {
    public static final ContainerApi INSTANCE = new ContainerApi();
    public static final Lazy api = LazyKt.lazy(new DependencyProvider(24));

    /**
     * collectionId, color and coverUri must be non-null, while title and description may be null;
     * note that the bean takes coverUri before color.
     */
    public static ApiResult updateContainer(String collectionId, String title, String description, String color, String coverUri) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(coverUri, "coverUri");

        ContainerEditBean bean = new ContainerEditBean(collectionId, title, description, coverUri, color);
        return ResultHelper.parseResponse(getApi().editContainer(bean));
    }

    public static ContainerService getApi() {
        // The first call creates the service; later calls reuse the same instance.
        return (ContainerService) api.getValue();
    }
}
