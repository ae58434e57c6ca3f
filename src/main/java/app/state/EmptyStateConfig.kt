package app.state

/**
 * What a list shows when it has nothing: an icon, a title, a description and, when actionText is
 * set, a button that runs action. BaseBindingFragment reads it each time the empty state is shown.
 */
class EmptyStateConfig {
    @JvmField var iconRes: Int = 0
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var actionText: String? = null
    @JvmField var action: (() -> Any?)? = null

    /** The description under the name the Kotlin screens use. */
    var desc: String?
        get() = description
        set(value) {
            description = value
        }

    /** The icon under the name the Kotlin screens use. */
    var icon: Int
        get() = iconRes
        set(value) {
            iconRes = value
        }

    /** The action under the name the Kotlin screens use. */
    var onAction: (() -> Any?)?
        get() = action
        set(value) {
            action = value
        }
}
