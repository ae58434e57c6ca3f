/*
 * Binds an already-inflated book list item into a BookModuleItemBinding, packaged as a
 * one-argument function object with a shared INSTANCE. The item view itself is taken as the
 * ConstraintLayout root. The avatar card, avatar image, description and title are then found in
 * that order, and a NullPointerException naming the first absent view is thrown.
 */
package app.bookmodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;

import app.binding.BookModuleItemBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BookModuleItemBinder extends FunctionReferenceImpl implements Function1 {
    public static final BookModuleItemBinder INSTANCE = new BookModuleItemBinder(1, BookModuleItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfBookModuleBinding;", 0);

    public BookModuleItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The item's root must be a ConstraintLayout or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is moved forward before each lookup so the single throw at the end names the one that
        // failed: with cvAvatar and ivAvatar found but tvDesc missing, the message names tvDesc.
        int id = R.id.cvAvatar;
        CardView cardView = (CardView) AppHelper.findViewInChildren(view, R.id.cvAvatar);
        if (cardView != null) {
            id = R.id.ivAvatar;
            ImageView imageView = (ImageView) AppHelper.findViewInChildren(view, R.id.ivAvatar);
            if (imageView != null) {
                id = R.id.tvDesc;
                TextView descView = (TextView) AppHelper.findViewInChildren(view, R.id.tvDesc);
                if (descView != null) {
                    id = R.id.tvTitle;
                    TextView titleView = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                    if (titleView != null) {
                        // The root fills two constructor arguments, and the four found children
                        // fill the rest.
                        return new BookModuleItemBinding(constraintLayout, constraintLayout, cardView, imageView, descView, titleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
