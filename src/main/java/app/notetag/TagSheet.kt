package app.notetag

import androidx.fragment.app.FragmentManager
import com.norrenex.app.model.tag.CardTagVOV2

/**
 * Opens the tag sheet ([AddTagDialog]) from Kotlin, with the defaults that [TagSheetKt.show]
 * takes from its mask: no input bar, and Add mode for a note's tags.
 */
object TagSheet {
    @JvmStatic
    fun show(
        fragmentManager: FragmentManager,
        noteId: String = "",
        checkedTagList: List<CardTagVOV2> = emptyList(),
        showInputBar: Boolean = false,
        callback: (List<CardTagVOV2>) -> Any?,
        mode: TagMode = TagMode.Add,
    ) {
        // Bit 16 of the mask picks Add mode; without it the sheet filters.
        TagSheetKt.show(
            fragmentManager, noteId, checkedTagList, showInputBar, callback,
            if (mode == TagMode.Add) 16 else 0
        )
    }
}
