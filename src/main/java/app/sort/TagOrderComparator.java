package app.sort;

import com.norrenex.app.model.tag.ListTagVO;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders tags by their sort value, smallest first, for the root list and for each tag's children.
 * Tags with equal sort values compare equal, so a stable sort keeps their input order. kind only
 * tells the call sites apart.
 */
public final class TagOrderComparator implements Comparator {
    public final int kind;

    public TagOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ListTagVO) first).getSort(), ((ListTagVO) second).getSort());
    }
}
