package app.helpers

/**
 * The set that AppHelper.mergeInto gathers the elements of several paths into; each element is
 * itself a set (the one mapped to a path), kept in insertion order.
 */
class ComponentSet : LinkedHashSet<ComponentSet?>()
