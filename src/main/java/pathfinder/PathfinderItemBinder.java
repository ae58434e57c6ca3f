/*
 * Singleton function reference that binds an existing item view to PathfinderItemBinding. It finds
 * the avatar image and title text children, and fails with a NullPointerException that names the
 * first required child it could not find.
 */
package pathfinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import app.binding.PathfinderItemBinding;

import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PathfinderItemBinder extends FunctionReferenceImpl implements Function1 {
    public static final PathfinderItemBinder INSTANCE = new PathfinderItemBinder(1, PathfinderItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfPathFinderModuleBinding;", 0);

    public PathfinderItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object viewArg) {
        View view = (View) viewArg;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is advanced before each lookup, so if ivAvatar is found but tvTitle is absent,
        // the message names tvTitle.
        int missingId = R.id.ivAvatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
        if (imageView != null) {
            missingId = R.id.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                // The passed view itself must be a LinearLayout; any other root type fails this
                // cast.
                return new PathfinderItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
