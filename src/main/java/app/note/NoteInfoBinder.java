/*
 * Loads a note's details and fills the note info edit dialog with them, in two steps chosen by
 * kind. Any kind other than 0 fetches the note through the dialog's noteApi by noteId, stores a
 * non-null result in noteInfo, and schedules a kind 0 instance through ResultHelper.runIfAlive.
 * Kind 0 reads noteInfo and the view binding to fill in the title, abstract, cover, location label
 * and tags. The fetch must therefore come before the binding step, and the binding must be
 * non-null when kind 0 runs.
 */
package app.note;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


import app.common.NoteLocationHelper;
import app.common.NoteLocations;

import app.imageutil.ImageUtils;

import app.navigation2.ResultHelper;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.note.NoteInfoVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.binding.EditNoteInfoBinding;

// Binds note info into the edit dialog
public final class NoteInfoBinder implements Function0 {

    public final int kind;
    public final EditNoteInfoDialog owner;

    public NoteInfoBinder(EditNoteInfoDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EditNoteInfoDialog dialog = this.owner;
                NoteInfoVO noteInfo = dialog.noteInfo;
                // With no noteInfo yet, nothing is changed and the views keep their current
                // content.
                if (noteInfo != null) {
                    ViewBinding binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    ((EditNoteInfoBinding) binding).etTitle.setText(noteInfo.getTitle());
                    binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    ((EditNoteInfoBinding) binding).etAbstract.setText(noteInfo.getNoteAbstract());
                    // For a SUPER_RICH_TEXT note, both fields are filled and then hidden.
                    if (Intrinsics.areEqual(noteInfo.getSuperType(), "SUPER_RICH_TEXT")) {
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).etTitle.setVisibility(View.GONE);
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).etAbstract.setVisibility(View.GONE);
                    }
                    String coverImg = noteInfo.getCoverImg();
                    int labelRes = 0;
                    // A null, empty or whitespace-only cover URL counts as no cover: the cover
                    // card is hidden and the tvCover text is shown in its place.
                    if (coverImg != null && !StringsKt.isBlank(coverImg)) {
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).cvCover.setVisibility(View.VISIBLE);
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ImageUtils.loadImageOptional(((EditNoteInfoBinding) binding).ivCover, noteInfo.getCoverImg(), 6);
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).tvCover.setVisibility(View.GONE);
                    } else {
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).cvCover.setVisibility(View.GONE);
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).tvCover.setVisibility(View.VISIBLE);
                    }
                    // A newly picked bitmap overrides the choice made above and forces the card
                    // visible, even when the note has no cover URL.
                    if (dialog.newImage != null) {
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).ivCover.setImageBitmap(dialog.newImage);
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).cvCover.setVisibility(View.VISIBLE);
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditNoteInfoBinding) binding).tvCover.setVisibility(View.GONE);
                    }
                    NoteLocationHelper locationHelper = NoteLocations.helper;
                    String location = noteInfo.getLocation();
                    locationHelper.getClass();
                    // getLocation must not return null here, because equals is called on it.
                    if (location.equals("CUSTOM_CONTAINER")) {
                        binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView textView = ((EditNoteInfoBinding) binding).tvContainer;
                        ContainerInfoVO container = noteInfo.getContainer();
                        // Shows the custom container's title, or clears the text when the note has
                        // no container object.
                        textView.setText(container != null ? container.getTitle() : null);
                    } else {
                        // Built-in locations map to string resources. Any other key leaves
                        // labelRes at 0; for example, a location of "OTHER" stays 0 and takes the
                        // fixed fallback label below.
                        String key = noteInfo.getLocation();
                        if (key.equals("ARCHIVE")) {
                            labelRes = R.string.read_archive;
                        } else if (key.equals("WASTE_BASKET")) {
                            labelRes = R.string.trash;
                        } else if (key.equals("NOTE_LIST")) {
                            labelRes = R.string.think_note_list_title;
                        } else if (key.equals("STORAGE_BOX")) {
                            labelRes = R.string.temp_storage;
                        }
                        if (labelRes == 0) {
                            binding = dialog.binding;
                            Intrinsics.checkNotNull(binding);
                            ((EditNoteInfoBinding) binding).tvContainer.setText("无");
                        } else {
                            binding = dialog.binding;
                            Intrinsics.checkNotNull(binding);
                            ((EditNoteInfoBinding) binding).tvContainer.setText(labelRes);
                        }
                    }
                    // Tags are filled last, from the same noteInfo.
                    dialog.showTags(noteInfo);
                }
                return Unit.INSTANCE;
            }
            default: {
                EditNoteInfoDialog editNoteInfoDialog = this.owner;
                // parseResponse and deliverToFragment turn the API call into a NoteInfoVO for this
                // dialog. A null result leaves noteInfo unchanged and schedules no binding.
                NoteInfoVO noteInfoVO = (NoteInfoVO) ResultHelper.deliverToFragment(ResultHelper.parseResponse(editNoteInfoDialog.noteApi.getNoteInfo(editNoteInfoDialog.noteId)), editNoteInfoDialog);
                if (noteInfoVO != null) {
                    editNoteInfoDialog.noteInfo = noteInfoVO;
                    // The view work runs as a separate kind 0 step after noteInfo has been stored.
                    ResultHelper.runIfAlive(editNoteInfoDialog, new NoteInfoBinder(editNoteInfoDialog, 0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
