/*
 * Turns slider callbacks into reader style updates: for kinds 0 to 4 it reads the progress, copies
 * the sheet's currentStyle with one field replaced and passes the copy to styleListener.
 */
package app.note.ui

import com.litao.slider.NiftySlider
import kotlinx.coroutines.sync.Semaphore

// kind selects which reader style property the slider drives; any other kind releases the target.
class SliderChangeHandler(private val kind: Int, private val target: Any) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(v: Any?, i: Any?, b: Any?) {
        // Each branch casts its arguments and throws if the target or any argument has a different
        // type than expected.
        when (kind) {
            0 -> {
                val sheet = target as ReaderSettingsSheet
                val tab = v as NiftySlider
                val progress = i as Int
                val fromUser = b as Boolean
                sheet.styleListener?.invoke(sheet.currentStyle.copy(margin = progress))
            }
            1 -> {
                val sheet = target as ReaderSettingsSheet
                val tab = v as NiftySlider
                val progress = i as Int
                val fromUser = b as Boolean
                // Progress 150 becomes 1.5f, which undoes the ×100 scaling in syncSliders.
                sheet.styleListener?.invoke(sheet.currentStyle.copy(lineHeight = (progress / 100.0).toFloat()))
            }
            2 -> {
                val sheet = target as ReaderSettingsSheet
                val tab = v as NiftySlider
                val progress = i as Int
                val fromUser = b as Boolean
                // Progress is used directly as an array index, so it must stay within 0..7 for
                // blockGaps and within 0..2 for letterSpacings, or the array access throws.
                sheet.styleListener?.invoke(sheet.currentStyle.copy(blockGap = sheet.blockGaps[progress]))
            }
            3 -> {
                val sheet = target as ReaderSettingsSheet
                val tab = v as NiftySlider
                val progress = i as Int
                val fromUser = b as Boolean
                sheet.styleListener?.invoke(sheet.currentStyle.copy(letterSpacing = sheet.letterSpacings[progress]))
            }
            4 -> {
                val sheet = target as ReaderSettingsSheet
                val tab = v as NiftySlider
                val progress = i as Int
                val fromUser = b as Boolean
                sheet.styleListener?.invoke(sheet.currentStyle.copy(fontSize = progress))
            }
            else -> { val action = target as Semaphore; action.release() }
        }
    }
}
