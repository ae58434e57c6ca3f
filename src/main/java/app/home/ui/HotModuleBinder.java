/*
 * Inflates the fragment_hot_module layout and turns it into a FragmentHotModuleBinding, acting as
 * a three-argument function reference to that binding's inflate. The third argument decides
 * whether the new view is also added to the parent. Two children are required, the cart title and
 * the content RecyclerView; if either is absent, a NullPointerException naming the missing
 * resource is thrown instead of returning a partial binding.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CartTitleBinding;
import app.binding.FragmentHotModuleBinding;
import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HotModuleBinder extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance handed to HotModuleFragment's superclass constructor as its binding factory.
     */
    public static final HotModuleBinder BINDER = new HotModuleBinder(3, FragmentHotModuleBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentHotModuleBinding;",
            0);

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        LayoutInflater p0 = (LayoutInflater) arg1;
        ViewGroup p1 = (ViewGroup) arg2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View view = p0.inflate(R.layout.fragment_hot_module, p1, false);
        // When the flag is true the parent must be non-null, because the view is added to it
        // directly.
        if (((Boolean) arg3)) {
            p1.addView(view);
        }

        // Tracks which lookup failed so the exception names it: it starts at the title id and
        // switches to the content id only after the title was found.
        int missingId = R.id.layoutCartTitle;
        View cartTitleView = ViewBindings.findChildViewById(view, R.id.layoutCartTitle);
        if (cartTitleView != null) {
            CartTitleBinding cartTitle = CartTitleBinding.bind(cartTitleView);
            int contentId = R.id.rvContent;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvContent);
            if (recyclerView != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one.
                return new FragmentHotModuleBinding((LinearLayout) view, cartTitle, recyclerView);
            }
            missingId = contentId;
        }

        String id = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    public HotModuleBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
