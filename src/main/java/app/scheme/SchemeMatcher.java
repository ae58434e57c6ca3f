/*
 * Tests whether a URI string starts with one fixed deep-link prefix, chosen by kind, and gives a
 * package name for that kind. SchemeList creates one matcher for each kind from 0 to 4.
 */
package app.scheme;

import kotlin.text.StringsKt;

// Matches the deep-link scheme of a known app
public final class SchemeMatcher {

    public final int kind;

    public SchemeMatcher(int kind) {
        this.kind = kind;
    }
    /**
     * A case-sensitive prefix test, because ignoreCase is false. Kind 4 and any kind above it use
     * the default branch's prefix.
     */
    public final boolean matchesScheme(String scheme) {
        switch (this.kind) {
            case 0:
            return StringsKt.startsWith(scheme, "bilibili://", false);
            case 1:
            return StringsKt.startsWith(scheme, "snssdk2606://", false);
            case 2:
            return StringsKt.startsWith(scheme, "weixin://", false);
            case 3:
            return StringsKt.startsWith(scheme, "xhsdiscover://", false);
            default:
            return StringsKt.startsWith(scheme, "zhihu://", false);
        }
    }
    /**
     * Only kind 2 maps to a package name; every other kind gets the default branch's value.
     */
    public String packageName() {
        switch (this.kind) {
            case 2:
            return "com.tencent.mm";
            default:
            return "";
        }
    }

}
