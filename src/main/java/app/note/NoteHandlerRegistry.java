package app.note;

import com.norrenex.app.home.view.edit.INoteHandler;
import com.norrenex.app.home.view.edit.TextNoteParams;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens that listen for text notes written in the editor. A screen adds itself while its
 * view lives and removes itself when the view goes, so the list may change while it is notified.
 */
public final class NoteHandlerRegistry {
    public static final NoteHandlerRegistry INSTANCE = new NoteHandlerRegistry();
    public static final List<INoteHandler> handlers = new CopyOnWriteArrayList<>();

    public static void notifyCreated(TextNoteParams params) {
        Iterator<INoteHandler> it = handlers.iterator();
        while (it.hasNext()) {
            it.next().onCreateTextNoteSuccess(params);
        }
    }

    public static void notifyChanged(TextNoteParams params, List content) {
        Iterator<INoteHandler> it = handlers.iterator();
        while (it.hasNext()) {
            it.next().callJsClient(params, content);
        }
    }
}
