package permission;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

/**
 * Holds the callbacks waiting on one multiple-permissions request. ResultDispatcher hands the
 * granted-map result to each of them once and then drops it.
 */
public final class CallbackHolder {
    public final ArrayList<ActivityResultCallback> pendingCallbacks = new ArrayList<>();
}
