/*
 * Inflates the fragment_space layout and wraps its required child views in a FragmentSpaceBinding,
 * acting as a three-argument function (inflater, parent, attach flag) that SpaceFragment passes to
 * its base class. Every required child is looked up by id in a fixed order. The binding is
 * returned only when all of them are found; otherwise an exception names the first missing id.
 */
package app.space;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.binding.FragmentSpaceBinding;
import app.binding.SelectionBarBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance. The arity 3, owner class, name and signature describe the inflate
     * function this object stands for.
     */
    public static final SpaceFragmentInflater INSTANCE = new SpaceFragmentInflater(3, FragmentSpaceBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentSpaceBinding;",
            0);

    public SpaceFragmentInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is always inflated without attaching, then added by hand when requested. A null
        // parent with attachToParent true therefore throws at addView.
        View root = inflater.inflate(R.layout.fragment_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.cvCover;
        CardView cardView = (CardView) ViewBindings.findChildViewById(root, R.id.cvCover);
        if (cardView != null) {
            id = R.id.ivImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.ivImage);
            if (imageView != null) {
                id = R.id.ivTopBg;
                // ivTopBg must be present, but it is not kept in the binding.
                if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivTopBg) != null) {
                    id = R.id.layoutToolbar;
                    View toolbar = ViewBindings.findChildViewById(root, R.id.layoutToolbar);
                    if (toolbar != null) {
                        // The toolbar is wrapped in its own nested binding, which SpaceFragment
                        // later reads as layoutToolbar.
                        SelectionBarBinding bind = SelectionBarBinding.bind(toolbar);
                        id = R.id.llContainer;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llContainer);
                        if (container != null) {
                            id = R.id.llModuleContainer;
                            LinearLayout moduleContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llModuleContainer);
                            if (moduleContainer != null) {
                                id = R.id.svContainer;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.svContainer);
                                if (scrollView != null) {
                                    id = R.id.tvFooter;
                                    TextView footerView = (TextView) ViewBindings.findChildViewById(root, R.id.tvFooter);
                                    if (footerView != null) {
                                        id = R.id.tvTitle;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                        if (titleView != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level element must be one.
                                            return new FragmentSpaceBinding((ConstraintLayout) root, cardView, imageView, bind, container, moduleContainer, scrollView, footerView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried. For example, if cvCover is found but ivImage is not, the
        // message names ivImage.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
