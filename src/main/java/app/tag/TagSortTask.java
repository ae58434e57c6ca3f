/*
 * A no-argument follow-up run after a sort change for one tag, applied to the fragment's cached
 * originData. On success it copies the tag's new sort value onto every entry with the same id in
 * the pinned list, the all-tags list and their children lists. It then re-sorts each affected
 * children list and, finally, the all-tags roots. On failure it shows an error message and puts
 * oldSort back on the tag. buildList runs in both cases, but nothing at all happens when
 * originData is null.
 */
package app.tag;


import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;

import app.sort.TagOrderComparator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.webreader.ToastUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TagSortTask implements Function0
{
    public final TagListFragment fragment;

    public final boolean success;

    public final ListTagVO tag;

    /**
     * The sort value the tag had before the change; it is written back only on failure.
     */
    public final double oldSort;

    public TagSortTask(TagListFragment taglistfragment, boolean flag, ListTagVO listTagVO, double d1)
    {
        fragment = taglistfragment;
        success = flag;
        tag = listTagVO;
        oldSort = d1;
    }

    @Override
    public final Object invoke()
    {
        TagListFragment activity = fragment;
        TagDataBean tagDataBean = activity.originData;
        // With no cached data there is nothing to update or redraw, and on failure oldSort is not
        // restored either.
        if (tagDataBean != null)
        {
            boolean sorted = success;
            ListTagVO tag = this.tag;
            if (sorted)
            {
                Iterator<ListTagVO> iterator = tagDataBean.getPinTagList().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                while (iterator.hasNext())
                {
                    Object item = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(item, "next(...)");
                    ListTagVO vo = (ListTagVO)item;
                    // Ids are compared rather than object identity, since the pinned list can hold
                    // the copy() of a tag rather than the tag itself.
                    if (Intrinsics.areEqual(vo.getId(), tag.getId()))
                    {
                        vo.setSort(tag.getSort());
                    }
                    // getHasChildren guards the children access; if it reports children while
                    // getChildren is null, checkNotNull throws.
                    if (vo.getHasChildren())
                    {
                        ArrayList<ListTagVO> children = vo.getChildren();
                        Intrinsics.checkNotNull(children);
                        Iterator<ListTagVO> iterator1 = children.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator1, "iterator(...)");
                        while (iterator1.hasNext())
                        {
                            Object item1 = iterator1.next();
                            Intrinsics.checkNotNullExpressionValue(item1, "next(...)");
                            ListTagVO child = (ListTagVO)item1;
                            if (Intrinsics.areEqual(child.getId(), tag.getId()))
                            {
                                child.setSort(tag.getSort());
                            }
                        }
                        List children1 = vo.getChildren();
                        Intrinsics.checkNotNull(children1);
                        // Lists of zero or one element are not sorted. Pinned children use
                        // TagOrderComparator kind 5, all-tags children kind 6, and all-tags roots
                        // kind 7.
                        if (children1.size() > 1)
                        {
                            CollectionsKt.sortWith(children1, new TagOrderComparator(5));
                        }
                    }
                }
                Iterator<ListTagVO> iterator1 = tagDataBean.getAllTagList().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator1, "iterator(...)");
                while (iterator1.hasNext())
                {
                    Object item = iterator1.next();
                    Intrinsics.checkNotNullExpressionValue(item, "next(...)");
                    ListTagVO vo = (ListTagVO)item;
                    if (Intrinsics.areEqual(vo.getId(), tag.getId()))
                    {
                        vo.setSort(tag.getSort());
                    }
                    if (vo.getHasChildren())
                    {
                        ArrayList<ListTagVO> children = vo.getChildren();
                        Intrinsics.checkNotNull(children);
                        Iterator<ListTagVO> iterator2 = children.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator2, "iterator(...)");
                        while (iterator2.hasNext())
                        {
                            Object item1 = iterator2.next();
                            Intrinsics.checkNotNullExpressionValue(item1, "next(...)");
                            ListTagVO child = (ListTagVO)item1;
                            if (Intrinsics.areEqual(child.getId(), tag.getId()))
                            {
                                child.setSort(tag.getSort());
                            }
                        }
                        List children1 = vo.getChildren();
                        Intrinsics.checkNotNull(children1);
                        if (children1.size() > 1)
                        {
                            CollectionsKt.sortWith(children1, new TagOrderComparator(6));
                        }
                    }
                }
                // Only the all-tags roots are re-sorted at the top level; the pinned roots keep
                // their current order.
                List allTagList = tagDataBean.getAllTagList();
                if (allTagList.size() > 1)
                {
                    CollectionsKt.sortWith(allTagList, new TagOrderComparator(7));
                }
            }
            else
            {
                ToastUtils.showErrorMessage("\u6392\u5e8f\u5931\u8d25");
                // The tag's sort is restored from oldSort; for example, a tag changed from 2.0 to
                // 0.5 reads 2.0 again before the rebuild.
                tag.setSort(oldSort);
            }
            // The rebuild runs after either branch, so the display shows either the updated or the
            // restored sort values.
            activity.buildList(tagDataBean);
        }
        return Unit.INSTANCE;
    }
}
