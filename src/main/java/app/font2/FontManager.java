/*
 * Tracks the preset fonts, their download state and which one is selected, and persists the
 * selection under "current_font_family". At class load, every preset whose file exists is marked
 * Downloaded. enqueueDownload starts at most one background FontDownloadTask, guarded by the
 * static downloading flag. selectFont and restoreSelection set the selected and selectOnReady
 * flags on the shared NlFont objects, and selectFont reports a real selection to
 * selectionListener.
 */
package app.font2;

import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.font.FontPresets;
import app.library.FontLoadListener;
import app.navigation2.ResultHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import app.prefs.PreferenceWrapper;

public final class FontManager {
    /**
     * Once enqueueDownload sets this, every later enqueueDownload call returns early until the
     * flag is cleared.
     */
    public static boolean downloading;
    public static final ArrayList fonts;
    public static final FontManager INSTANCE = new FontManager();
    public static final PreferenceWrapper prefs = new PreferenceWrapper();
    public static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Typed as a dialog, but selectFont casts it to FontLoadListener, so any dialog stored here
     * must implement that interface or a ClassCastException follows.
     */
    public static BottomSheetDialog selectionListener;

    static {
        List<NlFont> list = FontPresets.allFonts;
        for (NlFont nlFont : list) {
            if (nlFont.getFile().exists()) {
                nlFont.setDownloadState(DownloadState.Downloaded);
            }
        }
        // 5 is only the initial capacity. The list holds the same NlFont objects as
        // FontPresets.allFonts, so state changes are seen through both.
        fonts = new ArrayList(5);
        fonts.addAll(list);
    }

    public static void enqueueDownload(NlFont nlFont) {
        Intrinsics.checkNotNullParameter(nlFont, "font");
        // Only one download is started at a time
        if (downloading) {
            return;
        }
        // Default, in-flight and finished fonts are skipped before any disk or network work.
        if (nlFont.isDefault() || nlFont.isDownloading() || nlFont.isDownloaded()) {
            return;
        }
        // A file found on disk is adopted without a request. For example, a preset whose file
        // exists but whose state is stale becomes Downloaded here and downloading stays false.
        if (nlFont.getFile().exists()) {
            nlFont.setDownloadState(DownloadState.Downloaded);
            return;
        }
        downloading = true;
        ResultHelper.runInBackground(new FontDownloadTask(1, nlFont));
    }

    // Selects the saved font, or falls back to the default font when it is not downloaded
    public static void restoreSelection() {
        PreferenceWrapper preferenceWrapper = prefs;
        // With nothing saved, "def" is used. If no font's id equals the saved value, the loop ends
        // and no selected flag is changed.
        String string = preferenceWrapper.getString("current_font_family", "def");
        Iterator it = fonts.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                return;
            }
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            NlFont nlFont = (NlFont) next;
            if (!Intrinsics.areEqual(nlFont.getId(), string)) {
                continue;
            } else if (nlFont.isDownloaded()) {
                // Only this font's flag is set here; flags on other fonts are left as they are.
                nlFont.setSelected(true);
                return;
            } else {
                // A saved font that is no longer downloaded resets the preference to "def" and
                // selects exactly the fonts whose isDefault is true.
                preferenceWrapper.putString("current_font_family", "def");
                Iterator it2 = fonts.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                    NlFont nlFont2 = (NlFont) next2;
                    nlFont2.setSelected(nlFont2.isDefault());
                }
                return;
            }
        }
    }

    // A font that is still downloading is only marked to be selected once it is ready
    public static void selectFont(NlFont nlFont) {
        try {
            Intrinsics.checkNotNullParameter(nlFont, "bean");
            if (nlFont.isDownloaded()) {
                Iterator it = fonts.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    NlFont nlFont2 = (NlFont) next;
                    // Clearing selected and selectOnReady on every font first leaves the chosen
                    // one as the only selected font and cancels any pending select-on-ready.
                    nlFont2.setSelected(false);
                    nlFont2.setSelectOnReady(false);
                }
                nlFont.setSelected(true);
                PreferenceWrapper preferenceWrapper = prefs;
                preferenceWrapper.putString("current_font_family", nlFont.getId());
                BottomSheetDialog baseDialog = selectionListener;
                if (baseDialog != null) {
                    ((FontLoadListener) baseDialog).onFontLoaded(nlFont);
                }
                return;
            }
            if (!nlFont.isDownloading()) {
                // A font that is neither downloaded nor downloading cannot be selected. This
                // checked Exception, and the null-check failure above, leave through the catch
                // unchanged.
                throw new Exception("未下载的不能选中");
            }
            Iterator it2 = fonts.iterator();
            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
            while (it2.hasNext()) {
                Object next2 = it2.next();
                Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                ((NlFont) next2).setSelectOnReady(false);
            }
            // Only the selectOnReady flag changes on this path; the current selection and the
            // saved preference stay as they were until the font is ready.
            nlFont.setSelectOnReady(true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable propagates unwrapped and the caller's throw is never reached.
        throw (T) thrown;
    }
}
