/*
 * Bundles several deferred actions behind one Function0, and the kind field chooses which one
 * runs. Kind 0 sends a delete request for a container id, then passes the parsed ApiResult, the
 * same fragment and the same index to a kind 1 task through ResultHelper.runIfAlive. Kind 1 shows
 * a toast for the outcome and, on success, removes the row from the fragment's lists and rebuilds
 * them. Kind 2 applies a timer choice to an AudioPlayerSheet, and any other kind applies a
 * playback-speed choice. The owner and value fields are untyped, so each branch casts them to the
 * types it expects, and a mismatched pairing fails with ClassCastException.
 */
package app.container.ui;

import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.actions.AudioPlayerViewModel;
import app.actions.MediaBrowserConnection;
import app.actions.PlaybackQueueManager;
import app.actions.SpeedOption;
import app.audio.AudioPlayerSheet;
import app.binding.FragmentAudioPlayerBinding;
import app.bottombar.BottomItem;
import app.library.ContainerApi;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.tasks.CountdownTask;
import app.webreader.ToastUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ContainerDeleteTask implements Function0 {
    /**
     * Branch selector for invoke: 0 is the delete request, 1 the delete result, 2 a timer option,
     * and any other value a speed option.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kinds 0 and 1 this is the row position in the fragment's items list; for the other kinds
     * it is the position of the chosen option.
     */
    public final int index;
    public final Object value;

    /**
     * General constructor in which the last argument becomes kind, so the owner and value passed
     * in must have the types that branch casts to.
     */
    public ContainerDeleteTask(Object owner, int index, Object value, int i) {
        this.kind = i;
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.value;
        int i2 = this.index;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ContainerListFragment fragment = (ContainerListFragment) obj2;
                String containerId = (String) obj;
                ContainerApi containerApi = fragment.dispatcher;
                // getClass() here only makes a null dispatcher throw; the request itself goes
                // through the static ContainerApi.getApi().
                containerApi.getClass();
                Intrinsics.checkNotNullParameter(containerId, "containerId");
                // The delete request runs on the calling thread. Only the result handling is
                // deferred: it goes to runIfAlive with the fragment, as a kind 1 task that carries
                // the same index.
                ResultHelper.runIfAlive(fragment, new ContainerDeleteTask(ResultHelper.parseResponse(ContainerApi.getApi().deleteContainer(containerId)), fragment, i2));
                return unit;
            case 1:
                ApiResult result = (ApiResult) obj;
                ContainerListFragment containerListFragment = (ContainerListFragment) obj2;
                Object obj3 = result.data;
                // A null data and a non-null false each produce their own failure message; only
                // true goes on to change the lists.
                if (obj3 == null) {
                    ToastUtils.showErrorToast(R.string.delete_fail);
                } else {
                    Intrinsics.checkNotNull(obj3);
                    if (((Boolean) obj3).booleanValue()) {
                        ToastUtils.showSuccessToast(R.string.delete_success);
                        // index must still be a valid position in items, otherwise removeAt throws
                        // IndexOutOfBoundsException before originData is touched.
                        Object remove = containerListFragment.items.remove(i2);
                        Intrinsics.checkNotNullExpressionValue(remove, "removeAt(...)");
                        BottomItem bottomItem = (BottomItem) remove;
                        ArrayList originData = containerListFragment.originData;
                        // This is Kotlin's guard for mutating a collection typed as read-only: a
                        // mapped read-only view throws ClassCastException here instead of being
                        // changed.
                        if (originData instanceof KMappedMarker && !(originData instanceof KMutableCollection)) {
                            TypeIntrinsics.throwCce(originData, "kotlin.collections.MutableCollection");
                            throw null;
                        }
                        originData.remove(bottomItem);
                        // A ContainerInfoVO can also sit inside a parent's children list, so it is
                        // removed from every entry of originData. Each entry is cast to
                        // ListContainerVOV2, so originData must hold only those.
                        if (bottomItem instanceof ContainerInfoVO) {
                            Iterator it = originData.iterator();
                            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                            while (it.hasNext()) {
                                Object next = it.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                ArrayList<ContainerInfoVO> children = ((ListContainerVOV2) next).getChildren();
                                if (children != null) {
                                    children.remove(bottomItem);
                                }
                            }
                        }
                        // rebuildList runs only after items, originData and the children lists
                        // have all dropped the row, so the deleted row does not come back.
                        containerListFragment.rebuildList();
                    } else {
                        ToastUtils.showErrorToast(R.string.delete_fail_s);
                    }
                }
                return unit;
            case 2:
                AudioPlayerSheet audioPlayerSheet = (AudioPlayerSheet) obj2;
                Pair[] options = (Pair[]) obj;
                // The chosen index is stored first and is overwritten below when the last option
                // is picked.
                audioPlayerSheet.getViewModel().timerIndex = i2;
                // The last option clears the timer: the index moves to the view model's own last
                // timer option and the remaining time becomes 0.
                if (i2 == options.length - 1) {
                    AudioPlayerViewModel viewModel = audioPlayerSheet.getViewModel();
                    viewModel.timerIndex = viewModel.timerOptions.length - 1;
                    viewModel.timerMillis = 0L;
                    audioPlayerSheet.updateTimerDisplay();
                } else if (i2 == options.length - 2) {
                    audioPlayerSheet.getViewModel().timerMillis = audioPlayerSheet.getViewModel().duration - audioPlayerSheet.getViewModel().position;
                    audioPlayerSheet.updateTimerDisplay();
                    audioPlayerSheet.getViewModel();
                    PlaybackQueueManager.enabled = false;
                } else {
                    // Other options multiply the second value by 60000 to get milliseconds; 15 gives
                    // 900000 ms.
                    audioPlayerSheet.getViewModel().timerMillis = ((Number) options[i2].getSecond()).intValue() * 60000;
                    audioPlayerSheet.updateTimerDisplay();
                    audioPlayerSheet.getViewModel();
                    PlaybackQueueManager.enabled = true;
                    // Only fixed-length choices start ticking: a CountdownTask is posted on
                    // progressHandler to run after 1000 ms.
                    CountdownTask runnable = new CountdownTask(27, audioPlayerSheet);
                    audioPlayerSheet.progressHandler.postDelayed(runnable, 1000L);
                }
                return unit;
            default:
                List list = (List) obj2;
                AudioPlayerSheet audioPlayerSheet2 = (AudioPlayerSheet) obj;
                // getOrNull returns null for an index outside the list, and then nothing changes.
                SpeedOption option = (SpeedOption) CollectionsKt.getOrNull(list, i2);
                if (option != null) {
                    ViewBinding viewBinding = audioPlayerSheet2.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAudioPlayerBinding) viewBinding).ivSpeed.setImageResource(option.iconRes);
                    AudioPlayerViewModel viewModel3 = audioPlayerSheet2.getViewModel();
                    float f = option.speed;
                    MediaBrowserConnection mediaBrowserConnection = viewModel3.connection;
                    mediaBrowserConnection.getClass();
                    String p = "setSpeed(" + f + ")";
                    Intrinsics.checkNotNullParameter(p, "msg");
                    Log.i("LgMediaBrowserConnection", "i: ".concat(p));
                    // With no transport controls, the speed is logged but not applied.
                    MediaControllerCompat.TransportControls controls = mediaBrowserConnection.getTransportControls();
                    if (controls != null) {
                        // A zero speed throws IllegalArgumentException, and the icon has already
                        // been switched by then.
                        if (f == 0.0f) {
                            throw new IllegalArgumentException("speed must not be zero");
                        }
                        controls.setPlaybackSpeed(f);
                    }
                }
                return unit;
        }
    }

    /**
     * Sets kind to 0: a delete request for the container id held in value, for the row at index.
     */
    public ContainerDeleteTask(ContainerListFragment owner, String value, int index) {
        this.kind = 0;
        this.owner = owner;
        this.value = value;
        this.index = index;
    }

    /**
     * Sets kind to 1: handles the ApiResult of a delete for the row at index.
     */
    public ContainerDeleteTask(ApiResult value, ContainerListFragment owner, int index) {
        this.kind = 1;
        this.value = value;
        this.owner = owner;
        this.index = index;
    }
}
