/*
 * Builds and shows an AddTagDialog from its arguments, first using a bit mask to swap chosen
 * arguments for defaults and then copying them into the dialog's fields.
 */
package app.notetag;

import androidx.fragment.app.FragmentManager;

import app.actions.UiActionHandler;

import kotlin.collections.EmptyList;

import com.norrenex.app.model.tag.CardTagVOV2;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TagSheetKt {

    // Bittimaski kertoo, mitkä parametrit saavat oletusarvonsa.
    public static void show(
            FragmentManager fragmentManager,
            String noteId,
            List<CardTagVOV2> checkedTagList,
            boolean showInputBar,
            Function1 callback,
            int mode) {
        // Filter is used unless bit 16 is set; bits 2, 4 and 8 reset noteId, checkedTagList and
        // showInputBar. With mode 6, the dialog gets an empty noteId and no checked tags, keeps
        // showInputBar and stays in Filter mode.
        TagMode tagMode = TagMode.Filter;
        if ((mode & 2) != 0) noteId = "";
        if ((mode & 4) != 0) checkedTagList = EmptyList.INSTANCE;
        if ((mode & 8) != 0) showInputBar = false;
        if ((mode & 16) != 0) tagMode = TagMode.Add;

        Intrinsics.checkNotNullParameter(noteId, "noteId");
        Intrinsics.checkNotNullParameter(checkedTagList, "checkedTagList");

        AddTagDialog dialog = new AddTagDialog();
        dialog.noteId = noteId;
        // Copying into a new LinkedHashSet drops duplicate tags and keeps the list's first-seen
        // order.
        dialog.checkedTags = new LinkedHashSet<>(checkedTagList);
        // showInputBar becomes filterMode, which clears the dim behind the dialog.
        dialog.filterMode = showInputBar;
        dialog.mode = tagMode;
        dialog.onTagPicked = new UiActionHandler(dialog, 22, callback);
        dialog.show(fragmentManager, "");
    }
}
