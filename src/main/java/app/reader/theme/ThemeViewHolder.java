package app.reader.theme;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ThemeItemBinding;

import v4.ViewHolder;

/**
 * Keeps the binding; its root, a ConstraintLayout, is the item view.
 */
public final class ThemeViewHolder extends ViewHolder {
    public final ThemeItemBinding binding;

    public ThemeViewHolder(ThemeItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
