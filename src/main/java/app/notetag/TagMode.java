package app.notetag;

/**
 * What the tag sheet is for: Add tags to a note (ordinal 0) or pick tags to Filter a list by
 * (ordinal 1). AddTagDialog chooses its hint and title by the ordinal.
 */
public enum TagMode {
    Add,
    Filter
}
