/*
 * Click handler for SyncToFlomoDialog, whose behaviour is chosen by actionType. 0 dismisses the
 * dialog, 1 opens a fixed web page with an ACTION_VIEW intent, and any other value submits the
 * link typed in etLink. A submit trims the text and shows a prompt if it is blank. Otherwise it
 * disables the bind button and passes a DispatchTask holding the owner and the link to
 * ResultHelper.runInBackground. Every branch returns Unit.INSTANCE.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.SyncDialogBinding;
import app.navigation2.ResultHelper;
import app.tasks.DispatchTask;
import app.webreader.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickAction implements Function1{
    public final int actionType;
    public final SyncToFlomoDialog owner;

    public ClickAction(SyncToFlomoDialog ob, int type) {
        this.owner = ob;
        this.actionType = type;
    }

    @Override
    public Object invoke(Object view) {
        switch (actionType) {
            case 0:
                View it = (View) view;
                Intrinsics.checkNotNullParameter(it, "it");
                owner.dismiss();
                return Unit.INSTANCE;
            case 1:
                View it1 = (View) view;
                Intrinsics.checkNotNullParameter(it1, "it");
                Context context = owner.getContext();
                // getContext returns null once the fragment is detached, and the tap is then
                // ignored.
                if (context != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://v.flomoapp.com/mine?source=incoming_webhook")));
                }
                return Unit.INSTANCE;
            default:
                View it2 = (View) view;
                Intrinsics.checkNotNullParameter(it2, "it");
                ViewBinding viewBinding = owner.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Trimming before the blank check means input of only spaces gives an empty
                // string, which shows the "请输入链接" prompt.
                String link = StringsKt.trim(((SyncDialogBinding) viewBinding).etLink.getText().toString()).toString();
                if (StringsKt.isBlank(link)) {
                    ToastUtils.showInfoMessage("请输入链接");
                } else {
                    ViewBinding viewBinding2 = owner.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((SyncDialogBinding) viewBinding2).clBind.setEnabled(false);
                    // The bind button is disabled before the background task is queued, so it
                    // takes no further taps while this submit is in flight.
                    ResultHelper.runInBackground(new DispatchTask(owner, 1, link));
                }
                return Unit.INSTANCE;
        }
    }
}
