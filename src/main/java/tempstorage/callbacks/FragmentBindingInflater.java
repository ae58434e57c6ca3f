package tempstorage.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

import xf.q_2;

import yf.h_2;
import yf.i;

// Function reference to FragmentUniversalContentBinding.inflate.
public final class FragmentBindingInflater extends h_2 implements q_2 {
    /**
     * Single shared instance. Arity 3 matches the three arguments of a, and the signature string
     * describes inflate(LayoutInflater, ViewGroup, boolean).
     */
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater(3, FragmentUniversalContentBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;",
            0);

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = (Boolean) obj3;
        i.e(layoutInflater, "p0");
        return FragmentUniversalContentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public FragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
