/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. test casts function to a class chosen
 * by kind and unboxes its Boolean result. Kind 0 expects a ClickActionHandler, 1 an ItemFactory,
 * and 2 and 3 a ContainerIdMatcher. Kinds 4 to 8 and any other value expect a TagIdMatcher.
 */
package app.actions;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public SwitchPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast happens on each call, not in the constructor. A function whose class does not
        // fit kind throws ClassCastException only when test first runs, and a null result fails
        // when it is unboxed.
        switch (this.kind) {
            case 0:
                return ((Boolean) ((ClickActionHandler) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((app.ui.module.ItemFactory) this.function).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((app.container.ui.ContainerIdMatcher) this.function).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((app.container.ui.ContainerIdMatcher) this.function).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((app.tag.TagIdMatcher) this.function).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((app.tag.TagIdMatcher) this.function).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((app.tag.TagIdMatcher) this.function).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((app.tag.TagIdMatcher) this.function).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((app.tag.TagIdMatcher) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((app.tag.TagIdMatcher) this.function).invoke(obj)).booleanValue();
        }
    }
}
