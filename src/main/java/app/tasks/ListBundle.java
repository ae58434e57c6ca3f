/*
 * Holds five lists for one owner, three fixed and two reassignable, plus two lazily computed
 * values, each produced by an ItemFilter on this bundle with index 0 or 1 on first getValue and
 * then cached.
 */
package app.tasks;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListBundle {
    public final List primary;

    public final List secondary;

    public final List tertiary;

    public List selected;

    public List pending;

    public final Lazy lazyPrimary;

    public final Lazy lazySecondary;

    public ListBundle(List primary, List secondary, List tertiary, List selected, List pending) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.selected = selected;
        this.pending = pending;
        ItemFilter primaryFilter = new ItemFilter(this, 0);
        this.lazyPrimary = LazyKt.lazy(primaryFilter);
        ItemFilter secondaryFilter = new ItemFilter(this, 1);
        this.lazySecondary = LazyKt.lazy(secondaryFilter);
    }
}
