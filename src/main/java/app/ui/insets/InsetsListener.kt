package app.ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Insets of the bottom sheets' roots: kind 23 is ActionSheet's layout, kind 24 ReaderSettingsSheet.
 * Both sit on the bottom edge, so the root's bottom padding becomes the system bars' bottom inset
 * and the sheet's last row stays above the navigation bar. The insets are returned as received.
 */
class InsetsListener(
    @JvmField val kind: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
        return insets
    }
}
