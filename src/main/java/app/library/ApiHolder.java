/*
 * Holds a lazily created API object, built by DependencyProvider(25) on first access.
 */
package app.library;

import app.archive.callbacks.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ApiHolder {
    public static final Lazy api;

    static {
        api = LazyKt.lazy(new DependencyProvider(25));
    }
}
