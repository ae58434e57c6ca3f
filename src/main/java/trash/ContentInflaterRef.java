/*
 * Wraps the static FragmentUniversalContentBinding.inflate factory as a three-argument Kotlin
 * function object. A single shared INSTANCE is handed to the base list fragment's constructor so
 * it can build this screen's view binding.
 */
package trash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContentInflaterRef extends FunctionReferenceImpl implements Function3 {
    public static final ContentInflaterRef INSTANCE = new ContentInflaterRef(3, FragmentUniversalContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;", 0);

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup group = (ViewGroup) obj2;
        // The third argument is unboxed here, so it must be a non-null Boolean; only the inflater
        // is checked explicitly.
        boolean attachToParent = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentUniversalContentBinding.inflate(p0, group, attachToParent);
    }

    public ContentInflaterRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
