/*
 * Holds a process-wide, insertion-ordered map from string keys to non-null values, with helpers to
 * add entries, to drop every key starting with a given prefix, and to build an identity label for
 * any object. The map is a public static field, so all callers share it directly.
 */
package com.norrenex.app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class StaticStore {

    public static final LinkedHashMap cache = new LinkedHashMap();

    public static void removeByPrefix(String prefix) {
        // Matching keys are collected first so the map is not modified while iterating it.
        List toRemove = new ArrayList();
        Iterator keys = cache.keySet().iterator();

        while (keys.hasNext()) {
            String next = (String) keys.next();
            // Matching is case-sensitive; an empty prefix matches every key and so clears the map.
            if (StringsKt.startsWith(next, prefix, false)) {
                toRemove.add(next);
            }
        }

        Iterator removeIterator = toRemove.iterator();

        while (removeIterator.hasNext()) {
            String key = (String) removeIterator.next();
            cache.remove(key);
        }
    }

    public static String describeIdentity(Object target) {
        // Uses identityHashCode, so the label ignores any overridden hashCode; it yields the
        // class's full name, an @ and a decimal number.
        return target.getClass().getName() + "@" + System.identityHashCode(target);
    }

    public static void put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        cache.put(key, value);
    }
}
