/*
 * Checks SchemeList against five sample deep links: each link must be matched by exactly one
 * SchemeMatcher, and that matcher must sit at the link's own index in list.schemes, while an https
 * link and an upper-case scheme match none. It also pins the package name that two SchemeMatcher
 * kinds report.
 */
package app.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The reader keeps pages from opening other apps: SchemeList names the deep-link schemes it knows. */
public class SchemeListTest {

    @Test
    public void eachKnownAppSchemeIsMatchedByExactlyOneMatcher() {
        String[] links = {"weixin://dl/business", "bilibili://video/1", "xhsdiscover://item/2",
                "zhihu://answers/3", "snssdk2606://detail/4"};
        SchemeList list = new SchemeList();
        for (int i = 0; i < links.length; i++) {
            int hits = 0;
            for (Object matcher : list.schemes) {
                if (((SchemeMatcher) matcher).matchesScheme(links[i])) hits++;
            }
            assertEquals(links[i], 1, hits);
            // Ties order together: the i-th sample link's matcher must be the i-th entry, so
            // reordering either the list or the array fails here.
            assertTrue(((SchemeMatcher) list.schemes.get(i)).matchesScheme(links[i]));
        }
    }

    @Test
    public void webLinksAndOtherCasesAreNotAppSchemes() {
        for (Object matcher : new SchemeList().schemes) {
            assertFalse(((SchemeMatcher) matcher).matchesScheme("https://weixin.qq.com/"));
            assertFalse(((SchemeMatcher) matcher).matchesScheme("WEIXIN://dl"));
        }
        assertEquals("com.tencent.mm", new SchemeMatcher(2).packageName());
        assertEquals("", new SchemeMatcher(0).packageName());
    }
}
