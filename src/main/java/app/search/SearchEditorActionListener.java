/*
 * Runs the owner's search when the action id is EditorInfo.IME_ACTION_SEARCH (3), or otherwise on
 * an Enter key-down event; returning true consumes it.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ SearchFragment owner;

    public /* synthetic */ SearchEditorActionListener(SearchFragment searchFragment) {
        this.owner = searchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ArrayList arrayList = SearchFragment.defaultSearchTypes;
        if (i == 3) {
            this.owner.performSearch();
            return true;
        }
        // A null event, a key-up or any other key returns false, so only the Enter key-down
        // searches and one press searches once.
        if (keyEvent == null || keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 66) {
            return false;
        }
        this.owner.performSearch();
        return true;
    }
}
