/*
 * Bottom-sheet fragment that shows and drives playback of an audio item chosen through the
 * "KEY_MEDIA_ITEM_ID" argument. setupContent wires the slider and buttons, registers queueListener
 * with the view model's MediaBrowserConnection, and turns every cached AudioInfo into a
 * MediaDescriptionCompat queue. It sends that queue to the media session as chunked custom
 * actions, then starts, switches or resumes playback and fills title, subtitle and cover through
 * updateInfoViews. onDestroyView undoes the registration and clears both main-looper handlers. The
 * view model is obtained lazily from the hosting activity through ActivityOwnerLambda producers.
 */
package app.audio;

import app.actions.AudioInfoCache;
import app.actions.AudioPlayerViewModel;
import app.actions.MediaBrowserConnection;
import app.actions.PlaybackQueueManager;

import app.binding.FragmentAudioPlayerBinding;

import androidx.lifecycle.ViewModelLazy;

import app.archive.callbacks.ClickListener;

import app.ui.card.DispatchLambda;

import app.webreader.FullscreenBottomSheetFragment;
import app.webreader.ToastUtils;

import app.helpers.AppHelper;
import app.helpers.DateUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.prefs.PreferenceWrapper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.data.AudioInfo;
import com.norrenex.app.home.data.AudioItem;
import com.norrenex.app.home.data.VoiceItem;
import com.norrenex.app.home.view.reader.audio.AudioProgressBar;
import com.norrenex.app.home.view.reader.audio.PressEffectImageView;
import com.norrenex.app.utils.ext.ContextExtKt;

import views.ViewUtils;

import app.imageutil.ImageUtils;

import graphics.DrawableBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.csdn.roundview.RoundFrameLayout;

import v4.AnimatorListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Views are reached only through this.binding, which is null-checked on each access, so any method
 * that touches a view must run while a binding is set.
 */
public final class AudioPlayerSheet extends FullscreenBottomSheetFragment<FragmentAudioPlayerBinding> {
    /**
     * Written by UpdateQueueAction with the view model's position just before the queue is rebuilt
     * for another voice type.
     */
    public long lastProgress;
    /**
     * Run once the dialog is dismissed; when it is null, dismissal triggers nothing extra.
     */
    public AudioActivityAction dismissCallback;
    public boolean restored;
    /**
     * Resolved on the first getViewModel call and cached by ViewModelLazy after that.
     */
    public final ViewModelLazy viewModel;
    /**
     * Media id the sheet is showing; the empty string stands for no item. It is set from the
     * arguments in setupContent and may then be replaced by the first queued id or by the id
     * already playing.
     */
    public String currentMediaId = "";
    /**
     * Both handlers post to the main looper; onDestroyView drops every pending message on them so
     * posted work does not run after the view is gone.
     */
    public final Handler uiHandler;
    public final Handler progressHandler;
    /**
     * Must stay the same instance for the sheet's lifetime, because onDestroyView removes it from
     * the connection's listener collection by identity or equality with the one added in
     * setupContent.
     */
    public final PlaybackCallback queueListener;

    public AudioPlayerSheet() {
        super(com.norrenex.app.ink.R.style.AudioBottomSheetDialogStyle);
        // The producers with kinds 0, 1 and 2 feed store, creation extras and factory, so the view
        // model comes from the activity's ViewModelStore rather than from this fragment's.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AudioPlayerViewModel.class), new ActivityOwnerLambda(this, 0), new ActivityOwnerLambda(this, 1), new ActivityOwnerLambda(this, 2));
        final Looper looper = Looper.getMainLooper();
        this.uiHandler = new Handler(looper);
        this.progressHandler = new Handler(Looper.getMainLooper());
        this.queueListener = new PlaybackCallback(1, this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AudioPlayerViewModel viewModel = getViewModel();
        viewModel.getClass();
        PlaybackCallback listener = this.queueListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        MediaBrowserConnection connection = viewModel.connection;
        connection.getClass();
        connection.listeners.remove(listener);
        uiHandler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(com.norrenex.app.ink.R.layout.fragment_audio_player, null, false);
        int i = com.norrenex.app.ink.R.id.barView;
        if (((ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.barView)) != null) {
            i = com.norrenex.app.ink.R.id.cardContent;
            RoundFrameLayout roundFrameLayout = (RoundFrameLayout) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.cardContent);
            if (roundFrameLayout != null) {
                i = com.norrenex.app.ink.R.id.cardImg;
                if (((CardView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.cardImg)) != null) {
                    i = com.norrenex.app.ink.R.id.ivAhead;
                    PressEffectImageView pressEffectImageView = (PressEffectImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivAhead);
                    if (pressEffectImageView != null) {
                        i = com.norrenex.app.ink.R.id.ivBack;
                        PressEffectImageView pressEffectImageView2 = (PressEffectImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivBack);
                        if (pressEffectImageView2 != null) {
                            i = com.norrenex.app.ink.R.id.ivPic;
                            ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivPic);
                            if (imageView != null) {
                                i = com.norrenex.app.ink.R.id.ivPlayControl;
                                PressEffectImageView pressEffectImageView3 = (PressEffectImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivPlayControl);
                                if (pressEffectImageView3 != null) {
                                    i = com.norrenex.app.ink.R.id.ivSpeed;
                                    ImageView imageView2 = (ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivSpeed);
                                    if (imageView2 != null) {
                                        i = com.norrenex.app.ink.R.id.ivStatus;
                                        ImageView imageView3 = (ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivStatus);
                                        if (imageView3 != null) {
                                            i = com.norrenex.app.ink.R.id.ivTimbre;
                                            ImageView imageView4 = (ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivTimbre);
                                            if (imageView4 != null) {
                                                i = com.norrenex.app.ink.R.id.ivTiming;
                                                ImageView imageView5 = (ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivTiming);
                                                if (imageView5 != null) {
                                                    i = com.norrenex.app.ink.R.id.ivTimingBadge;
                                                    ImageView imageView6 = (ImageView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.ivTimingBadge);
                                                    if (imageView6 != null) {
                                                        i = com.norrenex.app.ink.R.id.slider;
                                                        AudioProgressBar audioProgressBar = (AudioProgressBar) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.slider);
                                                        if (audioProgressBar != null) {
                                                            i = com.norrenex.app.ink.R.id.tvProgress;
                                                            TextView textView = (TextView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.tvProgress);
                                                            if (textView != null) {
                                                                i = com.norrenex.app.ink.R.id.tvRemain;
                                                                TextView textView2 = (TextView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.tvRemain);
                                                                if (textView2 != null) {
                                                                    i = com.norrenex.app.ink.R.id.tvSubTitle;
                                                                    TextView textView3 = (TextView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.tvSubTitle);
                                                                    if (textView3 != null) {
                                                                        i = com.norrenex.app.ink.R.id.tvTimingDesc;
                                                                        TextView textView4 = (TextView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.tvTimingDesc);
                                                                        if (textView4 != null) {
                                                                            i = com.norrenex.app.ink.R.id.tvTitle;
                                                                            TextView textView5 = (TextView) AppHelper.findViewInChildren(inflate, com.norrenex.app.ink.R.id.tvTitle);
                                                                            if (textView5 != null) {
                                                                                return new FragmentAudioPlayerBinding((ConstraintLayout) inflate, roundFrameLayout, pressEffectImageView, pressEffectImageView2, imageView, pressEffectImageView3, imageView2, imageView3, imageView4, imageView5, imageView6, audioProgressBar, textView, textView2, textView3, textView4, textView5);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; i still holds the id of the missing view, so its
        // resource name appears in the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentAudioPlayerBinding) viewBinding).slider.setProgress(0.0f);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentAudioPlayerBinding) viewBinding2).slider.setOnProgressChanged(new DispatchLambda(9, this));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ViewUtils.setOnClick(((FragmentAudioPlayerBinding) viewBinding3).ivPlayControl, new AudioMenuClickListener(this, 0));
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ViewUtils.setOnClick(((FragmentAudioPlayerBinding) viewBinding4).ivSpeed, new AudioMenuClickListener(this, 1));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ViewUtils.setOnClick(((FragmentAudioPlayerBinding) viewBinding5).ivBack, new AudioMenuClickListener(this, 2));
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((FragmentAudioPlayerBinding) viewBinding6).ivAhead.setOnClickListener(new ClickListener(28, this));
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ViewUtils.setOnClick(((FragmentAudioPlayerBinding) viewBinding7).ivTimbre, new AudioMenuClickListener(this, 3));
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ViewUtils.setOnClick(((FragmentAudioPlayerBinding) viewBinding8).ivTiming, new AudioMenuClickListener(this, 4));
        AudioPlayerViewModel viewModel = getViewModel();
        viewModel.getClass();
        PlaybackCallback listener = this.queueListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        MediaBrowserConnection connection = viewModel.connection;
        connection.getClass();
        // Added before the queue is sent below, so the listener is already in place when the
        // custom actions reach the session; notifyListener is then called with this one listener.
        connection.listeners.add(listener);
        connection.notifyListener(listener);
        getViewModel().getClass();
        // This is a static field, so clearing it affects every reader of
        // PlaybackQueueManager.enabled, not only this sheet.
        PlaybackQueueManager.enabled = false;
        Bundle bundle = getArguments();
        String string = bundle != null ? bundle.getString("KEY_MEDIA_ITEM_ID") : null;
        // A missing arguments bundle or a missing key leaves currentMediaId as the empty string,
        // which later means no item was requested.
        this.currentMediaId = string != null ? string : "";
        AudioPlayerViewModel viewModel2 = getViewModel();
        viewModel2.getClass();
        // Builds one description per cached AudioInfo, using the map key as media id; the queue
        // order is the iteration order of the map returned by getAudioInfoMap.
        Map audioInfoMap = AudioInfoCache.getAudioInfoMap();
        ArrayList<MediaDescriptionCompat> arrayList = new ArrayList<>(audioInfoMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) audioInfoMap.entrySet()) {
            String str = (String) entry.getKey();
            AudioInfo audioInfo = (AudioInfo) entry.getValue();
            Iterable audioList = audioInfo.getAudioList();
            AudioItem audioItem = null;
            if (audioList != null) {
                Iterator it = audioList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        audioItem = null;
                        break;
                    }
                    Object next = it.next();
                    VoiceItem voice = ((AudioItem) next).getVoice();
                    // The first audio item whose voice is non-null and whose voice type equals
                    // getCurrentIndex wins; items without a voice never match.
                    if (voice != null && voice.getVoiceType() == viewModel2.getCurrentIndex()) {
                        audioItem = (AudioItem) next;
                        break;
                    }
                }
            }
            // With no item of the stored voice type, the first entry (CollectionsKt.firstOrNull) of the audio list is used. An info
            // without an audio list gets a null media uri.
            if (audioItem == null) {
                List<AudioItem> audioList2 = audioInfo.getAudioList();
                audioItem = audioList2 != null ? (AudioItem) CollectionsKt.firstOrNull(audioList2) : null;
            }
            String title = audioInfo.getTitle();
            String containerTitle = audioInfo.getContainerTitle();
            // The container title goes into both the subtitle and the description. The cover image
            // string becomes the icon uri and the chosen item's url becomes the media uri, each
            // left null when its source string is null.
            String containerTitle2 = audioInfo.getContainerTitle();
            String url = audioItem != null ? audioItem.getUrl() : null;
            String coverImg = audioInfo.getCoverImg();
            arrayList.add(new MediaDescriptionCompat.Builder().setMediaId(str).setTitle(title).setSubtitle(containerTitle2).setDescription(containerTitle).setIconUri(coverImg != null ? Uri.parse(coverImg) : null).setMediaUri(url != null ? Uri.parse(url) : null).build());
        }
        AudioPlayerViewModel viewModel3 = getViewModel();
        viewModel3.getClass();
        MediaBrowserConnection connection2 = viewModel3.connection;
        connection2.getClass();
        StringBuilder sb = new StringBuilder("setMediaItems() ");
        sb.append(arrayList.size());
        String msg = sb.toString();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.i("LgMediaBrowserConnection", "i: ".concat(msg));
        // The queue is sent in chunks of 200 items: the first chunk sets it, the others append
        int offset = 0;
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        // Worked example with 450 descriptions: the loop sends [0,200) as action_set_queue and
        // [200,400) as action_add_queue, and the code after the loop sends [400,450) as
        // action_add_queue. With exactly 200 the loop does not run (200 - 0 > 200 is false), so
        // the whole list goes out once as action_set_queue. An empty list still sends one empty
        // action_set_queue.
        while (size - offset > 200) {
            int i2 = offset + 200;
            List<MediaDescriptionCompat> chunk = arrayList.subList(offset, i2);
            // subList returns a view, not an ArrayList, so each chunk is copied into arrayList2,
            // which putParcelableArrayList accepts; the same list object is cleared and refilled
            // for every chunk.
            arrayList2.clear();
            arrayList2.addAll(chunk);
            Bundle bundle2 = new Bundle();
            bundle2.putParcelableArrayList("key_set_queue", arrayList2);
            StringBuilder sb2 = new StringBuilder("setMediaItems() send:");
            sb2.append(chunk.size());
            String msg2 = sb2.toString();
            Intrinsics.checkNotNullParameter(msg2, "msg");
            Log.i("LgMediaBrowserConnection", "i: ".concat(msg2));
            if (offset == 0) {
                MediaControllerCompat.TransportControls controls = connection2.getTransportControls();
                // When getTransportControls returns null the chunk is skipped without an error,
                // and later chunks are still attempted.
                if (controls != null) {
                    controls.sendCustomAction("action_set_queue", bundle2);
                }
            } else {
                MediaControllerCompat.TransportControls controls2 = connection2.getTransportControls();
                if (controls2 != null) {
                    controls2.sendCustomAction("action_add_queue", bundle2);
                }
            }
            offset = i2;
        }
        // The remainder always goes out here, even when empty; it is a set only when the loop
        // never ran, because offset is then still 0.
        List<MediaDescriptionCompat> chunk2 = arrayList.subList(offset, size);
        arrayList2.clear();
        arrayList2.addAll(chunk2);
        Bundle bundle3 = new Bundle();
        bundle3.putParcelableArrayList("key_set_queue", arrayList2);
        StringBuilder sb3 = new StringBuilder("setMediaItems() send:");
        sb3.append(chunk2.size());
        String msg3 = sb3.toString();
        Intrinsics.checkNotNullParameter(msg3, "msg");
        Log.i("LgMediaBrowserConnection", "i: ".concat(msg3));
        if (offset == 0) {
            MediaControllerCompat.TransportControls controls3 = connection2.getTransportControls();
            if (controls3 != null) {
                controls3.sendCustomAction("action_set_queue", bundle3);
            }
        } else {
            MediaControllerCompat.TransportControls controls4 = connection2.getTransportControls();
            if (controls4 != null) {
                controls4.sendCustomAction("action_add_queue", bundle3);
            }
        }
        // Sent after the last chunk, with no extras, so the session can tell that the queue is
        // complete.
        MediaControllerCompat.TransportControls controls5 = connection2.getTransportControls();
        if (controls5 != null) {
            controls5.sendCustomAction("action_set_queue_done", null);
        }
        // The id already playing in the session decides between starting something new and keeping
        // or resuming the current item.
        String currentPlayMediaId = getViewModel().connection.getCurrentMediaId();
        // Nothing is playing yet. Start the requested item, else the first entry (CollectionsKt.firstOrNull) of the new list; an
        // empty result starts nothing.
        if (currentPlayMediaId == null || currentPlayMediaId.length() == 0) {
            String str2 = this.currentMediaId;
            if (str2.length() == 0) {
                MediaDescriptionCompat mediaDescriptionCompat = (MediaDescriptionCompat) CollectionsKt.firstOrNull(arrayList);
                str2 = mediaDescriptionCompat != null ? mediaDescriptionCompat.getMediaId() : null;
            }
            // str2 is null only when the new queue is empty, and becomes the empty string so
            // currentMediaId never holds null; playMedia is then skipped.
            if (str2 == null) {
                str2 = "";
            }
            this.currentMediaId = str2;
            if (str2 != null) {
                if (str2.length() != 0) {
                    getViewModel().playMedia(str2);
                }
            }
        } else {
            // Something is playing. Example: playing "a" with "b" requested calls playMedia("b");
            // playing "a" with nothing requested adopts "a" as currentMediaId; playing "a" with
            // "a" requested calls resume.
            String currentPlayMediaId2 = getViewModel().connection.getCurrentMediaId();
            if (currentPlayMediaId2 == null) {
                currentPlayMediaId2 = "";
            }
            if (!currentPlayMediaId2.equals(this.currentMediaId)) {
                if (this.currentMediaId.length() > 0) {
                    getViewModel().playMedia(this.currentMediaId);
                } else {
                    this.currentMediaId = currentPlayMediaId2;
                }
            } else {
                getViewModel().resume();
            }
        }
        // Runs after currentMediaId is final, so the title and cover match the item that was
        // started, switched to or resumed.
        updateInfoViews();
        AudioPlayerViewModel viewModel4 = getViewModel();
        String str3 = this.currentMediaId;
        viewModel4.getClass();
        // saveState is a static method; the view model reference fetched just before is not passed
        // to it.
        AudioPlayerViewModel.saveState(str3, true);
        if (getViewModel().getCurrentIndex() == -1) {
            // No voice type stored yet: take the one of the first audio of the current item
            PreferenceWrapper prefs = AudioInfoCache.prefs;
            AudioInfo audioInfo2 = AudioInfoCache.getAudioInfo(this.currentMediaId);
            AudioPlayerViewModel viewModel5 = getViewModel();
            // voiceType stays -1 when there is no cached info, no audio list, no first item or no
            // voice on that item, and -1 is then written back to the preference.
            int voiceType = -1;
            if (audioInfo2 != null) {
                List<AudioItem> audioList3 = audioInfo2.getAudioList();
                if (audioList3 != null) {
                    AudioItem audioItem2 = (AudioItem) CollectionsKt.firstOrNull(audioList3);
                    if (audioItem2 != null) {
                        VoiceItem voice2 = audioItem2.getVoice();
                        if (voice2 != null) {
                            voiceType = voice2.getVoiceType();
                        }
                    }
                }
            }
            PreferenceWrapper preferenceWrapper = viewModel5.prefs;
            preferenceWrapper.getClass();
            // apply() writes the preference asynchronously, so a read right after this call sees
            // the in-memory value while the disk write may still be pending.
            preferenceWrapper.getPrefs().edit().putInt("key_audio_voice_type", voiceType).apply();
        }
    }

    /**
     * Fallback used when the item has no cover colour or no cached info: cardContent gets a
     * drawable built from a fixed colour and four 32dp values, and ivPic shows the bundled default
     * image.
     */
    public final void showDefaultCover() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentAudioPlayerBinding) viewBinding).cardContent.setBackground(DrawableBuilder.build(requireContext(), "#718185", ContextExtKt.dpToPx(requireContext(), 32), ContextExtKt.dpToPx(requireContext(), 32), ContextExtKt.dpToPx(requireContext(), 32), ContextExtKt.dpToPx(requireContext(), 32)));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentAudioPlayerBinding) viewBinding2).ivPic.setImageResource(com.norrenex.app.ink.R.drawable.ic_audio_default_img);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        AudioActivityAction audioActivityAction = this.dismissCallback;
        if (audioActivityAction != null) {
            audioActivityAction.invoke();
        }
    }

    /**
     * The first call resolves the view model from the activity's store through the
     * ActivityOwnerLambda producers; later calls return the cached instance.
     */
    public final AudioPlayerViewModel getViewModel() {
        return (AudioPlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Looks up the cached AudioInfo for currentMediaId. With an info it sets the title, the
     * subtitle and the cover; without one it shows the default cover and a toast. The subtitle
     * uses the formatted audio_subtitle_temp string only when both author and container title are
     * non-empty.
     */
    public final void updateInfoViews() {
        PreferenceWrapper prefs = AudioInfoCache.prefs;
        AudioInfo audioInfo = AudioInfoCache.getAudioInfo(this.currentMediaId);
        if (audioInfo != null) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentAudioPlayerBinding) viewBinding).tvTitle.setText(audioInfo.getTitle());
            if (audioInfo.getAuthor() == null || audioInfo.getAuthor().length() == 0 || audioInfo.getContainerTitle() == null || audioInfo.getContainerTitle().length() == 0) {
                String author1 = audioInfo.getAuthor();
                // The container title is read only when the author is empty, so the check below is
                // true only when both are missing. Example: author "A" with no container title
                // leaves containerTitle null, the check fails because the author is set, and the
                // subtitle becomes "A".
                String containerTitle = author1 == null || author1.length() == 0 ? audioInfo.getContainerTitle() : null;
                if ((author1 == null || author1.length() == 0) && (containerTitle == null || containerTitle.length() == 0)) {
                    ViewBinding viewBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((FragmentAudioPlayerBinding) viewBinding2).tvSubTitle.setText("");
                } else {
                    // Show the author, or the container title when there is no author
                    ViewBinding viewBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    TextView textView = ((FragmentAudioPlayerBinding) viewBinding3).tvSubTitle;
                    String author = audioInfo.getAuthor();
                    if (author == null) {
                        author = "";
                    }
                    if (author.length() == 0) {
                        author = audioInfo.getContainerTitle();
                        if (author == null) {
                            author = "";
                        }
                    }
                    textView.setText(author);
                }
            } else {
                ViewBinding viewBinding5 = this.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((FragmentAudioPlayerBinding) viewBinding5).tvSubTitle.setText(getString(com.norrenex.app.ink.R.string.audio_subtitle_temp, audioInfo.getAuthor(), audioInfo.getContainerTitle()));
            }
            String coverImageColor = audioInfo.getCoverImageColor();
            // A missing or empty cover colour shows the default cover and returns early, so the
            // cover image is not loaded even when getCoverImg has a value.
            if (coverImageColor == null || coverImageColor.length() == 0) {
                showDefaultCover();
                return;
            }
            ViewBinding viewBinding6 = this.binding;
            Intrinsics.checkNotNull(viewBinding6);
            View view = ((FragmentAudioPlayerBinding) viewBinding6).cardContent;
            Context requireContext = requireContext();
            String coverImageColor2 = audioInfo.getCoverImageColor();
            // The same four 32dp values as showDefaultCover are used, with the item's colour
            // string in place of the fixed one.
            view.setBackground(DrawableBuilder.build(requireContext, coverImageColor2 == null ? "" : coverImageColor2, ContextExtKt.dpToPx(requireContext(), 32), ContextExtKt.dpToPx(requireContext(), 32), ContextExtKt.dpToPx(requireContext(), 32), ContextExtKt.dpToPx(requireContext(), 32)));
            ViewBinding viewBinding7 = this.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ImageUtils.loadImageOptional(((FragmentAudioPlayerBinding) viewBinding7).ivPic, audioInfo.getCoverImg(), 6);
            return;
        }
        // Reached only when no info is cached for currentMediaId, including when it is the empty
        // string.
        showDefaultCover();
        String string = getString(com.norrenex.app.ink.R.string.read_not_found_audio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastUtils.showToastWithIcon(-1, string);
    }

    /**
     * Saves the current id with the given playing flag, then fades ivStatus from alpha 1 to 0 over
     * 150 ms. What happens once the fade ends is left to AnimatorListener, which receives this
     * sheet and isPlaying.
     */
    public final void fadeOut(boolean isPlaying) {
        getViewModel();
        AudioPlayerViewModel.saveState(this.currentMediaId, isPlaying);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((FragmentAudioPlayerBinding) viewBinding).ivStatus, "alpha", 1.0f, 0.0f);
        ofFloat.setDuration(150L);
        ofFloat.addListener(new AnimatorListener(this, isPlaying));
        ofFloat.start();
    }

    /**
     * A positive duration shows the remaining minutes in tvTimingDesc and hides the badge; zero or
     * a negative value shows the badge and hides the text.
     */
    public final void updateTimerDisplay() {
        if (getViewModel().duration > 0) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentAudioPlayerBinding) viewBinding).ivTimingBadge.setVisibility(View.GONE);
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((FragmentAudioPlayerBinding) viewBinding2).tvTimingDesc.setVisibility(View.VISIBLE);
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            TextView textView = ((FragmentAudioPlayerBinding) viewBinding3).tvTimingDesc;
            long j = getViewModel().duration;
            // Worked example: 90,000 ms gives 90 s and 1 whole minute with a remainder of 30,000
            // ms, so 2 is shown; 120,000 ms has no remainder and shows 2; 1 ms shows 1.
            long j2 = j / 1000;
            long j3 = j2 / 60;
            // Round a started minute up
            if (j % 60000 > 0) {
                j3++;
            }
            textView.setText(String.valueOf(j3));
            return;
        }
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((FragmentAudioPlayerBinding) viewBinding4).ivTimingBadge.setVisibility(View.VISIBLE);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((FragmentAudioPlayerBinding) viewBinding5).tvTimingDesc.setVisibility(View.GONE);
    }
}
