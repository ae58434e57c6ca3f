/*
 * Runs one reader command against a ReaderFragment when invoked as a Kotlin Function0, picked by
 * an action name and a JSON payload string. Kind 0 opens an IdeaEditorSheet for quoting or
 * proofreading a note. Any other kind toggles the bottom bar, shares quoted text, or caches an
 * AudioInfo and starts the audio player. Unknown action names do nothing, and invoke returns Unit.
 * Errors from JSON parsing or from missing reader state leave invoke unchanged through
 * sneakyThrow, except errors while handling an audio payload, which are only logged.
 */
package app.note.action;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.actions.AudioInfoCache;
import app.binding.ReaderBinding;
import app.helpers.DensityUtils;
import app.navigation2.Navigator;
import app.note2.IdeaEditorSheet;
import app.note2.NoteParamsFactory;
import app.parcel.toggle.ReaderParams;
import app.prefs.PreferenceWrapper;
import app.webreader.ToastUtils;

import com.google.gson.Gson;
import com.norrenex.app.home.bridge.jsapi.JsNoteParams;
import com.norrenex.app.home.data.AudioInfo;
import com.norrenex.app.home.data.AudioItem;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.data.VoiceItem;
import com.norrenex.app.home.view.edit.TextNoteParams;
import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;
import com.norrenex.app.ink.R;

import drawables.ContextHelper;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class ReaderBridgeAction implements Function0 {
/**
 * Selects the command group: 0 for the note editor actions, any other value for the bar, share and
 * audio actions.
 */
public final int kind;
public final String action;
public final ReaderFragment reader;
/**
 * Raw JSON payload; for reader.playFullAudio an empty string means play the open note's own audio.
 */
public final String paramsJson;

public ReaderBridgeAction(String action, ReaderFragment reader, String paramsJson, int kind) {
   this.kind = kind;
   this.action = action;
   this.reader = reader;
   this.paramsJson = paramsJson;
}

@Override
public final Object invoke() {
   // Everything runs inside one try so that checked exceptions such as JSONException can leave
   // invoke, which declares none.
   try {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      String audioId = null;
      String paramsJson = this.paramsJson;
      ReaderFragment reader = this.reader;
      String action = this.action;

      switch (kind) {
      case 0:
         if (action.equals("reader.takeNote")) {
            // getString throws JSONException when id or name is missing, so such a payload aborts
            // before any sheet or toast.
            JSONObject jsonObject = new JSONObject(paramsJson);
            String id = jsonObject.getString("id");
            String name = jsonObject.getString("name");
            JSONObject data = jsonObject.optJSONObject("data");
            String quote;
            if (data != null) {
               quote = data.optString("quoteString");
            } else {
               quote = null;
            }
            // A missing data object, a missing quoteString (optString yields an empty string) or a
            // whitespace-only quote all end in the toast instead of an editor.
            if (quote != null && !StringsKt.isBlank(quote)) {
               HashMap cache = IdeaEditorSheet.mDrafts;
               NoteParamsFactory factory = TextNoteParams.Companion;
               ReaderParams readerParams = reader.params;
               // params behaves as a late-initialized property; reading it before the reader set
               // it throws UninitializedPropertyAccessException.
               if (readerParams == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("params");
                  throw null;
               }
               String linkNoteId = readerParams.id;
               Intrinsics.checkNotNullParameter(linkNoteId, "linkNoteId");
               // Builds the editor parameters from the open note's id, the quoted text and the
               // payload's id and name.
               TextNoteParams noteParams = new TextNoteParams(null, null, linkNoteId, quote, null, false, false, true,
                     id, name, null, 1024, null);
               IdeaEditorSheet sheet = new IdeaEditorSheet();
               sheet.params = noteParams;
               // The sheet is shown on the reader's child fragment manager, tagged with the simple
               // class name ReaderFragment.
               sheet.show(reader.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(ReaderFragment.class).getSimpleName());
            } else {
               ToastUtils.showToast("\u6ca1\u6709\u5f15\u7528\u6587\u672c");
            }
         } else if (action.equals("reader.proofreadNote")) {
            JSONObject jsonObject = new JSONObject(paramsJson);
            String id = jsonObject.getString("id");
            String name = jsonObject.getString("name");
            JSONObject data = jsonObject.optJSONObject("data");
            String markdown;
            if (data != null) {
               markdown = data.optString("markdown");
            } else {
               markdown = null;
            }
            // Same checks as for takeNote but on markdown; a blank or missing value falls back to
            // the same toast.
            if (markdown != null && !StringsKt.isBlank(markdown)) {
               HashMap cache = IdeaEditorSheet.mDrafts;
               NoteParamsFactory factory = TextNoteParams.Companion;
               ReaderParams readerParams = reader.params;
               if (readerParams == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("params");
                  throw null;
               }
               String linkNoteId = readerParams.id;
               Intrinsics.checkNotNullParameter(linkNoteId, "linkNoteId");
               // Here the quote slot stays null, and the markdown is passed last through the
               // shorter constructor.
               TextNoteParams noteParams = new TextNoteParams(null, null, linkNoteId, null, null, false, false, true,
                     id, name, markdown);
               IdeaEditorSheet sheet = new IdeaEditorSheet();
               sheet.params = noteParams;
               sheet.show(reader.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(ReaderFragment.class).getSimpleName());
            } else {
               ToastUtils.showToast("\u6ca1\u6709\u5f15\u7528\u6587\u672c");
            }
         }
         // Any other action name under kind 0 reaches this return with no effect.
         return unit;
      default:
         // Each case keys on String.hashCode and then re-checks with equals, so a different string
         // that shares a hash just breaks out.
         switch (action.hashCode()) {
         case -979425899:
            if (action.equals("reader.showActionBar")) {
               reader.showBottomBar();
            }
            break;
         case -89005840:
            if (action.equals("reader.hideActionBar")) {
               reader.hideBottomBar();
            }
            break;
         case -39852546: {
            if (!action.equals("reader.switchActionBar")) {
               break;
            }
            ReaderBinding binding = (ReaderBinding) reader.binding;
            Intrinsics.checkNotNull(binding);
            ContextHelper.log(reader, "swithc action bar  " + binding.flBottom.getAlpha());
            binding = (ReaderBinding) reader.binding;
            Intrinsics.checkNotNull(binding);
            // Only a fully opaque bar counts as shown; any other alpha, including a value partway
            // through a fade, leads to showBottomBar.
            if (binding.flBottom.getAlpha() == 1.0F) {
               reader.hideBottomBar();
               break;
            }
            reader.showBottomBar();
            break;
         }
         case 573510991: {
            if (!action.equals("reader.imageShare")) {
               break;
            }
            // Requires a data object holding quoteString; otherwise JSONException leaves invoke
            // before anything is shared.
            String quote = new JSONObject(paramsJson).getJSONObject("data").getString("quoteString");
            ContextHelper.log(reader, "share text :" + quote);
            Context context = reader.requireContext();
            Intrinsics.checkNotNull(quote);
            NoteDetailInfo info = reader.noteInfo;
            // The note title is passed along with the text when noteInfo is loaded; otherwise null
            // is passed.
            Navigator.startShare(context, quote, info != null ? info.getTitle() : null);
            break;
         }
         case 1803631560: {
            // Does nothing when reader.getActivity() returns null.
            if (!action.equals("reader.playFullAudio") || reader.getActivity() == null) {
               break;
            }
            if (paramsJson.length() == 0) {
               // no payload: play the audio attached to the open note
               NoteDetailInfo info = reader.noteInfo;
               // When no note is loaded or the note has no audio, control skips to the not-found
               // toast below.
               if (info != null && info.containsAudio()) {
                  PreferenceWrapper store = AudioInfoCache.prefs;
                  ReaderParams readerParams = reader.params;
                  if (readerParams == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("params");
                     throw null;
                  }
                  String noteId = readerParams.id;
                  NoteDetailInfo current = reader.noteInfo;
                  // The open note's AudioInfo is cached under the note id, and the player is then
                  // started with that same id.
                  AudioInfoCache.saveAudioInfo(noteId, current != null ? current.getAudioInfo() : null, true);
                  int requestCode = AudioPlayerActivity.requestCode;
                  FragmentActivity activity = reader.requireActivity();
                  ReaderParams openParams = reader.params;
                  if (openParams == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("params");
                     throw null;
                  }
                  AudioPlayerActivity.start(activity, openParams.id);
                  break;
               }
               String message = reader.getString(R.string.read_not_found_audio);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               ToastUtils.showToastWithIcon(-1, message);
               break;
            }
            try {
               // Gson failures here are caught below and only logged, unlike JSON errors in the
               // other actions.
               JsNoteParams params = (JsNoteParams) new Gson().fromJson(paramsJson, JsNoteParams.class);
               if (params != null) {
                  AudioInfo data = params.getData();
                  String id;
                  if (data != null) {
                     id = data.getId();
                  } else {
                     id = null;
                  }
                  // A null payload, a missing data object or an empty id all lead to the not-found
                  // toast.
                  if (id != null && id.length() != 0) {
                     AudioInfo audioInfo = params.getData();
                     String playId = "";
                     if (audioInfo != null) {
                        List<AudioItem> audioList = audioInfo.getAudioList();
                        if (audioList != null) {
                           // Only the first entry of the audio list decides the podcast case; an
                           // empty or missing list counts as a normal track.
                           AudioItem item = (AudioItem) CollectionsKt.getOrNull(audioList, 0);
                           if (item != null) {
                              VoiceItem voice = item.getVoice();
                              // voice type 0 marks a podcast track
                              if (voice != null && voice.getVoiceType() == 0) {
                                 AudioInfo podcastInfo = params.getData();
                                 if (podcastInfo != null) {
                                    audioId = podcastInfo.getId();
                                 }
                                 // The key gets a Podcast- prefix, so id 42 becomes Podcast-42,
                                 // and that key is both saved to the cache and passed to the
                                 // player.
                                 String podcastId = "Podcast-".concat(audioId != null ? audioId : playId);
                                 PreferenceWrapper store = AudioInfoCache.prefs;
                                 AudioInfoCache.saveAudioInfo(podcastId, params.getData(), true);
                                 int requestCode = AudioPlayerActivity.requestCode;
                                 AudioPlayerActivity.start(reader.requireActivity(), podcastId);
                                 break;
                              }
                           }
                        }
                     }
                     // Normal tracks are cached and played under the bare data id, with no prefix.
                     AudioInfo playInfo = params.getData();
                     if (playInfo != null) {
                        audioId = playInfo.getId();
                     }
                     if (audioId != null) {
                        playId = audioId;
                     }
                     PreferenceWrapper store = AudioInfoCache.prefs;
                     AudioInfoCache.saveAudioInfo(playId, params.getData(), true);
                     int requestCode = AudioPlayerActivity.requestCode;
                     AudioPlayerActivity.start(reader.requireActivity(), playId);
                     break;
                  }
               }
               String message = reader.getString(R.string.read_not_found_audio);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               ToastUtils.showToastWithIcon(-1, message);
               break;
            } catch (Throwable e) {
               // Any Throwable from parsing, caching or starting the player ends here and is
               // logged, with no toast shown.
               DensityUtils.logError(e);
               break;
            }
         }
         default:
            break;
         }
         return unit;
      }
   } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
   }
}

// rethrows checked exceptions such as JSONException unchanged
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
   // The cast to T is unchecked and erased at runtime, so the original object is thrown as is,
   // while the declared return type only lets callers write throw.
   throw (T) thrown;
}
}
