/*
 * Function object that inflates FragmentUniversalContentBinding for BaseSpaceNoteListFragment,
 * which passes it to its superclass constructor so the base can create the binding without knowing
 * the layout class.
 */
package app.space2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SpaceNoteBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; the constructor values only describe the target method to the
     * reference machinery.
     */
    public static final SpaceNoteBindingInflater INSTANCE = new SpaceNoteBindingInflater(3, FragmentUniversalContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // The inflater must be non-null, while a null parent is passed on as is; a non-Boolean
        // third argument fails with ClassCastException.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentUniversalContentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public SpaceNoteBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
