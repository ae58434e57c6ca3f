/*
 * Inflates the book module's fragment layout and binds it into a LinearRecyclerTextBinding,
 * packaged as a three-argument function object with one shared INSTANCE. invoke takes a
 * LayoutInflater, a parent ViewGroup and an attach flag, and adds the root to the parent only when
 * the flag is set. It then looks up the cart title, the RecyclerView and the "view all" text view
 * in that order. If any of them is absent it throws a NullPointerException naming that view's
 * resource.
 */
package app.bookmodule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;

import app.binding.CartTitleBinding;
import app.binding.LinearRecyclerTextBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BookModuleBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * BookModuleFragment hands this shared instance to its superclass. The arity 3 and the owner,
     * name and signature strings describe the referenced function to Kotlin's function-reference
     * base class; invoke never reads them.
     */
    public static final BookModuleBindingInflater INSTANCE = new BookModuleBindingInflater(3, LinearRecyclerTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentBookModuleBinding;", 0);

    public BookModuleBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Unboxing a null third argument throws NullPointerException here, before anything is
        // inflated.
        boolean attachToParent = ((Boolean) p3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is never attached during inflation itself. When attachToParent is true,
        // addView below adds the root, and a null parent then throws NullPointerException.
        View inflate = inflater.inflate(R.layout.fragment_book_module, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        View cartTitleView = AppHelper.findViewInChildren(inflate, R.id.layoutCartTitle);
        if (cartTitleView != null) {
            CartTitleBinding cartTitleBinding = CartTitleBinding.bind(cartTitleView);
            // id tracks the lookup in progress so the exception names the first view that is
            // missing: if rvContent is found but tvViewAllBooks is not, id already holds
            // tvViewAllBooks.
            int id = R.id.rvContent;
            RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, R.id.rvContent);
            if (recyclerView != null) {
                id = R.id.tvViewAllBooks;
                TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvViewAllBooks);
                if (textView != null) {
                    // The layout root must be a LinearLayout or this cast throws
                    // ClassCastException.
                    return new LinearRecyclerTextBinding((LinearLayout) inflate, cartTitleBinding, recyclerView, textView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.layoutCartTitle)));
    }
}
