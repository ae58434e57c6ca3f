/*
 * Click callback that forwards a view click to the action stored in the fragment's empty state,
 * doing the same for every type value. The action is read at click time, so a later replacement is
 * used, and a null action makes the click do nothing.
 */
package app.ui.base;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickCallback implements Function1 {
    public final int type;
    public final BaseBindingFragment fragment;

    public ClickCallback(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The stored action must be a Function0; anything else fails the cast with
                // ClassCastException.
                Function0 action = (Function0) this.fragment.emptyState.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Function0 action2 = (Function0) this.fragment.emptyState.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
