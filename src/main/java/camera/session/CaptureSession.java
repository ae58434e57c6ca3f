/*
 * Acts as a capture controller whose state lives either locally or in a delegate, depending on
 * which constructor built it. The first constructor stores a LocalController as the state holder
 * and leaves the delegate null, so state reads and writes stay local. The second constructor
 * builds an IndexedCallback delegate and lets a device quirk set useLocalState. updateState pushes
 * state through the delegate first and then copies the delegate's result into any LocalController.
 * The static combineFutures gathers the futures of deferred surfaces and passes their combined
 * result to an OpenSessionFunction.
 */
package camera.session;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dispatch.CallbackAdapter;
import b0.QuirkSet;
import c0.ContextUtils;
import o2.ControllerState;
import s.DeferredSurface;
import s.OpenSessionFunction;
import app.ui.insets.CallbackDispatcher;

public final class CaptureSession implements CaptureController {

    public final Object owner;

    public final Object stateHolder;

    public Object delegate;

    /**
     * When true, isReady returns false without asking the delegate.
     */
    public boolean useLocalState;

    public boolean started;

    public Object source;

    public CaptureSession(IdeaBinding owner, r2.TimeSource captureParams) {
        this.owner = owner;
        stateHolder = new LocalController(captureParams);
        useLocalState = true;
    }

    public static e0.FutureChain combineFutures(CameraDevice cameraDevice, u.SessionSettings config,
            List surfaceList, ArrayList deferrableSurfaceList, CallbackAdapter callbackAdapter) {
        // Holds one future per deferred surface, in list order. An empty list gives an empty
        // collection.
        ArrayList surfaceFuture = new ArrayList();
        Iterator iterator = deferrableSurfaceList.iterator();
        while (iterator.hasNext()) {
            DeferredSurface surface = (DeferredSurface) iterator.next();
            surfaceFuture.add(surface.getFuture());
        }
        return e0.FutureUtils.transform(
                e0.FutureChain.from(new e0.ListFuture(new ArrayList(surfaceFuture), false, z.ExecutorProvider.direct())),
                new OpenSessionFunction(callbackAdapter, cameraDevice, config, surfaceList),
                z.ExecutorProvider.direct());
    }

    @Override
    public boolean isReady() {
        // The local controller never reports readiness.
        if (useLocalState) {
            return false;
        } else {
            return ((CaptureController) delegate).isReady();
        }
    }

    @Override
    public void updateState(ControllerState state) {
        CaptureController stateMachine = ((CaptureController) delegate);
        if (stateMachine != null) {
            stateMachine.updateState(state);
            // The local copy then stores whatever state the delegate settled on, which may differ
            // from the input.
            state = stateMachine.getState();
        }
        if (stateHolder instanceof LocalController) {
            ((LocalController) stateHolder).updateState(state);
        }
    }

    @Override
    public ControllerState getState() {
        CaptureController stateMachine = ((CaptureController) delegate);
        if (stateMachine != null) {
            return stateMachine.getState();
        }
        // Reached only when there is no delegate, as with the first constructor, where stateHolder
        // is a LocalController.
        return ((LocalController) stateHolder).state;
    }

    @Override
    public long getTimestamp() {
        // With the quirk constructor, useLocalState can be true while stateHolder is a plain
        // Object, so the timestamp then comes from the delegate.
        if (useLocalState && stateHolder instanceof LocalController) {
            return ((LocalController) stateHolder).getTimestamp();
        } else {
            return ((CaptureController) delegate).getTimestamp();
        }
    }

    public CaptureSession(QuirkSet deviceOption) {
        stateHolder = new Object();
        delegate = new s.IndexedCallback(3, this);
        // The quirk alone decides where readiness comes from and which owner is built.
        useLocalState = deviceOption.contains(v.DeviceQuirk.class);
        owner = useLocalState ? ContextUtils.create(new CallbackDispatcher(8, this)) : e0.ClickListener.DEFAULT;
    }
}
