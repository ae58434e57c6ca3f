package app.space2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

/**
 * Shared inflater, of which only INSTANCE is used.
 */
public final class SpaceAuthorBindingInflater extends yf.h_2 implements xf.q_2 {
    public static final SpaceAuthorBindingInflater INSTANCE = new SpaceAuthorBindingInflater(3, FragmentUniversalContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;", 0);

    @Override
    public final Object a(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        yf.i.e(layoutInflater, "p0");
        return FragmentUniversalContentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public SpaceAuthorBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
