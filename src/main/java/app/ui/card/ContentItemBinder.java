/*
 * Required of every holder that NoteContentAdapter binds in mode 0.
 */
package app.ui.card;

public interface ContentItemBinder {
    void bind(ContentItem bean);
}
