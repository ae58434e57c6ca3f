/*
 * Deferred action for an id taken from a web link. Kind 0 shares the id as a reader note through
 * ReaderNoteSharer, and any other kind opens it as a container detail, both using the fragment's
 * context.
 */
package app.webreader;

import app.navigation2.Navigator;
import app.note.action.ReaderNoteSharer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkOpenAction implements Function0<Object> {

    public final int kind;
    public final WebFragment fragment;
    public final String url;

    public LinkOpenAction(WebFragment webFragment, String str, int i) {
        this.kind = i;
        this.fragment = webFragment;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReaderNoteSharer.shareNote(this.fragment.requireContext(), this.url, null, 112, "");
                break;
            default:
                Navigator.openContainerDetail(this.fragment.requireContext(), this.url, null);
                break;
        }
        // Returns Unit so the class fits Kotlin's no-argument function type.
        return Unit.INSTANCE;
    }
}
