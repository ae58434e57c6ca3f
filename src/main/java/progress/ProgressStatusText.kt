package progress

/**
 * A reading progress as a card shows it: the status text and the percentage (0 to 100).
 */
data class ProgressStatusText(
    val text: String,
    val progress: Int
)
