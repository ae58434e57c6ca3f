package app.model;

/**
 * The section a row of a sortable list belongs to: the pinned rows or the others. Rows are only
 * dragged within their own section.
 */
public enum GroupType {
    Pin,
    Normal
}
