/*
 * A one-argument handler bound to the tag list fragment, with kind choosing what a click does.
 * Kind 0 expands or collapses a parent tag by splicing its children into or out of the fragment's
 * data list and redrawing rv. Kind 1 builds the per-tag action menu, whose entries are
 * TagItemAction tasks, and kind 2 opens a tag's content. Kinds 3 and 4 take a clicked View and
 * either open the create-tag dialog or call finishOrGoHome; the default kind takes the name typed
 * into that dialog and queues an ActionInvoker with it.
 */
package app.tag;

import app.actions.ActionInvoker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.ListTagVO;

import views.ViewUtils;

import menu.ActionMenuFactory;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import java.util.ArrayList;

import app.binding.TagListBinding;

import app.navigation2.Navigator;
import app.navigation2.ResultHelper;

import menu.ActionMenuBuilder;

import app.notetag.EditTagDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TagListClickHandler implements Function1
{
    public final int kind;

    public final TagListFragment fragment;

    public TagListClickHandler(TagListFragment activity, int i)
    {
        this.kind = i;
        this.fragment = activity;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.kind)
        {
            case 0:
                ContainerClickHolder containerClickHolder = (ContainerClickHolder) obj;

                Intrinsics.checkNotNullParameter(containerClickHolder, "it");

                TagListFragment activity = this.fragment;

                ArrayList data = activity.data;

                ListTagVO listTagVO = containerClickHolder.getItem();

                // Only parent tags respond; a click on any other tag returns without touching data
                // or redrawing.
                if (listTagVO.isParent())
                {
                    // expanded records whether the children are currently in data, so the flag
                    // changes together with the list; if the two fell out of step, the next click
                    // would insert the children twice or remove nothing.
                    if (!listTagVO.isExpanded())
                    {
                        listTagVO.setExpanded(true);

                        // Children are inserted into data at getBindingAdapterPosition() + 1. For example, a position of 3 puts
                        // the first child at index 4 and the rest after it.
                        int bindingAdapterPosition = containerClickHolder.getBindingAdapterPosition() + 1;

                        ArrayList<ListTagVO> children = listTagVO.getChildren();

                        Intrinsics.checkNotNull(children);

                        data.addAll(bindingAdapterPosition, children);
                    }
                    else
                    {
                        listTagVO.setExpanded(false);

                        ArrayList<ListTagVO> children2 = listTagVO.getChildren();

                        Intrinsics.checkNotNull(children2);

                        // removeAll drops every element equal to any child, wherever it sits in
                        // data, not only the run right after the parent.
                        data.removeAll(children2);
                    }
                    // The whole list is refreshed instead of only the inserted or removed range.
                    ViewBinding viewBinding = activity.binding;

                    Intrinsics.checkNotNull(viewBinding);

                    RecyclerView recyclerView = ((TagListBinding) viewBinding).rv;

                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");

                    ViewUtils.notifyDataSetChanged(recyclerView);
                }
                return Unit.INSTANCE;
            case 1:
                ListTagVO listTagVO2 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(listTagVO2, "it");

                ActionMenuBuilder builder = new ActionMenuFactory(1, false).createBuilder();

                // The first entry depends on the tag's current pin flag, unpin when it is pinned
                // and pin otherwise, followed by edit and delete; each TagItemAction kind from 0
                // to 3 matches its entry.
                boolean pin = listTagVO2.getPin();

                TagListFragment activity2 = this.fragment;

                if (pin)
                {
                    builder.addItem(R.drawable.ic_action_unpin_24, R.string.unpin, true, new TagItemAction(activity2, listTagVO2, 0));
                }
                else
                {
                    builder.addItem(R.drawable.ic_action_pin_24, R.string.pin, true, new TagItemAction(activity2, listTagVO2, 1));
                }
                builder.addItem(R.drawable.ic_action_edit_24, R.string.edit, true, new TagItemAction(activity2, listTagVO2, 2));

                // Delete is added through addItemDefault, not addItem, and without the true flag
                // the other entries pass.
                ActionMenuBuilder.addItemDefault(builder, R.drawable.ic_action_delete_24, R.string.delete, new TagItemAction(activity2, listTagVO2, 3));

                builder.build().show(activity2.getParentFragmentManager());

                return Unit.INSTANCE;
            case 2:
                ListTagVO listTagVO3 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(listTagVO3, "it");

                // Opens the tag's content screen from its id and name; the last argument is passed
                // as null.
                Navigator.openTagContent(this.fragment.requireContext(), listTagVO3.getId(), listTagVO3.getName(), null);

                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                TagListFragment activity3 = this.fragment;

                // The dialog starts with an empty name and reports the entered name to a new
                // handler of kind 5, which takes the default branch below; it is shown on the
                // child fragment manager, whereas the per-tag menu uses the parent manager.
                new EditTagDialog("", new TagListClickHandler(activity3, 5)).show(activity3.getChildFragmentManager(), "");

                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");

                ResultHelper.finishOrGoHome(this.fragment);

                return Unit.INSTANCE;
            default:
                String str = (String) obj;

                Intrinsics.checkNotNullParameter(str, "tagName");

                // ActionInvoker kind 28 receives the fragment and the new tag name;
                // checkNotNullParameter has already rejected a null name.
                ResultHelper.runInBackground(new ActionInvoker(this.fragment, 28, str));

                return Unit.INSTANCE;
        }
    }
}
