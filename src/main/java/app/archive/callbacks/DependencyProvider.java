package app.archive.callbacks;

import android.os.StatFs;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.ui.widget.WidgetType;

import app.network.ApiClient;
import app.webreader.ToastUtils;
import app.font2.FontManager;
import app.scheme.SchemeList;
import app.ui.container.MoveToContainerDialog;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import container.ContainerState;
import integration.IntegrationViewHolder;
/* Library internals (Coil 3, Okio), left out of the build: the served library holds them; the app never uses these imports (kinds 7, 8, 20 and default).
import drawables.ListUtils;
import drawables.Placeholder;
import network.NetworkProvider;
*/

/* Library internals (Coil 3, Okio), left out of the build: the served library holds them; the app never uses these imports (kinds 7, 8, 20 and default).
import e6.DefaultProvider;
import fg.Sequences;
*/
import kotlin.Lazy;
import kotlin.Unit;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.api.ContentBatchService;
import app.api.TagApi;

/* Library internals (Coil 3, Okio), left out of the build: the served library holds them; the app never uses these imports (kinds 7, 8, 20 and default).
import nh.FileSystem;
import nh.FileSystemProvider;
*/

import okio.Path;

/* Library internals (Coil 3, Okio), left out of the build: the served library holds them; the app never uses these imports (kinds 7, 8, 20 and default).
import p5.DiskCache;
*/

import app.api.ArchiveApi;
import app.api.CardApi;
import app.api.ContainerApi;
import app.api.FileApi;
import app.api.NoteApi;
import app.api.ProgressApi;
import app.api.ReadingApi;
import app.api.SubApi;

import kotlin.jvm.functions.Function0;

/**
 * The selector picks what invoke returns. Some selectors create a Retrofit service, some run a
 * side effect and return Unit.INSTANCE, and some build a value. Any selector above 28 returns
 * Placeholder.INSTANCE.
 */
public final class DependencyProvider implements Function0 {
    public final int selector;

    public DependencyProvider(int i) {
        this.selector = i;
    }

    /**
     * Every service case calls ApiClient.retrofit.create again, so each call returns a new proxy.
     * A caller that wants one shared instance has to keep the first result.
     */
    @Override
    public final Object invoke() {
        int i;
        int i2 = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                return (ArchiveApi) ApiClient.retrofit.create(ArchiveApi.class);
            case 1:
                ToastUtils.showErrorMessage("DATA NULL");
                return unit;
            case 2:
                ToastUtils.showErrorMessage("DATA NULL");
                return unit;
            case 3:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 4:
                return (TagApi) ApiClient.retrofit.create(TagApi.class);
            case 5:
                return (ContentBatchService) ApiClient.retrofit.create(ContentBatchService.class);
            case 6:
                int i3 = NorrenexApplication.INITIAL_STATE;
                FontManager fontManager = FontManager.INSTANCE;
                FontManager.restoreSelection();
                return unit;
            /* Library internals (Coil 3, the service loaders of its fetchers and decoders), left out of the build: the served library holds them; the app never uses these kinds.
            case 7:
                {
                    // Service-loader style registration with a single built-in provider
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new NetworkProvider[]{new NetworkProvider()}).iterator();
                    } catch (Throwable e) {
                        // A failure while building the provider iterator is rethrown as
                        // ServiceConfigurationError with the original cause attached, the same way
                        // ServiceLoader reports a bad provider.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return ListUtils.toImmutableList(Sequences.toList(Sequences.asSequence(iterator)));
                }
            case 8:
                {
                    Iterator iterator;
                    try {
                        // The provider array is empty, so this case always returns an empty
                        // immutable list. It still runs through the same iterator-to-list path as
                        // case 7.
                        iterator = Arrays.asList(new DefaultProvider[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return ListUtils.toImmutableList(Sequences.toList(Sequences.asSequence(iterator)));
                }
            */
            case 9:
                return ContainerDetailVO.defaultFilterUnread();
            case 10:
                Lazy lazyDispatcher = MoveToContainerDialog.dispatcher;
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 11:
                return (SubApi) ApiClient.retrofit.create(SubApi.class);
            case 12:
                return new SchemeList();
            case 13:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 14:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 15:
                return (ReadingApi) ApiClient.retrofit.create(ReadingApi.class);
            case 16:
                return (ReadingApi) ApiClient.retrofit.create(ReadingApi.class);
            case 17:
                return (ProgressApi) ApiClient.retrofit.create(ProgressApi.class);
            case 18:
                // The result is parsed before any state changes, so an exception from the request
                // or from parsing leaves loaded and changes untouched.
                ApiResult parseResponse = ResultHelper.parseResponse(((ContainerApi) ApiClient.retrofit.create(ContainerApi.class)).listRootContainers(1, 5));
                // loaded is cleared before the parsed result is pushed, so code reacting to
                // changes sees loaded as false.
                ContainerState.loaded = false;
                ContainerState.changes.postValue(parseResponse);
                return unit;
            case 19:
                i = IntegrationViewHolder.NONE;
                return unit;
            /* Library internals (Coil 3, the disk cache builder), left out of the build: the served library holds them; the app never uses this kind.
            case 20:
                FileSystem fileSystem = FileSystemProvider.fileSystem;
                Path resolve = FileSystemProvider.cacheRoot.resolve("coil3_disk_cache");
                // Cache size: 2% of the volume, clamped between 10 MiB and 250 MiB
                long j = 10485760;
                try {
                    File file = resolve.toFile();
                    // StatFs needs a path that exists. Its return value is ignored, so a directory
                    // that already exists is fine.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long blockCountLong = statFs.getBlockCountLong();
                    // The block size times block count is multiplied as a long before scaling. A
                    // 64 GiB volume gives about 1.28 GiB, which is capped to 250 MiB. A 256 MiB
                    // volume gives about 5.1 MiB, so j keeps its 10 MiB floor.
                    long j2 = (long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong));
                    if (j2 >= 10485760) {
                        j = 262144000;
                        if (j2 <= 262144000) {
                            j = j2;
                        }
                    }
                } catch (Exception unused) {
                }
                return new DiskCache(j, fileSystem, resolve);
            */
            case 21:
                ToastUtils.showErrorMessage("RF DATA NULL");
                return unit;
            case 22:
                return (NoteApi) ApiClient.retrofit.create(NoteApi.class);
            case 23:
                return WidgetType.values();
            case 24:
                return (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
            case 25:
                return (CardApi) ApiClient.retrofit.create(CardApi.class);
            case 26:
                return (TagApi) ApiClient.retrofit.create(TagApi.class);
            case 27:
                return (FileApi) ApiClient.retrofit.create(FileApi.class);
            case 28:
                return (NoteApi) ApiClient.retrofit.create(NoteApi.class);
            /* Library internals (Coil 3, the default cache policy), left out of the build: the served library holds them; the app never uses this kind.
            default:
                return Placeholder.INSTANCE;
            */
            default:
                return null;
        }
    }
}
