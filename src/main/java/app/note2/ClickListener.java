package app.note2;

/**
 * The text styles the note and idea editors toggle from their toolbars (bold, bulleted list). The
 * editors keep the active ones in a set; text typed next takes them on.
 */
public enum ClickListener {
    TEXT_BOLD,
    LIST_UN_ORDER
}
