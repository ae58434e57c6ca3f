package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentNavBinding;

import xf.q_2;

import yf.h_2;
import yf.i;

/**
 * Same inflate function as NavBindingInflater, but a separate singleton; NavFragment passes this
 * one to its base. It inflates FragmentNavBinding from (inflater, parent, attachToParent).
 */
public final class NavFragmentBinder extends h_2 implements q_2 {
    public static final NavFragmentBinder instance = new NavFragmentBinder(3, FragmentNavBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentNavBinding;", 0);

    public NavFragmentBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = (Boolean) attach;
        i.e(layoutInflater, "p0");
        return FragmentNavBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
