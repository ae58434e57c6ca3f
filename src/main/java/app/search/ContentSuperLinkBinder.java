/*
 * Wraps the static bind method of ViewItemContentSuperLinkBinding as a one-argument Kotlin
 * function object, so a view holder can turn an inflated item view into its binding. The shared
 * INSTANCE is what SearchResultViewHolder hands to its base class.
 */
package app.search;

import android.view.View;

import app.binding.ViewItemContentSuperLinkBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSuperLinkBinder extends FunctionReferenceImpl implements Function1 {
    public static final ContentSuperLinkBinder INSTANCE = new ContentSuperLinkBinder(1, ViewItemContentSuperLinkBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/ViewItemContentSuperLinkBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast, and a null one fails the Kotlin non-null check on
        // the next line before bind runs.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ViewItemContentSuperLinkBinding.bind(view);
    }

    public ContentSuperLinkBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
