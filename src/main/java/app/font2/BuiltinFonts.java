/*
 * Declares two fixed TTF fonts and, once at class load, marks each one whose file is already on
 * disk as Downloaded, so that builtinFonts reflects the local state before any caller reads it.
 */
package app.font2;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.font_config.NlFontType;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class BuiltinFonts {
    public static final List builtinFonts;
    public static final NlFont jingHuaFont;
    public static final BuiltinFonts INSTANCE = new BuiltinFonts();
    public static final NlFont yaMingBoldFont = new NlFont("cymtb", "澶雅明体", "YaMingTiB.ttf", NlFontType.Ttf, R.drawable.xwwk, "--");

    static {
        NlFontType nlFontType = NlFontType.Ttf;
        jingHuaFont = new NlFont("jhlst", "京華老宋体", "%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B%E4%BD%93.ttf", nlFontType, R.drawable.xwwk, "-");
        // yaMingBoldFont is already set here because its initializer sits above this block and
        // static initializers run in text order; moving that field below the block would put null
        // into the list.
        List listOf = CollectionsKt.listOf(new NlFont[]{yaMingBoldFont, jingHuaFont});
        builtinFonts = listOf;
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            NlFont nlFont = (NlFont) it.next();
            // Only a missing-to-present change is recorded: a font without a file keeps whatever
            // state its NlFont constructor gave it.
            if (nlFont.getFile().exists()) {
                nlFont.setDownloadState(DownloadState.Downloaded);
            }
        }
    }
}
