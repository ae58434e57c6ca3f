/*
 * Builds the catalogue of built-in fonts once, in the static initializer, and keeps it in
 * constants. A default entry and seven bundled fonts are created. The default and five of the
 * fonts have named fields, while the wenKaiFont entry and the last entry exist only inside
 * allFonts.
 */
package app.font;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.font_config.DownloadState;
import com.norrenex.app.model.font_config.NlFont;
import com.norrenex.app.model.font_config.NlFontType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class FontPresets {
    public static final NlFont defaultFont;
    public static final List<NlFont> allFonts;
    public static final NlFont chillKai;
    public static final NlFont lxgwZhiSong;
    public static final NlFont miSans;
    public static final NlFont sourceHanSerif;
    public static final NlFont zhuqueFangsong;

    static {
        // The default is built with the long constructor: it is marked Downloaded and has empty
        // text fields. The bundled fonts instead use the six-argument form.
        NlFont defFont = new NlFont("def", "", DownloadState.Downloaded, 0, "", NlFontType.Ttf, 0, "", false, 256, null);
        defaultFont = defFont;
        NlFont miSansFont = new NlFont("xmh", "小米黑", "MiSans-Normal.ttf", NlFontType.Ttf, R.drawable.ic_font_xmh, "MiSans-Normal");
        miSans = miSansFont;
        NlFont sourceHanFont = new NlFont("sys", "思源宋", "SourceHanSerifCN-Medium.otf", NlFontType.Otf, R.drawable.sys, "SourceHanSerifCN-Medium");
        sourceHanSerif = sourceHanFont;
        NlFont zhuqueFont = new NlFont("zqfs", "朱雀仿宋", "ZhuqueFangsong-Regular.ttf", NlFontType.Ttf, R.drawable.zqfs, "ZhuqueFangsong-Regular");
        zhuqueFangsong = zhuqueFont;
        NlFont zhiSongFont = new NlFont("xwzs", "霞鹜致宋", "%E9%9C%9E%E9%B9%9C%E8%87%B4%E5%AE%8B.ttf", NlFontType.Ttf, R.drawable.ic_font_xwzs, "LXGWZhiSongCL");
        lxgwZhiSong = zhiSongFont;
        NlFont wenKaiFont = new NlFont("xwwk", "霞鹜文楷", "%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.ttf", NlFontType.Ttf, R.drawable.xwwk, "LXGWWenKai-Regular");
        NlFont chillKaiFont = new NlFont("hck", "寒蝉楷", "%E5%AF%92%E8%9D%89%E6%A5%B7.ttf", NlFontType.Ttf, R.drawable.hck, "ChillKai_Big5");
        chillKai = chillKaiFont;
        // The order here is the order consumers see: defaultFont comes first, and chillKai
        // precedes the wenKai entry even though it is created later. The list returned by listOf
        // is read-only.
        allFonts = CollectionsKt.listOf(new NlFont[]{defFont, miSansFont, sourceHanFont, zhuqueFont, zhiSongFont, chillKaiFont, wenKaiFont, new NlFont("hmh", "鸿蒙黑", "HarmonyOS_Sans_Regular.ttf", NlFontType.Ttf, R.drawable.ic_font_hmh, "HarmonyOS_Sans")});
    }
}
