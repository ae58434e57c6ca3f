/*
 * Builds a fixed, ordered list of five SchemeMatcher instances, one for each kind from 0 to 4,
 * added in the order 2, 0, 3, 4, 1.
 */
package app.scheme;

import java.util.ArrayList;

public final class SchemeList {
    /**
     * A raw ArrayList; every element added to it is a SchemeMatcher.
     */
    public final ArrayList schemes;

    public SchemeList() {
        ArrayList arrayList = new ArrayList();
        this.schemes = arrayList;
        arrayList.add(new SchemeMatcher(2));
        arrayList.add(new SchemeMatcher(0));
        arrayList.add(new SchemeMatcher(3));
        arrayList.add(new SchemeMatcher(4));
        arrayList.add(new SchemeMatcher(1));
    }
}
