/*
 * Wraps FragmentUniversalContentBinding.inflate as a Kotlin three-argument function object, so
 * code that expects a (LayoutInflater, ViewGroup, Boolean) function can create this binding.
 * INFLATER is the shared instance, and invoke casts each argument and forwards it unchanged.
 */
package app.archive.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentUniversalContentInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentUniversalContentInflater INFLATER = new FragmentUniversalContentInflater(3,
            FragmentUniversalContentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;",
            0);

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        // The third argument is unboxed from Boolean, so a null value throws NullPointerException.
        boolean booleanValue = (Boolean) o2;
        return FragmentUniversalContentBinding.inflate(inflater, group, booleanValue);
    }

    public FragmentUniversalContentInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
