package app.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentUniversalContentBinding;

/**
 * Shared inflater handed to ReadHistoryFragment's constructor; only INSTANCE is used.
 */
public final class ReadHistoryBindingInflater extends yf.h_2 implements xf.q_2 {
    public static final ReadHistoryBindingInflater INSTANCE = new ReadHistoryBindingInflater(3, FragmentUniversalContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentUniversalContentBinding;", 0);

    @Override
    public final Object a(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        yf.i.e(layoutInflater, "p0");
        return FragmentUniversalContentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public ReadHistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
