package com.norrenex.app.home.view.reader

import android.graphics.Color
import androidx.annotation.Keep
import app.note.ui.ReaderStyleCompanion
import app.reader.theme.ThemeCatalog
import kotlinx.serialization.Serializable

/**
 * The reader page's style as the web reader takes it ("reader.updateStyle") and as it is stored per
 * day/night mode. theme is a ThemeItemBean id and fontFamily a font's JS name. Every field is
 * optional when decoding; a missing one takes the built-in default theme's value.
 */
@Keep
@Serializable
data class ReaderStyle(
    val fontSize: Int = ThemeCatalog.defaultTheme.fontSize,
    val margin: Int = ThemeCatalog.defaultTheme.margin,
    val theme: String? = ThemeCatalog.defaultTheme.id,
    val fontFamily: String? = ThemeCatalog.defaultTheme.font?.jsName,
    val lineHeight: Float = ThemeCatalog.defaultTheme.lineHeight,
    val background: String? = ThemeCatalog.defaultTheme.background,
    val blockGap: Float = ThemeCatalog.defaultTheme.blockGap,
    val letterSpacing: Float = ThemeCatalog.defaultTheme.letterSpacing,
    val fontColor: String? = ThemeCatalog.defaultTheme.fontColor,
    val backgroundImage: String? = ThemeCatalog.defaultTheme.backgroundImage,
) {

    /**
     * The background colour as a colour int, or null when the style has no colour (an image theme)
     * or the stored value does not parse.
     */
    val bgColorInt: Int?
        get() {
            val color = background
            if (color.isNullOrEmpty()) return null
            return try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    companion object Factory {
        /** The companion the Java code reaches as ReaderStyle.Companion: toReaderStyle and serializer(). */
        @JvmField
        val Companion = ReaderStyleCompanion()
    }
}
