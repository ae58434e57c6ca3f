/*
 * Inflates the loading layout and wraps it in a FrameViewBinding. It does this as a one-argument
 * function over a LayoutInflater, so INFLATER can be passed wherever a binding factory is
 * expected. invoke checks that the progress and background views exist and throws an exception
 * naming the first one that is missing.
 */
package app.webreader;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norrenex.app.ink.R;

import app.binding.FrameViewBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadingBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LoadingBindingInflater INFLATER = new LoadingBindingInflater(1, FrameViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/norrenex/app/databinding/ActivityLoadingBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates without a parent view, so no container supplies layout params for the root.
        View inflate = p0.inflate(R.layout.activity_loading, null, false);
        // missingId starts as the progress ID and moves to the background ID only after the
        // progress view has been found. This way the exception names the first absent view.
        int missingId = R.id.progress;
        // The progress view is only checked for presence. The binding keeps the background view
        // and the root cast to FrameLayout.
        if ((CircularProgressIndicator) AppHelper.findViewInChildren(inflate, missingId) != null) {
            int backgroundId = R.id.vBackground;
            View background = AppHelper.findViewInChildren(inflate, backgroundId);
            if (background != null) {
                return new FrameViewBinding(background, (FrameLayout) inflate);
            }
            missingId = backgroundId;
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LoadingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
