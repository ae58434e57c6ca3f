/*
 * Keeps a small map of AudioInfo by id, stored as Gson JSON under the single key "key_audio_list"
 * in the "media_audio_list" preference store. getAudioInfoMap reads and parses that JSON,
 * getAudioInfo looks one id up in it, and saveAudioInfo rewrites the whole map with the new entry
 * and can also queue a Coil load of the cover image. The map is capped by emptying it once it
 * holds 10 entries, not by dropping the oldest.
 */
package app.actions;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.LinkedHashMap;
import com.norrenex.app.home.data.AudioInfo;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class AudioInfoCache {
    public static final app.prefs.PreferenceWrapper prefs = new app.prefs.PreferenceWrapper("media_audio_list");
    public static final String tag = "MediaSessionCache";

    public static AudioInfo getAudioInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Empty ids are never saved, so this returns null without reading the preferences.
        if (id.length() == 0) return null;
        // Each lookup reads and parses the full stored JSON again.
        return (AudioInfo) getAudioInfoMap().get(id);
    }

    public static LinkedHashMap getAudioInfoMap() {
        app.prefs.PreferenceWrapper prefs2 = prefs;
        String json = prefs2.getString("key_audio_list", "");
        // Nothing stored yet yields a fresh empty map.
        if (json.length() == 0) return new LinkedHashMap();
        Log.d(tag, "getAudioInfoMap: \n" + json);
        Object parsed;
        try {
            Type type = new TypeToken<LinkedHashMap<String, AudioInfo>>() {}.getType();
            parsed = (LinkedHashMap) new Gson().fromJson(json, TypeToken.get(type));
        } catch (Throwable th) {
            // A parse failure is kept as a Result.Failure value instead of being thrown.
            parsed = ResultKt.createFailure(th);
        }
        // a cached value that cannot be parsed is dropped
        if (parsed instanceof Result.Failure) {
            prefs2.putString("key_audio_list", "");
        }
        // When parsed holds a Result.Failure rather than a map, an empty map is returned in its place.
        return (LinkedHashMap) (parsed instanceof Result.Failure ? new LinkedHashMap() : parsed);
    }

    public static void saveAudioInfo(String id, AudioInfo audioInfo, boolean preCache) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (id.length() == 0) return;
        if (audioInfo == null) return;
        app.prefs.PreferenceWrapper prefs2 = prefs;
        LinkedHashMap audioInfoMap = getAudioInfoMap();
        // Every key in the underlying preferences is cleared, not only the audio list, so the map
        // must already be read into memory at this point.
        prefs2.getPrefs().edit().clear().apply();
        // For example, with 10 entries stored, saving any id, even one already present, leaves a
        // map holding only that id.
        if (audioInfoMap.size() >= 10) audioInfoMap.clear();
        audioInfoMap.put(id, audioInfo);
        String jsonData = new Gson().toJson(audioInfoMap);
        Intrinsics.checkNotNull(jsonData);
        prefs2.putString("key_audio_list", jsonData);
        Log.d(tag, "saveAudioInfo: \n" + jsonData);

        // With preCache false the method ends once the JSON is persisted.
        if (!preCache) return;
        Context context = app.AppGlobals.getAppContext();
        String str = audioInfo.getCoverImg();
        // A missing cover becomes an empty data string for the request.
        if (str == null) str = "";
        ClickActionHandler clickActionHandler = new ClickActionHandler(0, id);
        coil3.ImageLoader fileTask = new coil3.ImageLoader.Builder(context).build();
        coil3.request.ImageRequest.Builder imageTask = new coil3.request.ImageRequest.Builder(context);
        imageTask.data(str);
        coil3.request.ImageRequestsKt.crossfade(imageTask, true);
        imageTask.target(new app.view.sequence.ImageResultCallback(3, clickActionHandler));
        // A new ImageLoader is built on every call, and the request is only enqueued, so this
        // method returns before the image loads.
        fileTask.enqueue(imageTask.build());
    }
}
