/*
 * A one-argument callback bound to the tag list fragment and one tag, whose kind picks what it
 * does with its argument. Kind 0 receives the confirm sheet's DialogInterface, closes it and
 * queues a TagItemAction of kind 7, which sends the delete request; any other kind receives the
 * name typed for the tag and queues a DispatchTask of kind 14 with the fragment, that name and the
 * tag.
 */
package app.tag;

import android.content.DialogInterface;

import com.norrenex.app.model.tag.ListTagVO;

import app.action.DispatchTask;

import kotlin.Unit;

import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TagEditCallback implements Function1
{
    public final int kind;

    public final TagListFragment fragment;

    public final ListTagVO tag;

    public TagEditCallback(TagListFragment activity, ListTagVO listTagVO, int i)
    {
        this.kind = i;
        this.fragment = activity;
        this.tag = listTagVO;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.kind)
        {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;

                Intrinsics.checkNotNullParameter(dialogInterface, "it");

                dialogInterface.dismiss();

                // The sheet is dismissed before the work is queued, and the task carries the same
                // tag this callback was built with.
                ResultHelper.runInBackground(new TagItemAction(this.fragment, this.tag, 7));

                return Unit.INSTANCE;
            default:
                // TagItemAction kind 2 builds this callback with kind 1, so the rename result
                // always lands in this branch.
                String str = (String) obj;

                Intrinsics.checkNotNullParameter(str, "newName");

                ResultHelper.runInBackground(new DispatchTask(this.fragment, str, this.tag, 14));

                return Unit.INSTANCE;
        }
    }
}
