/*
 * Runs one reader menu action, chosen by kind, against a ReaderFragment. NoteReaderLambda builds
 * these for the two reader menus: kinds 0 to 5 when the note's getOneself() is false, and 6 to 15
 * when it is true. The two ranges mirror each other: 0 and 12 flip first-line indent, 1 and 10
 * open the theme picker, 2 and 11 the font picker, 3 and 13 flip translation-only display, 4 and
 * 14 flip opening on the original page, and 5 and 15 flip volume-key paging. Each toggle writes
 * the negated preference and then asks the fragment to resync.
 */
package app.note.action;

import androidx.fragment.app.FragmentManager;

import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;

import java.util.List;

import app.actions.UiActionHandler;
import app.parcel.toggle.ReaderParams;
import app.settings.SettingsPrefs;
import app.ui.container.MoveToContainerArgs;
import app.ui.sheet.ActionSheet;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import dialogs.DialogLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.notetag.TagSheetKt;
import app.prefs.PreferenceWrapper;

public final class ReaderSettingAction implements Function0 {
    public final int kind;
    public final ReaderFragment fragment;

    public ReaderSettingAction(ReaderFragment readerFragment, int i) {
        this.kind = i;
        this.fragment = readerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReaderFragment readerFragment = this.fragment;
        switch (this.kind) {
            case 0:
                PreferenceWrapper preferenceWrapper = SettingsPrefs.prefs;
                // Reads the current value (false when unset) and stores its negation, then
                // syncFirstLineIndent applies it; an unset key therefore becomes true.
                preferenceWrapper.putBoolean("firstLineIndent", !preferenceWrapper.getPrefs().getBoolean("firstLineIndent", false));
                readerFragment.syncFirstLineIndent();
                break;
            case 1:
                readerFragment.showThemePicker();
                break;
            case 2:
                readerFragment.showFontPicker();
                break;
            case 3:
                PreferenceWrapper preferenceWrapper2 = SettingsPrefs.prefs;
                preferenceWrapper2.putBoolean("onlyShowTranslation", !preferenceWrapper2.getPrefs().getBoolean("onlyShowTranslation", false));
                readerFragment.syncOnlyShowTranslation();
                break;
            case 4:
                PreferenceWrapper preferenceWrapper3 = SettingsPrefs.prefs;
                preferenceWrapper3.putBoolean("readerDefaultOriginPage", !preferenceWrapper3.getPrefs().getBoolean("readerDefaultOriginPage", false));
                // Reads the flag back after writing, so the mode follows the new value: true
                // selects ReaderContentMode.Origin, false ReaderContentMode.Parsed.
                readerFragment.applyReadMode(preferenceWrapper3.getPrefs().getBoolean("readerDefaultOriginPage", false) ? ReaderContentMode.Origin : ReaderContentMode.Parsed);
                break;
            case 5:
                // Negates the value from isVolumeControlPaging and stores it under
                // volumeControlPaging before syncVolumeKeyFlip applies it.
                boolean enabled = !SettingsPrefs.isVolumeControlPaging();
                SettingsPrefs.prefs.putBoolean("volumeControlPaging", enabled);
                readerFragment.syncVolumeKeyFlip();
                break;
            case 6:
                ReaderParams readerParams = readerFragment.params;
                // Throws if params has not been set yet.
                if (readerParams == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("params");
                    throw null;
                }
                FragmentManager fragmentManager = readerFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                String str = readerParams.id;
                NoteDetailInfo noteDetailInfo = readerFragment.noteInfo;
                List tagList;
                // Falls back to an empty tag list when the note is not loaded or has no tag list,
                // so the tag sheet still opens.
                if (noteDetailInfo == null || (tagList = noteDetailInfo.getTagList()) == null) {
                    tagList = EmptyList.INSTANCE;
                }
                TagSheetKt.show(fragmentManager, str, tagList, false, new UiActionHandler(readerParams, 11, readerFragment), 24);
                break;
            case 7:
                readerFragment.toggleArchive();
                break;
            case 8:
                // Opens the move-to-container dialog, with ContainerMoveAction kind 1 as its
                // callback.
                DialogLauncher.showMoveToContainer(readerFragment.getActivity(), readerFragment.getParentFragmentManager(), new MoveToContainerArgs(false, null, null, 24), new ContainerMoveAction(readerFragment, 1));
                break;
            case 9:
                // Asks for confirmation first: only the positive button runs NoteReaderLambda kind
                // 10, which sends the delete request.
                ActionSheet actionSheet = new ActionSheet(readerFragment.requireContext(), 0);
                actionSheet.setNegativeButton(R.string.delete_content);
                actionSheet.setMessage(R.string.delete_could_recovery_tip);
                actionSheet.setPositiveButton(R.string.delete, new NoteReaderLambda(readerFragment, 10));
                actionSheet.show();
                break;
            case 10:
                readerFragment.showThemePicker();
                break;
            case 11:
                readerFragment.showFontPicker();
                break;
            case 12:
                PreferenceWrapper preferenceWrapper4 = SettingsPrefs.prefs;
                preferenceWrapper4.putBoolean("firstLineIndent", !preferenceWrapper4.getPrefs().getBoolean("firstLineIndent", false));
                readerFragment.syncFirstLineIndent();
                break;
            case 13:
                PreferenceWrapper preferenceWrapper5 = SettingsPrefs.prefs;
                preferenceWrapper5.putBoolean("onlyShowTranslation", !preferenceWrapper5.getPrefs().getBoolean("onlyShowTranslation", false));
                readerFragment.syncOnlyShowTranslation();
                break;
            case 14:
                PreferenceWrapper preferenceWrapper6 = SettingsPrefs.prefs;
                preferenceWrapper6.putBoolean("readerDefaultOriginPage", !preferenceWrapper6.getPrefs().getBoolean("readerDefaultOriginPage", false));
                readerFragment.applyReadMode(preferenceWrapper6.getPrefs().getBoolean("readerDefaultOriginPage", false) ? ReaderContentMode.Origin : ReaderContentMode.Parsed);
                break;
            // Kind 15, and any higher kind, toggles volume-key paging.
            default:
                boolean enabled2 = !SettingsPrefs.isVolumeControlPaging();
                SettingsPrefs.prefs.putBoolean("volumeControlPaging", enabled2);
                readerFragment.syncVolumeKeyFlip();
                break;
        }
        return unit;
    }

    /**
     * Used for kinds 8 and 9. The note argument is not stored, so those actions work from the
     * fragment's own state.
     */
    public ReaderSettingAction(ReaderFragment readerFragment, NoteDetailInfo noteDetailInfo, int i) {
        this.kind = i;
        this.fragment = readerFragment;
    }
}
