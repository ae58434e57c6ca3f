/*
 * Kotlin one-argument callback tied to a TagItemHolder, whose behaviour is chosen by kind. Kind 0
 * takes the clicked View and passes the holder's current item, as a ListTagVO, to onTagClick on
 * the holder's options. Any other kind takes a DialogInterface, dismisses it, then starts a
 * TaskDispatcher built with code 4 and the holder through ResultHelper.runInBackground.
 */
package app.ui.card;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.actions.TaskDispatcher;
import app.navigation2.ResultHelper;
import com.norrenex.app.model.tag.ListTagVO;

public final class ActionClickListener implements Function1 {
    public final int kind;
    public final TagItemHolder target;

    public ActionClickListener(TagItemHolder target, int i2) {
        this.kind = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TagItemHolder tagItemHolder = this.target;
                ((ContentActions) tagItemHolder.options).onTagClick((ListTagVO) tagItemHolder.getItem());
                return Unit.INSTANCE;
            default:
                DialogInterface dialog = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                final TaskDispatcher action = new TaskDispatcher(4, this.target);
                ResultHelper.runInBackground(action);
                return Unit.INSTANCE;
        }
    }
}
