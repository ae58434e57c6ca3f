/*
 * A function that reports whether a given tag has the same id as the tag it was built with,
 * returning a boxed Boolean. TagPinTask builds one for each removeIf pass over the pinned list,
 * the all-tags list and their children, each with its own kind number. Every kind runs the same
 * cast, null check and id comparison, so the result never depends on the kind.
 */
package app.tag;

import com.norrenex.app.model.tag.ListTagVO;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TagIdMatcher implements Function1
{
    public final int kind;

    public final ListTagVO tag;

    public TagIdMatcher(ListTagVO listTagVO, int i)
    {
        this.kind = i;
        this.tag = listTagVO;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // Each case casts the argument to ListTagVO first, so an argument of another type throws
        // ClassCastException and a null argument fails checkNotNullParameter.
        switch (this.kind)
        {
            case 0:
                ListTagVO it = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(it, "it");

                // Intrinsics.areEqual compares with equals and counts two null ids as equal, so a
                // tag without an id matches any other tag without an id.
                return Intrinsics.areEqual(it.getId(), tag.getId());
            case 1:
                ListTagVO it2 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(it2, "it");

                return Intrinsics.areEqual(it2.getId(), tag.getId());
            case 2:
                ListTagVO it3 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(it3, "it");

                return Intrinsics.areEqual(it3.getId(), tag.getId());
            case 3:
                ListTagVO it4 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(it4, "it");

                return Intrinsics.areEqual(it4.getId(), tag.getId());
            case 4:
                ListTagVO it5 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(it5, "it");

                return Intrinsics.areEqual(it5.getId(), tag.getId());
            default:
                ListTagVO it6 = (ListTagVO) obj;

                Intrinsics.checkNotNullParameter(it6, "it");

                return Intrinsics.areEqual(it6.getId(), tag.getId());
        }
    }
}
