/*
 * Swallows every long press by reporting it handled, doing nothing else.
 */
package app.note.ui;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
