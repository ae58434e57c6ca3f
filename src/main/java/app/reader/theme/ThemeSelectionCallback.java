/*
 * Callback for the reader theme dialog, with kind choosing the action. Kind 0 handles the settings
 * button: it finds the theme stored for the current day or night mode, opens ReaderSettingsSheet
 * with that theme's lightStyle flag, gives the sheet a kind 1 callback, and dismisses the dialog.
 * Kind 1 passes a style chosen in that sheet on to the dialog's onThemeSelected.
 */
package app.reader.theme;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.norrenex.app.home.view.reader.ReaderStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.helpers.AppHelper;

import java.util.Iterator;

import app.note.ui.ReaderSettingsSheet;
import app.note.ui.ReaderStyleStore;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectionCallback implements Function1 {
    public final int kind;
    public final ReaderThemeDialog dialog;

    public ThemeSelectionCallback(ReaderThemeDialog readerThemeDialog, int kind) {
        this.kind = kind;
        this.dialog = readerThemeDialog;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ReaderThemeDialog readerThemeDialog = this.dialog;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) object, "it");
                Iterator it = ThemeCatalog.themes.iterator();
                Object match;
                // The stored style is reloaded for each catalog entry, and the loop stops at the
                // first theme whose id equals the stored theme name. match ends as null when none
                // does.
                while (true) {
                    boolean hasNext = it.hasNext();
                    match = null;
                    if (!hasNext) {
                        break;
                    }
                    Object next = it.next();
                    String id = ((ThemeItemBean) next).id;
                    ReaderStyleStore store = ReaderStyleStore.instance;
                    Resources resources = readerThemeDialog.getBinding().root.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    ReaderStyle style = ReaderStyleStore.loadStyle(AppHelper.isNightMode(resources));
                    if (style != null) {
                        match = style.getTheme();
                    }
                    if (Intrinsics.areEqual(id, match)) {
                        match = next;
                        break;
                    }
                }
                ThemeItemBean themeItemBean = (ThemeItemBean) match;
                // Without a match, the sheet opens with lightStyle set to true.
                boolean z = themeItemBean != null ? themeItemBean.lightStyle : true;
                Context context2 = readerThemeDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ReaderSettingsSheet readerSettingsSheet = new ReaderSettingsSheet(context2, z);
                // The callback keeps a reference to the dialog and reads onThemeSelected only when
                // called, so a style still reaches the owner after the dialog is dismissed.
                readerSettingsSheet.styleListener = new ThemeSelectionCallback(readerThemeDialog, 1);
                readerSettingsSheet.show();
                readerThemeDialog.dismiss();
                return unit;
            }
            default: {
                ReaderStyle readerStyle = (ReaderStyle) object;
                Intrinsics.checkNotNullParameter(readerStyle, "style");
                Function1 function1 = readerThemeDialog.onThemeSelected;
                // When no listener is set, the chosen style is dropped.
                if (function1 != null) {
                    function1.invoke(readerStyle);
                }
                return unit;
            }
        }
    }
}
