/*
 * Dispatches two-argument callbacks chosen by kind, casting target, p0 and p1 to the types that
 * kind expects, so a mismatched pairing throws ClassCastException. Kinds 1 and 2 are text
 * matchers: given a CharSequence and a start index, they return the index and length of the first
 * match, or null. The remaining kinds update sheet or activity state, or start tasks through
 * ResultHelper in the background or on the UI thread. All kinds except 1 and 2 return Unit.
 */
package app.ui.card

import android.graphics.Bitmap
import app.audio.AudioPlayerSheet
import app.binding.MailBoxBottomSheetBinding
import app.binding.MainLayoutBinding
import app.BlurBackgroundActivity
import com.norrenex.app.model.container.list.ListContainerVOV2
import com.norrenex.app.model.note.IContainerBase
import com.norrenex.app.model.tag.ListTagVO
import com.norrenex.app.ui.edit_content.ContainerType
import com.norrenex.app.ui.edit_content.EditContentActivity
import app.ui.container.MoveToContainerDialog
import app.container.ui.ContainerListFragment
import app.container.ui.ContainerSortTask
import density.DensityUtils
import kotlin.math.roundToLong
import app.imageutil.ImageUtils
import app.mail.ItemViewHolder
import app.mail.MailAddressAction
import app.mailbox.MailBoxBottomSheet
import app.navigation2.ResultHelper
import app.note.ui.ReaderSettingsSheet
import app.mailbox.SelectMailBoxSheet
import app.tag.TagListFragment
import app.action.DispatchTask
import app.reader.theme.ThemeBgItem

/** Two-argument callbacks, chosen by [kind] and applied to [target]. */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dispatch = target as SelectableListFragment
                val bean = p0 as IContainerBase
                val sheet = p1 as MoveToContainerDialog
                val id = bean.getId()
                // Kind 0 starts a DispatchTask in the background with the chosen container's id,
                // the dialog and code 4.
                ResultHelper.runInBackground(DispatchTask(dispatch, id, sheet, 4))
            }

            1 -> {
                val chars = target as CharArray
                val charSequence = p0 as CharSequence
                val intValue = p1 as Int
                // Kind 1 finds the first of target's chars at or after the start index,
                // case-sensitively, so the match length is always 1; for chars a and b in "xxb"
                // from 0 it returns Pair(2, 1).
                val index = charSequence.indexOfAny(chars, intValue, false)
                return if (index >= 0) Pair(index, 1) else null
            }

            2 -> {
                val strings = target as MutableList<String>
                val cs = p0 as CharSequence
                val intValue = p1 as Int
                var first: Pair<Int, String>? = null
                // With a single string a plain indexOf is used; "foo" in "a foo" from 0 gives
                // index 2 and then Pair(2, 3).
                if (strings.size == 1) {
                    val str = strings.single()
                    val index = cs.indexOf(str, intValue, false)
                    if (index >= 0) {
                        first = Pair(index, str)
                    }
                } else {
                    // A negative start is clamped to 0, and every position from there up to
                    // cs.length is tried in turn with step 1; a start past cs.length skips the
                    // loop and returns null.
                    var ir = intValue
                    if (ir < 0) ir = 0
                    val progression = ir..cs.length
                    val i = progression.step
                    val l = progression.last
                    val z = (i > 0 && ir <= l) || (i < 0 && l <= ir)
                    if (z) {
                        while (true) {
                            val i2 = ir
                            // At each position, the first string in list order that matches there
                            // wins, so list order beats length: for "ab" then "abc" in "xabc", the
                            // result is Pair(1, 2).
                            val firstOrNull =
                                if (cs is String) strings.firstOrNull { str2 ->
                                    str2.regionMatches(
                                        0,
                                        cs,
                                        i2,
                                        str2.length,
                                        false
                                    )
                                } else strings.firstOrNull { str2: String ->
                                    (str2 as CharSequence).regionMatches(
                                        0,
                                        cs,
                                        i2,
                                        str2.length,
                                        false
                                    )
                                }
                            if (firstOrNull != null) {
                                first = Pair(ir, firstOrNull)
                                break
                            }
                            // The last position tried is cs.length itself, where only an empty
                            // string can match.
                            if (ir == l) break
                            ir += i
                        }
                    }
                }
                // Converts the match to (index, matched length); an empty string list or no match
                // gives null.
                return first?.let { p -> Pair(p.first, p.second.length) }
            }

            3 -> {
                val dispatch = target as EditContentActivity
                val bean = p0 as IContainerBase
                val sheet = p1 as MoveToContainerDialog
                val defaultTab = EditContentActivity.defaultTab
                val id2 = bean.getId()
                // The type starts as Container and becomes TempStorage or Note when the chosen id
                // equals tempStorageId or noteListId; the pick is then recorded and its cover and
                // title are shown before the dialog closes.
                dispatch.containerType = ContainerType.Container
                if (id2 == dispatch.tempStorageId) {
                    dispatch.containerType = ContainerType.TempStorage
                } else if (id2 == dispatch.noteListId) {
                    dispatch.containerType = ContainerType.Note
                }
                dispatch.coverSet = true
                dispatch.containerId = id2
                // The !! throws if the activity's binding is null.
                val binding = dispatch.binding!! as MainLayoutBinding
                ImageUtils.loadImageOptional(binding.imageView, bean.getCoverImg(), 6)
                binding.textView.setText(bean.getTitle())
                sheet.dismiss()
            }

            4 -> {
                val dispatch = target as MailBoxBottomSheet
                val bean = p0 as ListContainerVOV2
                val sheet = p1 as SelectMailBoxSheet
                val pickerBinding = dispatch.binding!! as MailBoxBottomSheetBinding
                pickerBinding.titleText.setText(bean.getTitle())
                // Kind 4 shows the chosen mailbox's title, stores it as selected, and closes the
                // picker.
                dispatch.selected = bean
                sheet.dismiss()
            }

            5 -> {
                val dispatch = target as ItemViewHolder
                val bean = p0 as ListContainerVOV2
                val sheet = p1 as SelectMailBoxSheet
                // Kind 5 starts the address action in the background and closes the sheet without
                // waiting for it to finish.
                ResultHelper.runInBackground(MailAddressAction(bean, dispatch))
                sheet.dismiss()
            }

            6 -> {
                val dispatch = target as ContainerListFragment
                val containerVO5 = p0 as ListContainerVOV2?
                val toDouble = p1 as Double
                // Kinds 6 and 7 both start a ContainerSortTask with a nullable item and a Double;
                // they differ only in the target fragment and the trailing code, 0 here and 2 for
                // tags.
                ResultHelper.runInBackground(ContainerSortTask(dispatch, containerVO5, toDouble, 0))
            }

            7 -> {
                val dispatch = target as TagListFragment
                val listTagVO = p0 as ListTagVO?
                val toDouble2 = p1 as Double
                ResultHelper.runInBackground(ContainerSortTask(dispatch, listTagVO, toDouble2, 2))
            }

            8 -> {
                val dispatch = target as ReaderSettingsSheet
                p0 as Int
                val bgItem = p1 as ThemeBgItem
                // Kind 8 sends the listener a copy of currentStyle with the item's background
                // colour and image; nothing happens if no listener is set.
                val styleListener = dispatch.styleListener
                if (styleListener != null) {
                    styleListener.invoke(
                        dispatch.currentStyle.copy(background = bgItem.color, backgroundImage = bgItem.imageUrl)
                    )
                }
            }

            9 -> {
                val dispatch = target as AudioPlayerSheet
                val floatValue = p0 as Float
                val booleanValue = p1 as Boolean
                // In kind 9, restored becomes the inverse of the flag, and seeking happens only
                // when the flag is true; a fraction of 0.25 with a duration of 200000 seeks to
                // 50000.
                dispatch.restored = !booleanValue
                if (booleanValue) {
                    dispatch.getViewModel().seekTo((dispatch.getViewModel().duration * floatValue).roundToLong().toInt())
                }
            }

            else -> {
                // Every other kind, negative ones included, treats target as a
                // BlurBackgroundActivity and runs a DispatchTask with the id and bitmap through
                // runOnUi.
                val dispatch = target as BlurBackgroundActivity
                val bigBitmap = p0 as Bitmap
                val bId = p1 as String
                ResultHelper.runOnUi(dispatch, DispatchTask(dispatch, bId, bigBitmap))
            }
        }
        return Unit
    }
}
