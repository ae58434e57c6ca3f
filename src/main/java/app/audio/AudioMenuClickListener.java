/*
 * Turns taps on the audio player sheet's controls into actions, chosen by the type code. Type 0
 * toggles play and pause. Type 2 seeks back ten seconds. Types 1, 3 and every other value build a
 * bottom-sheet menu with the dark sheet theme: playback speeds, voices, or timer options. Each
 * menu row shows the check icon on the current choice and gets its own click action. The current
 * choice is read from the sheet's view model, its media controller, or the audio cache for the
 * sheet's current media ID.
 */
package app.audio;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;

import app.actions.AudioInfoCache;
import app.actions.AudioPlayerViewModel;
import app.prefs.PreferenceWrapper;
import app.actions.SpeedOption;
import app.binding.FragmentAudioPlayerBinding;
import app.container.ui.ContainerDeleteTask;
import menu.ActionMenuFactory;
import app.sheetmenu.SheetMenuGroup;
import app.sheetmenu.SheetMenuItem;
import menu.ActionMenuBuilder;
import app.webreader.ToastUtils;

import com.norrenex.app.home.data.AudioInfo;
import com.norrenex.app.home.data.AudioItem;
import com.norrenex.app.home.data.VoiceItem;
import com.norrenex.app.ink.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class AudioMenuClickListener implements Function1 {
    public final int type;
    public final AudioPlayerSheet fragment;

    public AudioMenuClickListener(AudioPlayerSheet audioPlayerSheet, int i) {
        this.type = i;
        this.fragment = audioPlayerSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AudioPlayerSheet fragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentAudioPlayerBinding binding = (FragmentAudioPlayerBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The play button's selected state doubles as the playing flag. A tap on a
                // selected button clears it and pauses, and a tap on an unselected one sets it and
                // plays.
                boolean selected = binding.ivPlayControl.isSelected();
                if (selected) {
                    FragmentAudioPlayerBinding binding2 = (FragmentAudioPlayerBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.ivPlayControl.setSelected(false);
                    fragment.getViewModel().pause();
                } else {
                    FragmentAudioPlayerBinding binding3 = (FragmentAudioPlayerBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.ivPlayControl.setSelected(true);
                    fragment.getViewModel().play();
                }
                // fadeOut receives the new playing state, which is the opposite of what the button
                // showed before the tap.
                fragment.fadeOut(!selected);
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                List speedOptions = fragment.getViewModel().speedOptions;
                int i3 = 0;
                int i4 = -1;
                // Finds the index of the option whose speed equals the current playback speed. The
                // speed is read from the controller again on every pass, and a missing controller
                // or playback state counts as 1.0.
                for (SpeedOption speedOption : (List<SpeedOption>) speedOptions) {
                    Float value = speedOption.speed;
                    MediaControllerCompat controller = fragment.getViewModel().mediaConnection.controller;
                    PlaybackStateCompat state;
                    Float valueOf;
                    if (controller != null && (state = controller.getPlaybackState()) != null) {
                        valueOf = state.getPlaybackSpeed();
                    } else {
                        valueOf = null;
                    }
                    String msg = "getSpeed " + valueOf;
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.i("LgMediaBrowserConnection", "i: " + msg);
                    if (valueOf == null) {
                        valueOf = 1.0F;
                    }
                    // Float.equals compares exact values, so a current speed of 1.25 matches only
                    // an option stored as exactly 1.25.
                    if (value.equals(valueOf)) {
                        i4 = i3;
                        break;
                    }
                    i3++;
                }
                // Unknown speed falls back to the fourth option
                if (i4 < 0 || i4 >= speedOptions.size()) {
                    i4 = 3;
                }
                // Builds one row per speed option and puts the check icon only on the matched
                // index. For example, a speed equal to the second option checks index 1, and a
                // speed matching nothing checks index 3. Each row's action gets the option list,
                // the row's index and the sheet.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(speedOptions, 10));
                Iterator it4 = speedOptions.iterator();
                int i6 = 0;
                while (it4.hasNext()) {
                    Object item = it4.next();
                    final int i7 = i6 + 1;
                    if (i6 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SpeedOption speedOption2 = (SpeedOption) item;
                    arrayList.add(new SheetMenuItem(i6 == i4 ? R.drawable.ic_audio_checked : 0, speedOption2.label, new ContainerDeleteTask(speedOptions, i6, fragment, 3)));
                    i6 = i7;
                }

                // Every menu here is built the same way: the builder gets the dark sheet theme,
                // the rows go into its menu group, and it is shown through the parent fragment
                // manager.
                ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                actionMenuFactory.themeRes = R.style.ThemeSheetMenuDark;
                ActionMenuBuilder menuBuilder = actionMenuFactory.build();

                ((SheetMenuGroup) menuBuilder.menuGroup).items.addAll(arrayList);
                menuBuilder.create().show(fragment.getParentFragmentManager());
                return unit;
            case 2:
                View it5 = (View) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                AudioPlayerViewModel viewModel = fragment.getViewModel();
                // Jumps back 10 seconds and clamps at 0. A position of 7000 ms gives -3000 and
                // seeks to 0, while 25000 ms seeks to 15000. The result is narrowed to int for
                // seekTo.
                long j = fragment.getViewModel().position - 10000;
                viewModel.seekTo((int) (j < 0 ? 0L : j));
                return unit;
            case 3:
                View it6 = (View) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                PreferenceWrapper preferenceWrapper = AudioInfoCache.prefs;
                // Looks up the audio list for the sheet's current media ID. A missing cache entry
                // or a null list counts as empty, which shows a toast instead of a menu.
                AudioInfo audioInfo = AudioInfoCache.getAudioInfo(fragment.currentMediaId);
                List audioList;
                if (audioInfo == null || (audioList = audioInfo.getAudioList()) == null) {
                    audioList = EmptyList.INSTANCE;
                }
                if (audioList.isEmpty()) {
                    String s = fragment.getString(R.string.read_not_found_audio);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    ToastUtils.showToastWithIcon(-1, s);
                } else {
                    int c = fragment.getViewModel().getVoiceType();
                    List<AudioItem> list = audioList;
                    // Collects the voice type of every entry, using 0 for entries without a voice.
                    // It only serves to tell whether the current voice type appears in the list at
                    // all.
                    final ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        AudioItem audioItem = (AudioItem) iterator2.next();
                        VoiceItem voice = audioItem.getVoice();
                        arrayList2.add(Integer.valueOf(voice != null ? voice.getVoiceType() : 0));
                    }
                    final boolean containsCurrent = arrayList2.contains(c);
                    final ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int i8 = 0;
                    // Example: with voice types [1, 2] and current type 2, only the second row is
                    // checked. With current type 3, containsCurrent is false and only the first
                    // row is checked. A list with one entry is always checked.
                    for (AudioItem audioItem2 : list) {
                        final int i9 = i8 + 1;
                        if (i8 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VoiceItem voice2 = audioItem2.getVoice();
                        // Check the current voice, or the first entry when the current one is not in the list
                        int icon = c != (voice2 != null ? voice2.getVoiceType() : 0) && audioList.size() != 1 && (containsCurrent || i8 != 0)
                                ? 0 : R.drawable.ic_audio_checked;
                        VoiceItem voice3 = audioItem2.getVoice();
                        String name = voice3 != null ? voice3.getName() : null;
                        // A voice with no name, or an entry with no voice, gets an empty label.
                        if (name == null) {
                            name = "";
                        }
                        // Each row's action gets the whole list, its own entry, the current voice
                        // type and the sheet.
                        arrayList3.add(new SheetMenuItem(icon, 0, name, "", false, new UpdateQueueAction(audioList, audioItem2, c, fragment), true));
                        i8 = i9;
                    }
                    ActionMenuFactory actionMenuFactory2 = new ActionMenuFactory(1, false);
                    actionMenuFactory2.themeRes = R.style.ThemeSheetMenuDark;
                    ActionMenuBuilder menuBuilder2 = actionMenuFactory2.build();
                    ((SheetMenuGroup) menuBuilder2.menuGroup).items.addAll(arrayList3);
                    menuBuilder2.create().show(fragment.getParentFragmentManager());
                }
                return unit;
            default:
                View it7 = (View) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Timer rows take their label from the first element of each pair. The row whose
                // index equals the view model's timerIndex is checked. Each row's action gets the
                // sheet, its index and the option array.
                Pair[] options = fragment.getViewModel().timerOptions;
                ArrayList arrayList5 = new ArrayList(options.length);
                int i12 = 0;
                for (Pair option : options) {
                    final int i13 = i12 + 1;
                    arrayList5.add(new SheetMenuItem(i12 == fragment.getViewModel().timerIndex ? R.drawable.ic_audio_checked : 0, (String) option.getFirst(), new ContainerDeleteTask(fragment, i12, options, 2)));
                    i12 = i13;
                }
                ActionMenuFactory actionMenuFactory3 = new ActionMenuFactory(1, false);
                actionMenuFactory3.themeRes = R.style.ThemeSheetMenuDark;
                ActionMenuBuilder menuBuilder3 = actionMenuFactory3.build();
                ((SheetMenuGroup) menuBuilder3.menuGroup).items.addAll(arrayList5);
                menuBuilder3.create().show(fragment.getParentFragmentManager());
                return unit;
        }
    }
}
