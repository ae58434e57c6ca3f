/*
 * Logs the value given to this ValueCallback, cast to String, with the host fragment as context.
 * Nothing else is done with the value.
 */
package app.note.action;

import android.webkit.ValueCallback;

import drawables.ContextHelper;

public final class NoteResultCallback implements ValueCallback {
    public final ReaderFragment host;

    public NoteResultCallback(ReaderFragment host) {
        this.host = host;
    }

    @Override
    public void onReceiveValue(Object value) {
        ContextHelper.log(host, "take note result :" + (String) value);
    }
}
