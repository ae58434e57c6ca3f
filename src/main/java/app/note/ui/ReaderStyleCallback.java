/*
 * Callback for the reader settings sheet, with one of two roles chosen by type. Type 0 takes a
 * clicked NlFont and forwards it to the sheet's onFontClicked. Every other value takes a View,
 * checks it only for null, and applies the theme of the sheet's current style. It finds that theme
 * by id, falling back to the default theme, pushes it as a ReaderStyle to styleListener and
 * selects its font through FontManager. It then syncs the sheet's own font list selection, scroll
 * position and adapter.
 */
package app.note.ui;

import android.view.View;

import com.norrenex.app.home.view.reader.ReaderStyle;
import com.norrenex.app.model.font_config.NlFont;

import app.font2.FontManager;
import app.reader.theme.ThemeCatalog;
import app.reader.theme.ThemeItemBean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReaderStyleCallback implements Function1 {
    public final int type;
    public final ReaderSettingsSheet sheet;

    public ReaderStyleCallback(ReaderSettingsSheet readerSettingsSheet, int i) {
        this.type = i;
        this.sheet = readerSettingsSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        ReaderSettingsSheet readerSettingsSheet = this.sheet;
        switch (i) {
            case 0:
                NlFont nlFont = (NlFont) obj;
                Intrinsics.checkNotNullParameter(nlFont, "it");
                readerSettingsSheet.onFontClicked(nlFont);
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Find the theme of the current style, falling back to the default theme
                Iterator it = ThemeCatalog.themes.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    // The first theme whose id equals the style's theme wins; with no match, match
                    // ends up null and the default is used.
                    if (Intrinsics.areEqual(((ThemeItemBean) match).id, readerSettingsSheet.getCurrentStyle().getTheme())) {
                        break;
                    }
                }
                ThemeItemBean themeItemBean = (ThemeItemBean) match;
                if (themeItemBean == null) {
                    themeItemBean = ThemeCatalog.defaultTheme;
                }
                // A null listener only skips the style push; the font steps below still run.
                Function1 function1 = readerSettingsSheet.styleListener;
                if (function1 != null) {
                    ReaderStyle.Companion.getClass();
                    function1.invoke(ReaderStyleCompanion.toReaderStyle(themeItemBean));
                }
                // selectFont throws when the theme's font is neither downloaded nor downloading,
                // and that exception leaves invoke before the list below is updated.
                FontManager.selectFont(themeItemBean.font);
                ArrayList arrayList = readerSettingsSheet.fonts;
                int i2 = 0;
                // Entries are compared by id, so the sheet's list is updated even if it holds
                // different NlFont objects from FontManager. Each matching entry is selected and
                // scrolled to, and every other entry is deselected.
                for (Object obj2 : arrayList) {
                    int i3 = i2 + 1;
                    // The index only goes negative after passing Integer.MAX_VALUE, so this guard
                    // fails fast instead of scrolling to a wrong position.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NlFont nlFont2 = (NlFont) obj2;
                    if (Intrinsics.areEqual(nlFont2.getId(), themeItemBean.font.getId())) {
                        nlFont2.setSelected(true);
                        readerSettingsSheet.getBinding().rvFontFamily.scrollToPosition(i2);
                    } else {
                        nlFont2.setSelected(false);
                    }
                    i2 = i3;
                }
                readerSettingsSheet.notifyFontAdapter();
                return unit;
        }
    }
}
