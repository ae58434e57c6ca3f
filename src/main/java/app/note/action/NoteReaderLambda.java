/*
 * Handles one-argument callbacks for a ReaderFragment, with kind choosing the job. The jobs are
 * API results (record count, note details, archive, unarchive, delete), click handlers that
 * receive the clicked View, style updates, and the delete-confirmation button. Results are Result
 * values that branch on ApiSuccess versus Failure and usually update fragment state such as
 * noteInfo or archiveChanged. Some kinds chain: 10 starts a delete and observes it with 13, 13
 * forwards success data to 14, and the default kind wires a theme dialog to kind 4. Every kind
 * returns Unit.
 */
package app.note.action;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.home.view.reader.ReaderStyle;
import com.norrenex.app.ink.R;

import app.coroutine.CoroutineAdapter;
import app.api.NoteApi;
import app.binding.ReaderBinding;
import app.navigation2.ResultHelper;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.note.ui.NoteInfoDialog;
import app.parcel.toggle.ReaderParams;
import app.reader.theme.ReaderThemeDialog;
import app.settings.SettingsPrefs;
import app.webreader.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import drawables.ContextHelper;
import events.NoteRef;
import kotlin.jvm.functions.Function1;
import menu.ActionMenuBuilder;
import menu.ActionMenuFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import viewmodel.EditorStateViewModel;
import androidx.viewbinding.ViewBinding;

public final class NoteReaderLambda implements Function1 {
    public final int kind;
    public final ReaderFragment fragment;

    public NoteReaderLambda(ReaderFragment readerFragment, int i) {
        this.kind = i;
        this.fragment = readerFragment;
    }

    /**
     * Each call casts obj to the type its kind expects (Result, View, ReaderStyle, DialogInterface
     * or Boolean); a mismatched argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReaderFragment readerFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                // getClass() makes a null result throw NullPointerException before the type checks
                // run.
                result.getClass();
                if (result instanceof ApiSuccess) {
                    // On success the payload is an Integer count, handed to the dialog as
                    // recordCount.
                    int intValue = ((Integer) ((ApiSuccess) result).data).intValue();
                    ReaderParams readerParams = readerFragment.params;
                    // params behaves as an uninitialized Kotlin property: reading it before it is
                    // set throws rather than returning null.
                    if (readerParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("params");
                        throw null;
                    }
                    String str = readerParams.id;
                    // A null note id becomes an empty string for the dialog.
                    if (str == null) {
                        str = "";
                    }
                    NoteDetailInfo noteDetailInfo = readerFragment.noteInfo;
                    NoteInfoDialog noteInfoDialog = new NoteInfoDialog();
                    noteInfoDialog.noteId = str;
                    noteInfoDialog.recordCount = intValue;
                    noteInfoDialog.noteDetailInfo = noteDetailInfo;
                    // Shown on the child fragment manager with an empty tag.
                    noteInfoDialog.show(readerFragment.getChildFragmentManager(), "");
                }
                // On failure the error is reported and the same dialog still opens, with
                // recordCount set to 0.
                if (result instanceof Failure) {
                    ToastUtils.reportError(((Failure) result).message);
                    ReaderParams readerParams2 = readerFragment.params;
                    if (readerParams2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("params");
                        throw null;
                    }
                    String str2 = readerParams2.id;
                    if (str2 == null) {
                        str2 = "";
                    }
                    NoteDetailInfo noteDetailInfo2 = readerFragment.noteInfo;
                    NoteInfoDialog noteInfoDialog2 = new NoteInfoDialog();
                    noteInfoDialog2.noteId = str2;
                    noteInfoDialog2.recordCount = 0;
                    noteInfoDialog2.noteDetailInfo = noteDetailInfo2;
                    noteInfoDialog2.show(readerFragment.getChildFragmentManager(), "");
                }
                return unit;
            case 1:
                Result result2 = (Result) obj;
                result2.getClass();
                if (result2 instanceof ApiSuccess) {
                    // Stores the fetched note details on the fragment, then refreshes the collect
                    // icons from them.
                    NoteDetailInfo noteDetailInfo3 = (NoteDetailInfo) ((ApiSuccess) result2).data;
                    Intrinsics.checkNotNullParameter(noteDetailInfo3, "it");
                    readerFragment.noteInfo = noteDetailInfo3;
                    readerFragment.updateCollectIcons();
                }
                return unit;
            case 2:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Back click: leaves the reader through ResultHelper.finishOrGoHome.
                ResultHelper.finishOrGoHome(readerFragment);
                return unit;
            case 3:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                NoteDetailInfo noteDetailInfo4 = readerFragment.noteInfo;
                // Nothing happens until note details are loaded; which menu is built depends on
                // getOneself().
                if (noteDetailInfo4 != null) {
                    if (noteDetailInfo4.getOneself()) {
                        String origin = noteDetailInfo4.getOrigin();
                        // hasOrigin is false for a null or blank origin such as "  ". It is the
                        // flag for the browser, default-origin-page and copy-link items.
                        boolean hasOrigin = !(origin == null || StringsKt.isBlank(origin));
                        ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                        ActionMenuBuilder group = actionMenuFactory.addGroup();
                        // First group holds add note, audio and browser through NoteMenuAction
                        // kinds 4, 7 and 8; the audio item's flag is containsAudio().
                        group.addItem(R.drawable.ic_action_note_24, R.string.add_note, true, new NoteMenuAction(readerFragment, noteDetailInfo4, 4));
                        group.addItem(R.drawable.ic_action_play_24, R.string.read_listener, noteDetailInfo4.containsAudio(), new NoteMenuAction(readerFragment, noteDetailInfo4, 7));
                        group.addItem(R.drawable.ic_action_browser_24, R.string.view_via_browser, hasOrigin, new NoteMenuAction(readerFragment, noteDetailInfo4, 8));
                        group.endGroup();
                        ActionMenuBuilder group2 = actionMenuFactory.addGroup();
                        // Settings group uses ReaderSettingAction kinds 10 to 15, which repeat the
                        // actions of kinds 0 to 5 used in the other menu.
                        group2.addItem(R.drawable.ic_action_theme_24, R.string.read_style, true, new ReaderSettingAction(readerFragment, 10));
                        group2.addItem(R.drawable.ic_action_cstom_style_24, R.string.read_custom_style, true, new ReaderSettingAction(readerFragment, 11));
                        // Toggle icons read the preference when the menu is built, so each one
                        // shows the value stored at the moment the menu opens.
                        group2.addItem(SettingsPrefs.prefs.getPrefs().getBoolean("firstLineIndent", false) ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.first_line_indent, true, new ReaderSettingAction(readerFragment, 12));
                        // The translation-only item's flag follows getTranslate() on the note.
                        group2.addItem(SettingsPrefs.prefs.getPrefs().getBoolean("onlyShowTranslation", false) ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.only_translation, noteDetailInfo4.getTranslate(), new ReaderSettingAction(readerFragment, 13));
                        group2.addItem(SettingsPrefs.prefs.getPrefs().getBoolean("readerDefaultOriginPage", false) ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.default_origin_web_page, hasOrigin, new ReaderSettingAction(readerFragment, 14));
                        group2.addItem(SettingsPrefs.isVolumeControlPaging() ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.vol_control_paging, true, new ReaderSettingAction(readerFragment, 15));
                        group2.endGroup();
                        ActionMenuBuilder group3 = actionMenuFactory.addGroup();
                        // Third group: copy link and copy info go to DeleteConfirmListener kinds 1
                        // and 0, and export opens the NoteMenuAction kind 5 format menu.
                        group3.addItem(R.drawable.ic_action_copy_24, R.string.read_copy_origin_link, hasOrigin, new DeleteConfirmListener(readerFragment, noteDetailInfo4, 1));
                        String origin2 = noteDetailInfo4.getOrigin();
                        // This copy item repeats the origin check inline, which gives the same
                        // flag as hasOrigin.
                        group3.addItem(R.drawable.ic_action_copy_24, R.string.copy_info, !(origin2 == null || StringsKt.isBlank(origin2)), new DeleteConfirmListener(readerFragment, noteDetailInfo4, 0));
                        group3.addItem(R.drawable.ic_action_export_24, R.string.export, true, new NoteMenuAction(readerFragment, noteDetailInfo4, 5));
                        group3.endGroup();
                        ActionMenuBuilder group4 = actionMenuFactory.addGroup();
                        // Fourth group covers edit info, tags, archive, move and delete; the
                        // archive icon and label swap on isArchived().
                        group4.addItem(R.drawable.ic_action_info, R.string.read_edit_info, true, new NoteMenuAction(readerFragment, noteDetailInfo4, 6));
                        group4.addItem(R.drawable.ic_action_tag_24, R.string.read_add_tag, true, new ReaderSettingAction(readerFragment, 6));
                        group4.addItem(readerFragment.isArchived() ? R.drawable.ic_action_unarchive_24 : R.drawable.ic_action_archive_24, readerFragment.isArchived() ? R.string.unarchive : R.string.read_archive, true, new ReaderSettingAction(readerFragment, 7));
                        group4.addItem(R.drawable.ic_action_comp_24, R.string.move_to, true, new ReaderSettingAction(readerFragment, noteDetailInfo4, 8));
                        // Delete is added through addDangerItem and runs ReaderSettingAction kind
                        // 9, which asks for confirmation before deleting.
                        ActionMenuBuilder.addDangerItem(group4, R.drawable.ic_action_delete_24, R.string.delete, new ReaderSettingAction(readerFragment, noteDetailInfo4, 9));
                        group4.endGroup();
                        // All four groups belong to one factory, which is shown on the child
                        // fragment manager.
                        actionMenuFactory.show(readerFragment.getChildFragmentManager());
                    } else {
                        // When getOneself() is false, a smaller menu is built with collect, note,
                        // audio, browser and the reader settings.
                        NoteDetailInfo noteDetailInfo5 = readerFragment.noteInfo;
                        if (noteDetailInfo5 != null) {
                            // The icon and label reflect getSubscribeCollected(), but the item
                            // always runs NoteMenuAction kind 0, which calls collectTo.
                            int iconRes = noteDetailInfo5.getSubscribeCollected() ? R.drawable.ic_action_collected : R.drawable.ic_action_collect_to;
                            int textRes = noteDetailInfo5.getSubscribeCollected() ? R.string.collected : R.string.collect_to;
                            ActionMenuFactory actionMenuFactory2 = new ActionMenuFactory(1, false);
                            ActionMenuBuilder group5 = actionMenuFactory2.addGroup();
                            group5.addItem(iconRes, textRes, true, new NoteMenuAction(readerFragment, noteDetailInfo5, 0));
                            group5.addItem(R.drawable.ic_action_note_24, R.string.add_note, true, new NoteMenuAction(readerFragment, noteDetailInfo5, 1));
                            group5.addItem(R.drawable.ic_action_play_24, R.string.read_listener, noteDetailInfo5.containsAudio(), new NoteMenuAction(readerFragment, noteDetailInfo5, 2));
                            // Here the browser item is flagged true regardless of origin, unlike
                            // in the owner menu.
                            group5.addItem(R.drawable.ic_action_browser_24, R.string.view_via_browser, true, new NoteMenuAction(readerFragment, noteDetailInfo5, 3));
                            group5.endGroup();
                            ActionMenuBuilder group6 = actionMenuFactory2.addGroup();
                            // Settings group for this menu uses ReaderSettingAction kinds 0 to 5,
                            // with the same preference-driven toggle icons.
                            group6.addItem(SettingsPrefs.prefs.getPrefs().getBoolean("firstLineIndent", false) ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.first_line_indent, true, new ReaderSettingAction(readerFragment, 0));
                            group6.addItem(R.drawable.ic_action_theme_24, R.string.read_style, true, new ReaderSettingAction(readerFragment, 1));
                            group6.addItem(R.drawable.ic_action_cstom_style_24, R.string.read_custom_style, true, new ReaderSettingAction(readerFragment, 2));
                            group6.addItem(SettingsPrefs.prefs.getPrefs().getBoolean("onlyShowTranslation", false) ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.only_translation, noteDetailInfo5.getTranslate(), new ReaderSettingAction(readerFragment, 3));
                            group6.addItem(SettingsPrefs.prefs.getPrefs().getBoolean("readerDefaultOriginPage", false) ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.default_origin_web_page, true, new ReaderSettingAction(readerFragment, 4));
                            group6.addItem(SettingsPrefs.isVolumeControlPaging() ? R.drawable.toggle_on_28 : R.drawable.toggle_off_28, R.string.vol_control_paging, true, new ReaderSettingAction(readerFragment, 5));
                            group6.endGroup();
                            actionMenuFactory2.show(readerFragment.getChildFragmentManager());
                        }
                    }
                }
                return unit;
            case 4:
                // Style callback: passes the chosen ReaderStyle to syncStyle. Kinds 8 and 11 do
                // the same.
                ReaderStyle readerStyle = (ReaderStyle) obj;
                Intrinsics.checkNotNullParameter(readerStyle, "style");
                readerFragment.syncStyle(readerStyle);
                return unit;
            case 5:
                Result result3 = (Result) obj;
                result3.getClass();
                // Unarchive result: on success the archive icon is set, a toast confirms, note
                // info is reloaded, and archiveChanged records that the state changed.
                if (result3 instanceof ApiSuccess) {
                    ((Boolean) ((ApiSuccess) result3).data).booleanValue();
                    // checkNotNull throws if binding is null when the result arrives.
                    ViewBinding viewBinding = readerFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ReaderBinding) viewBinding).ivArchive.setImageResource(R.drawable.ic_action_archive_24);
                    ToastUtils.show(-1, readerFragment.getString(R.string.read_unarchived));
                    readerFragment.loadNoteInfo();
                    readerFragment.archiveChanged = true;
                }
                // A failure both reports the message and shows it as a toast.
                if (result3 instanceof Failure) {
                    String str3 = ((Failure) result3).message;
                    ToastUtils.reportError(str3);
                    ToastUtils.show(-1, str3);
                }
                return unit;
            case 6:
                Result result4 = (Result) obj;
                result4.getClass();
                // Archive result, the mirror of kind 5: sets the unarchive icon and shows the
                // archived toast.
                if (result4 instanceof ApiSuccess) {
                    ((Boolean) ((ApiSuccess) result4).data).booleanValue();
                    ViewBinding viewBinding2 = readerFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((ReaderBinding) viewBinding2).ivArchive.setImageResource(R.drawable.ic_action_unarchive_24);
                    ToastUtils.show(-1, readerFragment.getString(R.string.archived));
                    readerFragment.loadNoteInfo();
                    readerFragment.archiveChanged = true;
                }
                if (result4 instanceof Failure) {
                    String str4 = ((Failure) result4).message;
                    ToastUtils.reportError(str4);
                    ToastUtils.show(-1, str4);
                }
                return unit;
            case 7:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                ReaderContentMode readerContentMode = readerFragment.readMode;
                // getClass() turns a null readMode into an immediate NullPointerException.
                readerContentMode.getClass();
                ReaderContentMode readerContentMode2 = ReaderContentMode.Parsed;
                // Flips the mode: Parsed becomes Origin, and any other mode becomes Parsed.
                readerFragment.applyReadMode(readerContentMode == readerContentMode2 ? ReaderContentMode.Origin : readerContentMode2);
                return unit;
            case 8:
                ReaderStyle readerStyle2 = (ReaderStyle) obj;
                Intrinsics.checkNotNullParameter(readerStyle2, "style");
                readerFragment.syncStyle(readerStyle2);
                return unit;
            case 9:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                // Click handler that reloads the note content.
                readerFragment.loadNoteContent();
                return unit;
            case 10:
                // Delete-confirm button: dismisses the dialog, shows loading, then sends
                // deleteNotes with this note's id.
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                Context context = readerFragment.getContext();
                // getContext() is null when the fragment is not attached; then no loading
                // indicator is shown, but the delete still goes ahead.
                if (context != null) {
                    ContextHelper.showLoading(context);
                }
                // The view model comes from viewModel.getValue(), and its store's delegate is cast
                // to NoteApi to issue the request.
                EditorStateViewModel editorStateViewModel = (EditorStateViewModel) readerFragment.viewModel.getValue();
                ReaderParams readerParams3 = readerFragment.params;
                if (readerParams3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("params");
                    throw null;
                }
                String str5 = readerParams3.id;
                Intrinsics.checkNotNullParameter(str5, "id");
                editorStateViewModel.store.getClass();
                // The request is turned into LiveData and observed with the fragment as lifecycle
                // owner, so kind 13 is delivered only while the fragment is active and is dropped
                // once it is destroyed.
                LiveData liveData = CoroutineAdapter.toLiveData(((NoteApi) editorStateViewModel.store.delegate).deleteNotes(new IdListReqBody(str5)));
                ObserverWrapper observerWrapper = new ObserverWrapper(2, new NoteReaderLambda(readerFragment, 13));
                liveData.observe(readerFragment, observerWrapper);
                return unit;
            case 11:
                ReaderStyle readerStyle3 = (ReaderStyle) obj;
                Intrinsics.checkNotNullParameter(readerStyle3, "style");
                readerFragment.syncStyle(readerStyle3);
                return unit;
            case 12:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                readerFragment.toggleArchive();
                return unit;
            case 13:
                Result result5 = (Result) obj;
                // Success data goes to kind 14; a failure reports the error and hides the loading
                // indicator that kind 10 showed.
                result5.ifSuccess(new NoteReaderLambda(readerFragment, 14));
                if (result5 instanceof Failure) {
                    ToastUtils.reportError(((Failure) result5).message);
                    Context context2 = readerFragment.getContext();
                    // Loading is hidden only if the fragment still has a context.
                    if (context2 != null) {
                        ContextHelper.hideLoading(context2);
                    }
                }
                return unit;
            case 14:
                // true leads to hiding loading, posting a NoteRef with the note id on the default
                // EventBus, and closing the reader. false keeps the reader open and shows the
                // delete-failure toast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Context context3 = readerFragment.getContext();
                if (context3 != null) {
                    ContextHelper.hideLoading(context3);
                }
                if (booleanValue) {
                    EventBus eventBus = EventBus.getDefault();
                    ReaderParams readerParams4 = readerFragment.params;
                    if (readerParams4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("params");
                        throw null;
                    }
                    eventBus.post(new NoteRef(readerParams4.id));
                    // The NoteRef is posted before finishOrGoHome leaves the reader.
                    ResultHelper.finishOrGoHome(readerFragment);
                } else {
                    ToastUtils.show(-1, readerFragment.getString(R.string.read_delete_fail_tips));
                }
                return unit;
            case 15:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                NoteDetailInfo noteDetailInfo6 = readerFragment.noteInfo;
                Intrinsics.checkNotNull(noteDetailInfo6);
                // Collects only if the note is not collected yet. noteInfo must already be loaded,
                // or checkNotNull throws.
                if (!noteDetailInfo6.getSubscribeCollected()) {
                    readerFragment.collectTo(noteDetailInfo6);
                }
                return unit;
            default:
                // Default kind opens ReaderThemeDialog for this note id and routes the selected
                // style to kind 4, which syncs it.
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                // requireContext throws if the fragment is not attached.
                Context context4 = readerFragment.requireContext();
                ReaderParams readerParams5 = readerFragment.params;
                if (readerParams5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("params");
                    throw null;
                }
                ReaderThemeDialog readerThemeDialog = new ReaderThemeDialog(context4, readerParams5.id);
                readerThemeDialog.onThemeSelected = new NoteReaderLambda(readerFragment, 4);
                readerThemeDialog.show();
                return unit;
        }
    }
}
