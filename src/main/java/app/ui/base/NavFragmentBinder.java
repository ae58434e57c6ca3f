/*
 * Function reference that NavFragment's constructor uses to inflate FragmentNavBinding. invoke
 * unpacks the inflater, the optional parent and the attach flag, then delegates to the binding's
 * inflate. It matches NavBindingInflater call for call.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentNavBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NavFragmentBinder extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance, so every NavFragment reuses the same reference object.
     */
    public static final NavFragmentBinder instance = new NavFragmentBinder(3, FragmentNavBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentNavBinding;", 0);

    public NavFragmentBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = (Boolean) attach;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentNavBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
