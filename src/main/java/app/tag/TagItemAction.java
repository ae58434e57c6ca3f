/*
 * A no-argument task bound to the tag list fragment and one tag, with kind choosing among nine
 * actions. Kinds 0 and 1 are the unpin and pin menu entries; they only queue kind 4 or 5, which
 * sends the pin request through the fragment's api and hands a non-null Boolean result to
 * TagPinTask. Kinds 2 and 3 open the rename dialog and the delete confirmation, whose answers
 * arrive in TagEditCallback; the delete path comes back here as kind 7. Kind 6 inserts a newly
 * created tag into the cached originData, and kind 8 copies a tag's name and content onto the
 * matching displayed rows.
 */
package app.tag;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;
import com.norrenex.app.model.tag.TagPinParamBean;

import app.sort.TagOrderComparator;

import androidx.viewbinding.ViewBinding;

import app.bottombar.BottomItem;

import views.ViewUtils;

import app.webreader.ToastUtils;

import kotlin.Unit;

import app.ui.sheet.ActionSheet;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.binding.TagListBinding;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import app.notetag.EditTagDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TagItemAction implements Function0
{
    public final int kind;

    public final TagListFragment fragment;

    public final ListTagVO tag;

    public TagItemAction(TagListFragment activity, ListTagVO listTagVO, int i)
    {
        this.kind = i;

        this.fragment = activity;
        this.tag = listTagVO;
    }

    /**
     * This constructor fixes kind 8, so invoke takes the default branch that copies name and
     * content onto every row with this tag's id.
     */
    public TagItemAction(TagListFragment activity, ListTagVO vo, ListTagVO listTagVO)
    {
        this.kind = 8;

        this.fragment = activity;
        this.tag = listTagVO;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            // The menu entry makes no api call itself; it queues kind 4, whose request carries a
            // pin flag of false.
            case 0:
                ResultHelper.runInBackground(new TagItemAction(this.fragment, this.tag, 4));

                return Unit.INSTANCE;
            case 1:
                ResultHelper.runInBackground(new TagItemAction(this.fragment, this.tag, 5));

                return Unit.INSTANCE;
            // The dialog opens prefilled with the tag's current name; the entered name goes to
            // TagEditCallback kind 1, which takes that callback's rename branch.
            case 2:
                ListTagVO listTagVO = this.tag;

                TagListFragment activity = this.fragment;

                new EditTagDialog(listTagVO.getName(), new TagEditCallback(activity, listTagVO, 1)).show(activity.getParentFragmentManager(), "");

                return Unit.INSTANCE;
            // Nothing is deleted here: only the positive button carries a callback,
            // TagEditCallback kind 0, and that callback is what queues the delete request.
            case 3:
                TagListFragment activity2 = this.fragment;

                ActionSheet actionSheet = new ActionSheet(activity2.requireContext(), 0);

                actionSheet.setNegativeButton(R.string.delete_content);

                actionSheet.setMessage(R.string.tag_delete_tip);

                actionSheet.setPositiveButton(R.string.delete, new TagEditCallback(activity2, this.tag, 0));

                actionSheet.show();

                return Unit.INSTANCE;
            case 4:
                TagListFragment activity3 = this.fragment;

                ListTagVO listTagVO2 = this.tag;

                // The result passes through parseResponse and deliverToFragment; when the
                // delivered value is null, no TagPinTask runs and the cached lists stay as they
                // were.
                Boolean bool3 = (Boolean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(activity3.api.pinTag(new TagPinParamBean(listTagVO2.getId(), false))), activity3);

                if (bool3 != null)
                {
                    // TagPinTask kind 1 is the unpin follow-up; the Boolean decides between its
                    // success and failure toasts.
                    ResultHelper.runIfAlive(activity3, new TagPinTask(bool3, listTagVO2, activity3, 1));
                }
                return Unit.INSTANCE;
            case 5:
                TagListFragment activity4 = this.fragment;

                ListTagVO listTagVO3 = this.tag;

                Boolean bool2 = (Boolean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(activity4.api.pinTag(new TagPinParamBean(listTagVO3.getId(), true))), activity4);

                if (bool2 != null)
                {
                    // Kind 5 sends pin=true and pairs it with TagPinTask kind 0, the pin
                    // follow-up, mirroring kind 4's unpin pairing.
                    ResultHelper.runIfAlive(activity4, new TagPinTask(bool2, listTagVO3, activity4, 0));
                }
                return Unit.INSTANCE;
            case 6:
                ToastUtils.showToastResource(R.string.tag_create_success, -1);

                TagListFragment activity5 = this.fragment;

                // The new tag is patched into originData instead of being fetched again; when
                // originData is still null, only the toast appears.
                TagDataBean tagDataBean = activity5.originData;

                if (tagDataBean != null)
                {
                    ListTagVO listTagVO4 = this.tag;

                    // A tag without a parent id becomes a new root: it is appended to the all-tags
                    // list, and that list is re-sorted with TagOrderComparator kind 4 before the
                    // rebuild.
                    if (listTagVO4.getParentId() == null)
                    {
                        tagDataBean.getAllTagList().add(listTagVO4);

                        List<ListTagVO> allTagList = tagDataBean.getAllTagList();

                        // A list of one element is already in order, so sorting is skipped.
                        if (allTagList.size() > 1)
                        {
                            CollectionsKt.sortWith(allTagList, new TagOrderComparator(4));
                        }
                        activity5.buildList(tagDataBean);
                    }
                    else if (!TagListFragment.attachToParent(tagDataBean.getAllTagList(), listTagVO4))
                    {
                        // attachToParent returned false for the all-tags list, so the local data
                        // is not patched and the whole list is loaded again.
                        activity5.loadData();
                    }
                    else
                    {
                        // The pinned list receives the object returned by copy(), not the same
                        // object that was attached to the all-tags list.
                        TagListFragment.attachToParent(tagDataBean.getPinTagList(), listTagVO4.copy());

                        activity5.buildList(tagDataBean);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                TagListFragment activity6 = this.fragment;

                ListTagVO listTagVO5 = this.tag;

                // Sends the delete request for this tag's id; the result is delivered against the
                // binding's root view, so binding must be non-null here or checkNotNull throws.
                ApiResult apiResult = ResultHelper.parseResponse(activity6.api.deleteTag(listTagVO5.getId()));

                ViewBinding viewBinding = activity6.binding;

                Intrinsics.checkNotNull(viewBinding);

                Boolean bool = (Boolean) ResultHelper.deliverToView(apiResult, ((TagListBinding) viewBinding).rootView);

                if (bool != null)
                {
                    // This TagPinTask constructor fixes kind 2, the delete follow-up that strips
                    // the tag from both cached lists.
                    ResultHelper.runIfAlive(activity6, new TagPinTask(bool, activity6, listTagVO5));
                }
                return Unit.INSTANCE;
            // Every kind outside 0 to 7 lands here, including the 8 set by the three-argument
            // constructor, and edits the displayed rows in place.
            default:
                TagListFragment activity7 = this.fragment;

                int size = activity7.data.size();


                // Rows that are not ListTagVO are skipped. For each tag, both the row and its
                // children list are checked, so a child is updated whether or not its parent is
                // expanded; when it is expanded, the child is the same object in both places.
                for (int i = 0; size > i; ++i)
                {
                    BottomItem bottomItem = (BottomItem) activity7.data.get(i);

                    if (bottomItem instanceof ListTagVO)
                    {
                        ListTagVO listTagVO6 = (ListTagVO) bottomItem;

                        if (Intrinsics.areEqual(listTagVO6.getId(), this.tag.getId()))
                        {
                            listTagVO6.setContent(this.tag.getContent());

                            listTagVO6.setName(this.tag.getName());
                        }

                        if (listTagVO6.getChildren() != null)
                        {
                            ArrayList<ListTagVO> children = listTagVO6.getChildren();

                            Intrinsics.checkNotNull(children);

                            int size2 = children.size();

                            for (int i2 = 0; size2 > i2; ++i2)
                            {
                                ArrayList<ListTagVO> children2 = listTagVO6.getChildren();

                                Intrinsics.checkNotNull(children2);

                                ListTagVO listTagVO7 = children2.get(i2);

                                if (Intrinsics.areEqual(listTagVO7.getId(), this.tag.getId()))
                                {
                                    listTagVO7.setName(this.tag.getName());

                                    listTagVO7.setContent(this.tag.getContent());
                                }
                            }
                        }
                    }
                }
                // The list is redrawn once, after every match has been updated; binding must be
                // non-null at this point.
                ViewBinding viewBinding3 = activity7.binding;

                Intrinsics.checkNotNull(viewBinding3);

                RecyclerView recyclerView = ((TagListBinding) viewBinding3).rv;

                Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");

                ViewUtils.notifyDataSetChanged(recyclerView);

                return Unit.INSTANCE;
        }
    }
}
