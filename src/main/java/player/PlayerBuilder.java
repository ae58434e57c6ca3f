package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.note.action.ReaderFragment;
import app.webreader.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Receives "ACTION_UPDATE_PLAY_STATUS", which the audio player sends with the playing item's id
 * ("key_media_id") and whether it plays ("key_is_playing"). Kind 1 serves the reader: it passes
 * the status on to the reader's page as "reader.updatePlayStatus".
 */
public final class PlayerBuilder extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public PlayerBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind != 1 || intent == null) {
            return;
        }
        ReaderFragment reader = (ReaderFragment) this.target;
        WebFragment webFragment = reader.primaryWebFragment;
        if (webFragment == null) {
            return;
        }
        try {
            JSONObject js = new JSONObject();
            js.put("name", "reader.updatePlayStatus");
            js.put("id", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("id", intent.getStringExtra("key_media_id"));
            data.put("isPlaying", intent.getBooleanExtra("key_is_playing", false));
            js.put("data", data);
            WebView webView = webFragment.getWebView();
            webView.evaluateJavascript("window.jsbridge.callbackHandler(" + js + ");", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
