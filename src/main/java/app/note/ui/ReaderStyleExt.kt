package app.note.ui

import app.reader.theme.ThemeItemBean
import com.norrenex.app.home.view.reader.ReaderStyle

/**
 * Kotlin callers reach the companion as ReaderStyle.Companion too; this lets them build a style
 * from a theme the same way the Java callers do.
 */
fun ReaderStyleCompanion.toReaderStyle(theme: ThemeItemBean): ReaderStyle =
    ReaderStyleCompanion.toReaderStyle(theme)
