/*
 * Holds a theme card's view binding and uses the binding's root ConstraintLayout as the item view,
 * so code that binds data reaches child views through the binding.
 */
package app.reader.theme;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ThemeCardBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ThemeViewHolder extends ViewHolder {
    public final ThemeCardBinding binding;

    public ThemeViewHolder(ThemeCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
