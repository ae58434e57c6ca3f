package app.ui.card;

import android.view.View;

import v4.ItemViewHolder;

/**
 * Holder that binds no data; its view shows as inflated.
 */
public final class EmptyViewHolder extends ItemViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
