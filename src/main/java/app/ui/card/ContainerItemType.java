package app.ui.card;

/**
 * The kind of a row in a card list. NoteContentAdapter picks the layout by ordinal (Unknow 0,
 * SuperLink 1, SuperRichText 2, Container 3, Tag 4, Header 5, Bottom 6), so the order must stay.
 */
public enum ContainerItemType {
    Unknow,
    SuperLink,
    SuperRichText,
    Container,
    Tag,
    Header,
    Bottom;

    /**
     * True for the rows that show a saved item (link, note or an unclassified item), as opposed
     * to containers, tags, the header and the footer.
     */
    public final boolean isContent() {
        return this == Unknow || this == SuperLink || this == SuperRichText;
    }
}
