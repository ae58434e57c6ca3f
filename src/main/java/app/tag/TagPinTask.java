/*
 * A no-argument follow-up that applies the result of a pin, unpin or delete request to the
 * fragment's cached originData. Kind 0 is pin, kind 1 is unpin, and kind 2, set by the
 * three-argument constructor, is delete; success chooses between changing state and, for pin and
 * unpin, showing a failure toast. The pinned and all-tags lists are edited in place, and then
 * buildList redraws from originData. When originData is null, only the toast and, for pin or
 * unpin, the tag's own pin flag change.
 */
package app.tag;


import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;

import app.actions.SwitchPredicate;

import app.webreader.ToastUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TagPinTask implements Function0
{
    public final int kind;

    public final boolean success;

    public final ListTagVO tag;

    public final TagListFragment fragment;

    public TagPinTask(boolean success, ListTagVO tag, TagListFragment activity, int kind)
    {
        this.kind = kind;

        this.success = success;
        this.tag = tag;
        this.fragment = activity;
    }

    public TagPinTask(boolean success, TagListFragment activity, ListTagVO listTagVO)
    {
        this.kind = 2;

        this.success = success;
        this.tag = listTagVO;
        this.fragment = activity;
    }

    @Override
    public final Object invoke()
    {
        int symbol = this.kind;

        boolean succeeded = this.success;

        ListTagVO listTagVO = this.tag;

        TagListFragment context = this.fragment;

        Unit unit = Unit.INSTANCE;

        switch (symbol)
        {
            case 0:
                if (succeeded)
                {

                    ToastUtils.showSuccessToast(R.string.pin_success);

                    // The tag's own flag is set even when originData is null, so the menu built
                    // from it shows unpin next time.
                    listTagVO.setPin(true);

                    TagDataBean tagDataBean = context.originData;

                    if (tagDataBean != null)
                    {
                        // Any earlier pinned entry with this id is removed first, so pinning an
                        // already pinned tag leaves one entry, not two.
                        tagDataBean.getPinTagList().removeIf(new SwitchPredicate(4, new TagIdMatcher(listTagVO, 0)));

                        // The name is changed on the object returned by copy(), not on listTagVO
                        // itself.
                        ListTagVO listTagVO5 = listTagVO.copy();

                        if (listTagVO.isChild())
                        {
                            ListTagVO listTagVO6 = listTagVO.getParent();

                            Intrinsics.checkNotNull(listTagVO6);

                            // A child's pinned entry is named parent content, slash, own content;
                            // for example, parent content work and child content notes give
                            // work/notes. getParent must be non-null for a child, or checkNotNull
                            // throws.
                            listTagVO5.setName(listTagVO6.getContent() + "/" + listTagVO5.getContent());
                        }
                        // Index 0 puts the newest pin at the top of the pinned list.
                        tagDataBean.getPinTagList().add(0, listTagVO5);

                        // syncPin runs after the tag's pin flag has been set, so it sees the new
                        // value.
                        TagListFragment.syncPin(tagDataBean, listTagVO);

                        context.buildList(tagDataBean);
                    }
                    return unit;
                }

                // The failure text goes through showSuccessToast; the tag and the lists are left
                // as they were.
                ToastUtils.showSuccessToast(R.string.pin_fail);

                return unit;
            case 1:
                if (succeeded)
                {

                    ToastUtils.showSuccessToast(R.string.unpin_success);

                    listTagVO.setPin(false);

                    TagDataBean tagDataBean2 = context.originData;

                    if (tagDataBean2 != null)
                    {
                        // Unpinning only removes the pinned entry; unlike pinning, nothing is
                        // added.
                        tagDataBean2.getPinTagList().removeIf(new SwitchPredicate(5, new TagIdMatcher(listTagVO, 1)));

                        TagListFragment.syncPin(tagDataBean2, listTagVO);

                        context.buildList(tagDataBean2);
                    }
                    return unit;
                }

                ToastUtils.showSuccessToast(R.string.unpin_fail);

                return unit;
            default:
                if (succeeded)
                {

                    ToastUtils.showSuccessToast(R.string.delete_success);

                    TagDataBean tagDataBean3 = context.originData;

                    if (tagDataBean3 != null)
                    {
                        // The deletion is applied at three levels in turn: pinned roots, the
                        // children of pinned roots, then all-tags roots and their children.
                        tagDataBean3.getPinTagList().removeIf(new SwitchPredicate(6, new TagIdMatcher(listTagVO, 2)));

                        // size is read after the removal, so the loop covers only the pinned roots
                        // that remain.
                        int size = tagDataBean3.getPinTagList().size();

                        int i2 = 0;

                        while (size > i2)
                        {
                            ListTagVO listTagVO7 = tagDataBean3.getPinTagList().get(i2);

                            ArrayList children = listTagVO7.getChildren();

                            if (children != null)
                            {
                                children.removeIf(new SwitchPredicate(7, new TagIdMatcher(listTagVO, 3)));
                            }
                            Collection children2 = listTagVO7.getChildren();

                            // A pinned root whose children list is now null or empty is collapsed,
                            // so expanded stays false for any root with nothing to show.
                            if (children2 == null || children2.isEmpty())
                            {
                                listTagVO7.setExpanded(false);
                            }
                            ++i2;
                        }

                        // Removing the all-tags root comes before the walk below, so the walk only
                        // visits roots that remain.
                        tagDataBean3.getAllTagList().removeIf(new SwitchPredicate(8, new TagIdMatcher(listTagVO, 4)));

                        Iterator<ListTagVO> iterator = tagDataBean3.getAllTagList().iterator();

                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                        while (iterator.hasNext())
                        {
                            Object next = iterator.next();

                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");

                            ListTagVO listTagVO9 = (ListTagVO) next;

                            ArrayList children4 = listTagVO9.getChildren();

                            if (children4 != null)
                            {
                                children4.removeIf(new SwitchPredicate(9, new TagIdMatcher(listTagVO, 5)));
                            }
                            Collection children5 = listTagVO9.getChildren();

                            if (children5 == null || children5.isEmpty())
                            {
                                // The same collapse rule as for pinned roots applies to all-tags
                                // roots.
                                listTagVO9.setExpanded(false);
                            }
                        }
                        // buildList runs once, after both lists have been updated.
                        context.buildList(tagDataBean3);
                    }
                    return unit;
                }
                // A failed delete returns without a toast, unlike the pin and unpin branches.
                return unit;
        }
    }
}
