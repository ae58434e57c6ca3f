/*
 * Defines the built-in reading themes as static data. Each entry of themeLabels pairs a display
 * name with an id. Each theme reads the pair at its own index, passing the second element as id
 * and the first as displayName. The themes list holds six themes in label order. defaultTheme and
 * paperTheme are the same objects as its entries 0 and 2, so changes to their mutable checked or
 * showedAnimation flags show through both references.
 */
package app.reader.theme;

import com.norrenex.app.ink.R;

import app.font.FontPresets;

import kotlin.Pair;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ThemeCatalog {
    /**
     * Order matters: the theme at index i takes its id and name from entry i, so inserting or
     * reordering entries here changes which labels each theme gets.
     */
    public static final List themeLabels = CollectionsKt.listOf(new Pair[]{
            new Pair("素色", "SU_SE"),
            new Pair("邮报", "YOU_BAO"),
            new Pair("密涅瓦", "MI_NIE_WA"),
            new Pair("玄拓", "XUAN_TA"),
            new Pair("宋韵", "SONG_YUN"),
            new Pair("江南岸", "JIANG_NAN_AN")
    });

    /**
     * Mask 30720 sets bits 0x4000, 0x2000, 0x1000 and 0x800, so the null background image becomes
     * "" and lightStyle is true.
     */
    public static final ThemeItemBean defaultTheme = new ThemeItemBean(
            R.drawable.ic_read_theme_1,
            (String) ((Pair) themeLabels.get(0)).getSecond(),
            (String) ((Pair) themeLabels.get(0)).getFirst(),
            FontPresets.defaultFont,
            "#333740",
            19,
            28,
            1.9f,
            1.25f,
            0f,
            "#FFFFFF",
            null,
            30720
    );
    /**
     * Mask 14336 sets 0x2000, 0x1000 and 0x800 but not 0x4000, giving an empty background image
     * and lightStyle false.
     */
    public static final ThemeItemBean paperTheme = new ThemeItemBean(
            R.drawable.ic_read_theme_3,
            (String) ((Pair) themeLabels.get(2)).getSecond(),
            (String) ((Pair) themeLabels.get(2)).getFirst(),
            FontPresets.miSans,
            "#F2F4FFD8",
            17,
            28,
            2f,
            1f,
            0.01f,
            "#18191F",
            null,
            14336
    );
    /**
     * Entries 3 and 4 keep their image URLs because masks 12288 and 28672 lack 0x800. Mask 28672
     * includes 0x4000, so entry 4 is light-style, while 12288 does not include it.
     */
    public static final List themes = CollectionsKt.listOf(new ThemeItemBean[]{
            defaultTheme,
            new ThemeItemBean(
                    R.drawable.ic_read_theme_2,
                    (String) ((Pair) themeLabels.get(1)).getSecond(),
                    (String) ((Pair) themeLabels.get(1)).getFirst(),
                    FontPresets.lxgwZhiSong,
                    "#000000CC",
                    19,
                    32,
                    1.8f,
                    0.6f,
                    0.01f,
                    "#F9F6EF",
                    null,
                    30720
            ),
            paperTheme,
            new ThemeItemBean(
                    R.drawable.ic_read_theme_4,
                    (String) ((Pair) themeLabels.get(3)).getSecond(),
                    (String) ((Pair) themeLabels.get(3)).getFirst(),
                    FontPresets.zhuqueFangsong,
                    "#FFFFFFE5",
                    19,
                    28,
                    1.9f,
                    0.35f,
                    0f,
                    "#050505",
                    "https://cdn.example/client/theme/black-material.png",
                    12288
            ),
            new ThemeItemBean(
                    R.drawable.ic_read_theme_5,
                    (String) ((Pair) themeLabels.get(4)).getSecond(),
                    (String) ((Pair) themeLabels.get(4)).getFirst(),
                    FontPresets.sourceHanSerif,
                    "#403A36",
                    19,
                    32,
                    2.2f,
                    0.5f,
                    0.02f,
                    "#FFFCF9",
                    "https://cdn.example/client/theme/yellow-material.png",
                    28672
            ),
            new ThemeItemBean(
                    R.drawable.ic_read_theme_6,
                    (String) ((Pair) themeLabels.get(5)).getSecond(),
                    (String) ((Pair) themeLabels.get(5)).getFirst(),
                    FontPresets.chillKai,
                    "#4E594C",
                    19,
                    36,
                    2f,
                    1.25f,
                    0.01f,
                    "#F3FCF2",
                    null,
                    30720
            )
    });
}
