/*
 * A no-argument task bound to the tag list fragment. Kind 0 opens the create-tag dialog the same
 * way TagListClickHandler kind 3 does. Any other kind fetches the tag data through the fragment's
 * api and shows the error state when nothing is delivered. Otherwise it carries the expanded flags
 * over from the previous originData and passes the new data to ActionInvoker kind 29 through
 * runIfAlive.
 */
package app.tag;

import app.actions.ActionInvoker;

import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;

import kotlin.Unit;

import app.navigation2.ResultHelper;

import app.notetag.EditTagDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TagListLoader implements Function0
{
    public final int kind;

    public final TagListFragment fragment;

    public TagListLoader(TagListFragment activity, int i)
    {
        this.kind = i;
        this.fragment = activity;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                TagListFragment activity = this.fragment;

                new EditTagDialog("", new TagListClickHandler(activity, 5)).show(activity.getChildFragmentManager(), "");

                return Unit.INSTANCE;
            default:
                TagListFragment activity2 = this.fragment;

                // A null delivered value is the only path to showErrorState; the existing
                // originData is left untouched.
                TagDataBean tagDataBean = (TagDataBean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(activity2.api.getTagData()), activity2);

                if (tagDataBean == null)
                {
                    activity2.showErrorState();
                }
                else
                {
                    // Carry the expanded state over from the tags that were loaded before
                    if (activity2.originData != null)
                    {
                        // Ids are matched pairwise, so the cost is new size times old size; for
                        // example, 20 new and 20 old tags make 400 comparisons. A tag without an
                        // old match keeps the expanded value it arrived with.
                        for (ListTagVO listTagVO : tagDataBean.getAllTagList())
                        {
                            // originData is read again on each pass and never changes inside these
                            // loops, so checkNotNull holds once the outer check has passed.
                            TagDataBean oldData = activity2.originData;

                            Intrinsics.checkNotNull(oldData);

                            for (ListTagVO oldTag : oldData.getAllTagList())
                            {
                                if (Intrinsics.areEqual(listTagVO.getId(), oldTag.getId()))
                                {
                                    listTagVO.setExpanded(oldTag.isExpanded());
                                }
                            }
                        }

                        // Pinned tags are matched only against the old pinned tags, and all-tags
                        // entries only against the old all-tags entries.
                        for (ListTagVO listTagVO2 : tagDataBean.getPinTagList())
                        {
                            TagDataBean oldData2 = activity2.originData;

                            Intrinsics.checkNotNull(oldData2);

                            for (ListTagVO oldTag2 : oldData2.getPinTagList())
                            {
                                if (Intrinsics.areEqual(listTagVO2.getId(), oldTag2.getId()))
                                {
                                    listTagVO2.setExpanded(oldTag2.isExpanded());
                                }
                            }
                        }
                    }

                    // The new data reaches ActionInvoker kind 29 only through runIfAlive; this
                    // method never assigns originData itself.
                    ResultHelper.runIfAlive(activity2, new ActionInvoker(activity2, 29, tagDataBean));
                }

                return Unit.INSTANCE;
        }
    }
}
