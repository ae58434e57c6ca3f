/*
 * Wraps a view in a RecyclerView holder that adds no binding or state.
 */
package app.ui.card;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
