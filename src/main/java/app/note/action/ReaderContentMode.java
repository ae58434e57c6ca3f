package app.note.action;

/**
 * What the reader shows: the parsed (reader-mode) content, or the original web page.
 */
public enum ReaderContentMode {
    Parsed,
    Origin
}
