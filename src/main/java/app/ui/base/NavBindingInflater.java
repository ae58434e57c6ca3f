/*
 * Kotlin function reference to FragmentNavBinding.inflate, so code that expects a Function3 of
 * inflater, parent and attach flag can build the navigation binding. The shared instance records
 * arity 3 and the target's name and signature.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentNavBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NavBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final NavBindingInflater instance = new NavBindingInflater(3, FragmentNavBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentNavBinding;", 0);

    public NavBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = (Boolean) attach;
        // Only the inflater is checked: a null parent is passed through, while a null attach flag
        // fails when it is unboxed.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentNavBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
