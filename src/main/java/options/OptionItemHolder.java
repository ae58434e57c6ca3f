package options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.archive.callbacks.ClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of one option row. A click on the row hands this holder to onClick.
 */
public final class OptionItemHolder extends RecyclerView.ViewHolder {
    public final Function1 onClick;

    public OptionItemHolder(View view, Function1 onClick) {
        super(view);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
        // ClickListener type 5 passes this holder to onClick.
        view.setOnClickListener(new ClickListener(5, this));
    }
}
