package app.actions

import java.util.function.Predicate

/**
 * A one-argument callback that answers a Boolean, used as a removeIf filter. [kind] 1 (the only
 * one in use) removes an element when [filter] answers true for it.
 */
class RemoveIfPredicate(@JvmField val kind: Int, @JvmField val filter: (Any?) -> Any?) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = filter(t) as Boolean
}
