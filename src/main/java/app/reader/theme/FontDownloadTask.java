/*
 * Carries one font event from the reader theme dialog's handler onto the dialog's theme list, with
 * kind choosing the action. Kind 0 handles a completed download: if the font was waiting to be
 * selected, it checks the matching theme, refreshes the list, selects the font in FontManager and
 * reports the new style. Kind 1 only refreshes the list for progress. Any other kind, which the
 * two-argument constructor sets to 2, refreshes the list and shows a failure toast naming the
 * font.
 */
package app.reader.theme;

import android.util.Log;

import com.norrenex.app.home.view.reader.ReaderStyle;
import com.norrenex.app.model.font_config.NlFont;

import app.font2.FontManager;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import app.note.ui.ReaderStyleCompanion;

import kotlin.jvm.internal.Intrinsics;

import app.webreader.ToastUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class FontDownloadTask implements Runnable {
    public final int kind;
    public final NlFont font;
    public final ReaderThemeDialog dialog;

    public FontDownloadTask(NlFont font, ReaderThemeDialog readerThemeDialog, int kind) {
        this.kind = kind;
        this.font = font;
        this.dialog = readerThemeDialog;
    }

    /**
     * Fixes kind at 2, which lands in the failure branch of run.
     */
    public FontDownloadTask(ReaderThemeDialog readerThemeDialog, NlFont font) {
        this.kind = 2;
        this.dialog = readerThemeDialog;
        this.font = font;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NlFont font = this.font;
        ReaderThemeDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                ArrayList arrayList = dialog.themes;
                // Only a font flagged to be selected once ready changes the selection, and the
                // flag is cleared before anything else happens.
                if (font.getSelectOnReady()) {
                    font.setSelectOnReady(false);
                    int size = arrayList.size();
                    int index = 0;
                    Object found;
                    // Finds the first theme whose font id equals this font's id. found ends as
                    // null when none matches, and then nothing further happens.
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = arrayList.get(index);
                        index++;
                    } while (!Intrinsics.areEqual(((ThemeItemBean) found).font.getId(), font.getId()));
                    ThemeItemBean themeItemBean = (ThemeItemBean) found;
                    if (themeItemBean != null) {
                        Log.i("ReaderThemeDialog", "onDownloadSuccess, checked theme: " + themeItemBean.id);
                        int count = arrayList.size();
                        int i = 0;
                        // Every check is cleared before the match is set, so exactly one theme
                        // ends up checked.
                        while (i < count) {
                            Object item = arrayList.get(i);
                            i++;
                            ((ThemeItemBean) item).checked = false;
                        }
                        themeItemBean.checked = true;
                        Adapter adapter = dialog.getBinding().recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        FontManager fontManager = FontManager.INSTANCE;
                        FontManager.selectFont(font);
                        // Left null, the selection is still applied in FontManager but not
                        // reported to the dialog's owner.
                        Function1 function1 = dialog.onThemeSelected;
                        if (function1 != null) {
                            ReaderStyle.Companion.getClass();
                            function1.invoke(ReaderStyleCompanion.toReaderStyle(themeItemBean));
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                FontManager.fonts.indexOf(font);
                Adapter adapter = dialog.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // The list is refreshed on failure as well, so any progress shown for the font is
                // redrawn.
                Adapter adapter = dialog.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The message is the font's display name followed by the Chinese text for
                // "download failed".
                ToastUtils.showErrorMessage(font.getDisplayName() + " 下载失败");
                return;
            }
        }
    }
}
