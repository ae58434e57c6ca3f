package app.bottombar;

/**
 * The kind of a list row. Adapters switch on the ordinal (Bottom 2, Divider 3, MailBox 6,
 * Header 7, MailSubGuide 8, MailSubNewButton 9, GroupTitle 10, SubSource 11, Tag 14, the
 * integration rows 15 to 17, AnnotationListItem 19, SpaceAuthor 21), so the order must stay as it
 * is. Unknown only keeps ordinal 20 free; no row has that type.
 */
public enum DataItemType {
    Collection,
    Container,
    Bottom,
    Divider,
    SubListItem,
    SubTitleHeader,
    MailBox,
    Header,
    MailSubGuide,
    MailSubNewButton,
    GroupTitle,
    SubSource,
    WriteNoteButton,
    FontFamily,
    Tag,
    IntegrationItem,
    IntegrationItemUnbind,
    IntegrationStatus,
    SimpleTextNoteDetail,
    AnnotationListItem,
    Unknown,
    SpaceAuthor
}
