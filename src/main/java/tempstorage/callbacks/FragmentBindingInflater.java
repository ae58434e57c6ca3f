/*
 * Adapts FragmentUniversalContentBinding.inflate to the Kotlin Function3 interface, so code
 * expecting a binding factory can call it with an inflater, a parent and an attach flag. One
 * shared INSTANCE holds the reference metadata: arity 3, owner class, name, JVM signature and
 * flags.
 */
package tempstorage.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to FragmentUniversalContentBinding.inflate.
public final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater(3, FragmentUniversalContentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;",
            0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as Objects in Function3 order and are cast back to inflate's parameter
        // types.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the attach flag is null.
        boolean booleanValue = (Boolean) obj3;
        // Only the inflater is null-checked; the parent container is passed through and may be
        // null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentUniversalContentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public FragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
