/*
 * Wraps the static FragmentUniversalContentBinding.inflate(LayoutInflater, ViewGroup, boolean) as
 * a Kotlin Function3, so code that expects a three-argument inflater function can build that
 * binding. invoke casts and unboxes its untyped arguments and forwards them to inflate.
 */
package app.space2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's three parameters. The name and signature strings only describe the
     * target to Kotlin's function-reference machinery, while invoke calls inflate directly.
     */
    public static final ContentBindingInflater INSTANCE = new ContentBindingInflater(3, FragmentUniversalContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        return FragmentUniversalContentBinding.inflate(inflater, parent, attachToParent);
    }

    public ContentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
