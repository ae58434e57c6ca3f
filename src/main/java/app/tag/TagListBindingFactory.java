/*
 * A function reference that inflates the tag list layout and gathers its child views into a
 * TagListBinding. The static inflater instance is the shared entry point, and its three arguments
 * are the LayoutInflater, the parent ViewGroup and an attach flag. Each required child is looked
 * up in turn, and the first one missing aborts with a NullPointerException that names its
 * resource.
 */
package app.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

import app.binding.EmptyStateBinding2;
import app.binding.SelectionBarBinding;
import app.binding.TagListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;


public final class TagListBindingFactory extends FunctionReferenceImpl implements Function3
{
    /**
     * Arity 3 matches invoke's three parameters; the descriptor string is a static inflate method
     * taking LayoutInflater, ViewGroup and boolean.
     */
    public static final TagListBindingFactory inflater = new TagListBindingFactory(3, TagListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/ActivityTagListBinding;", 0);

    public TagListBindingFactory(int i, Class cls, String str, String str2, int i2)
    {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object str, Object str2, Object str3)
    {
        LayoutInflater from = (LayoutInflater) str;

        ViewGroup viewGroup = (ViewGroup) str2;

        boolean bool = (Boolean) str3;

        Intrinsics.checkNotNullParameter(from, "p0");

        // Inflation always uses attachToRoot false, and the view is added to the parent only when
        // the flag is true; viewGroup is dereferenced only in that case.
        View inflate = from.inflate(R.layout.activity_tag_list, viewGroup, false);

        if (bool)
        {
            viewGroup.addView(inflate);
        }
        // i is reassigned before each lookup, so on failure the message names exactly the id that
        // was not found; for example, a missing rv reports the resource name of R.id.rv.
        int i = R.id.layoutEmpty;

        View findViewInChildren = AppHelper.findViewInChildren(inflate, i);

        if (findViewInChildren != null)
        {
            EmptyStateBinding2 bind = EmptyStateBinding2.bind(findViewInChildren);

            i = R.id.layoutToolbar;

            View findViewInChildren2 = AppHelper.findViewInChildren(inflate, i);

            if (findViewInChildren2 != null)
            {
                SelectionBarBinding bind2 = SelectionBarBinding.bind(findViewInChildren2);

                // The layout's root must be a ConstraintLayout; any other root type throws
                // ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                i = R.id.rv;

                RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, i);

                if (recyclerView != null)
                {
                    i = R.id.srl;

                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AppHelper.findViewInChildren(inflate, i);

                    if (swipeRefreshLayout != null)
                    {
                        return new TagListBinding(constraintLayout, bind, bind2, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
