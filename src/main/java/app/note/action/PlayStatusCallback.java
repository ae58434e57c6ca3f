/*
 * Casts the callback value to String before branching, so a non-string value throws even for kind
 * 0. Kind 0 then discards it, and every other kind writes it to the debug log.
 */
package app.note.action;

import android.util.Log;
import android.webkit.ValueCallback;

public final class PlayStatusCallback implements ValueCallback {
public final int kind;

public PlayStatusCallback(int kind) {
   this.kind = kind;
}

@Override
public final void onReceiveValue(Object result) {
   int kind = this.kind;
   String value = (String) result;
   switch (kind) {
   case 0:
      break;
   default:
      Log.d("ReaderActivity", "updatePlayStatus: " + value);
      break;
   }
}
}
