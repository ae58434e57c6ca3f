/*
 * Callback that applies a newly chosen audio item's voice type to the running playback. When the
 * given queue does not have exactly one entry and the item's voice type is known and differs from
 * voiceType, it calls prepare on the view model, stores the new type under "key_audio_voice_type",
 * and copies the current position into the sheet's lastProgress. It then rebuilds the connection's
 * queue with media uris picked by voice type and sends it, together with the current media id, the
 * position and a timestamp, as "action_update_items". It returns Unit.INSTANCE in every case.
 */
package app.audio;

import app.actions.AudioInfoCache;
import app.actions.AudioPlayerViewModel;
import app.actions.MediaBrowserConnection;

import app.prefs.PreferenceWrapper;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.norrenex.app.home.data.AudioInfo;
import com.norrenex.app.home.data.AudioItem;
import com.norrenex.app.home.data.VoiceItem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class UpdateQueueAction implements Function0 {
    /**
     * Only its size is read: a queue of exactly one entry makes invoke do nothing.
     */
    public final List queue;
    /**
     * Source of the new voice type; an item without a voice counts as -1 and changes nothing.
     */
    public final AudioItem audioItem;
    /**
     * Voice type to compare against; when the item's type is equal, invoke does nothing.
     */
    public final int voiceType;
    public final AudioPlayerSheet sheet;

    public UpdateQueueAction(List queue, AudioItem audioItem, int voiceType, AudioPlayerSheet sheet) {
        this.queue = queue;
        this.audioItem = audioItem;
        this.voiceType = voiceType;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        List queue = this.queue;
        if (queue.size() != 1) {
            int voiceType;
            VoiceItem voice = this.audioItem.getVoice();
            if (voice != null) {
                voiceType = voice.getVoiceType();
            } else {
                voiceType = -1;
            }
            if (voiceType != -1 && voiceType != this.voiceType) {
                AudioPlayerSheet sheet = this.sheet;
                sheet.getViewModel().prepare();
                PreferenceWrapper prefs = sheet.getViewModel().prefs;
                prefs.getClass();
                prefs.getPrefs().edit().putInt("key_audio_voice_type", voiceType).apply();
                sheet.lastProgress = sheet.getViewModel().position;
                AudioPlayerViewModel viewModel = sheet.getViewModel();
                MediaBrowserConnection connection = viewModel.connection;
                // A value of -1 ends the update here, so no queue is rebuilt or sent.
                int size = viewModel.getCurrentIndex();
                if (size != -1) {
                    String mediaId = connection.getCurrentMediaId();
                    List queue2 = connection.getQueue();
                    MediaDescriptionCompat currentDescription = connection.getCurrentDescription();
                    // The update also needs a non-empty session queue, a non-empty current media
                    // id and a current description; if any is missing nothing is sent.
                    if (queue2 != null && !queue2.isEmpty() && mediaId != null && mediaId.length() != 0 && currentDescription != null) {
                        // Rebuild the queue with the media URIs of the selected voice type
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queue2, 10));
                        Iterator iterator = queue2.iterator();
                        while (iterator.hasNext()) {
                            MediaDescriptionCompat mediaDescriptionCompat = (MediaDescriptionCompat) iterator.next();
                            // A null media id becomes the empty string so the cache lookup still
                            // runs; the entry keeps that empty id.
                            String str = mediaDescriptionCompat.getMediaId();
                            if (str == null) {
                                str = "";
                            }
                            AudioInfo audioInfo = AudioInfoCache.getAudioInfo(str);
                            List<AudioItem> audioList = audioInfo != null ? audioInfo.getAudioList() : null;
                            AudioItem audioItem = null;
                            if (audioList != null) {
                                Iterator it = audioList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        audioItem = null;
                                        break;
                                    }
                                    Object next = it.next();
                                    VoiceItem voice2 = ((AudioItem) next).getVoice();
                                    // Entries match on a voice type equal to the getCurrentIndex
                                    // value. With no match, the code falls back to the first entry (CollectionsKt.firstOrNull) of
                                    // the list. With no cached info or no audio list, the entry
                                    // gets no media uri.
                                    if (voice2 != null && voice2.getVoiceType() == size) {
                                        audioItem = (AudioItem) next;
                                        break;
                                    }
                                }
                                if (audioItem == null) {
                                    audioItem = (AudioItem) CollectionsKt.firstOrNull(audioList);
                                }
                            }
                            // Title, description, subtitle and icon uri are carried over unchanged
                            // from the old entry; only the media uri is replaced, and it is null
                            // when no audio item or url was found.
                            CharSequence charSequence = mediaDescriptionCompat.getTitle();
                            CharSequence charSequence2 = mediaDescriptionCompat.getDescription();
                            CharSequence charSequence3 = mediaDescriptionCompat.getSubtitle();
                            Uri parse = null;
                            String url = audioItem != null ? audioItem.getUrl() : null;
                            Uri uri = mediaDescriptionCompat.getIconUri();
                            if (url != null) {
                                parse = Uri.parse(url);
                            }
                            arrayList.add(new MediaDescriptionCompat.Builder().setMediaId(str).setTitle(charSequence).setSubtitle(charSequence3).setDescription(charSequence2).setIconUri(uri).setMediaUri(parse).build());
                        }
                        // Read again from the view model at send time, so it is the position at
                        // this moment, which may differ from what was stored in lastProgress.
                        long progress = viewModel.position;
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.addAll(arrayList);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("key_set_queue", arrayList2);
                        bundle.putString("key_media_id", mediaId);
                        bundle.putLong("key_media_progress", progress);
                        // Wall-clock milliseconds at send time travel with the queue, media id and
                        // progress in the same bundle.
                        bundle.putLong("key_timestamp", System.currentTimeMillis());
                        MediaControllerCompat.TransportControls controls = connection.getTransportControls();
                        if (controls != null) {
                            // With no transport controls the rebuilt queue is dropped without an
                            // error.
                            controls.sendCustomAction("action_update_items", bundle);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
