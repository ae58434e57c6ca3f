/*
 * Base RecyclerView holder: the constructor runs bindView on the item view and keeps the result as
 * binding, and MultiTypeAdapter stores each row's item here before calling bind.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BindingViewHolder extends ViewHolder {
    public final Object binding;

    public Object item;


    public BindingViewHolder(View view, Function1 bindView) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bindView, "bindView");
        binding = bindView.invoke(view);
    }

    public abstract void bind(Object item);
}
