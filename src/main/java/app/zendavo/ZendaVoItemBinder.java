package app.zendavo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.binding.LayoutItemOfZendaVoBinding;

import xf.l_2;

import yf.h_2;
import yf.i;

public final class ZendaVoItemBinder extends h_2 implements l_2 {
    /**
     * Arity 1 matches invoke(view).
     */
    public static final ZendaVoItemBinder INSTANCE = new ZendaVoItemBinder(1,
            LayoutItemOfZendaVoBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/LayoutItemOfZendaVoBinding;", 0);

    public ZendaVoItemBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object viewArg) {
        View p0 = (View) viewArg;
        i.e(p0, "p0");
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.llContainer;
        LinearLayout container = (LinearLayout) ih.l_2.r(p0, R.id.llContainer);
        if (container != null) {
            id = R.id.llContent;
            LinearLayout content = (LinearLayout) ih.l_2.r(p0, R.id.llContent);
            if (content != null) {
                id = R.id.tvDesc;
                TextView descView = (TextView) ih.l_2.r(p0, R.id.tvDesc);
                if (descView != null) {
                    id = R.id.tvTitle;
                    TextView titleView = (TextView) ih.l_2.r(p0, R.id.tvTitle);
                    if (titleView != null) {
                        id = R.id.tvViewAll;
                        TextView viewAllView = (TextView) ih.l_2.r(p0, R.id.tvViewAll);
                        if (viewAllView != null) {
                            return new LayoutItemOfZendaVoBinding((MaterialCardView) p0, container, content, descView, titleView, viewAllView);
                        }
                    }
                }
            }
        }
        // Lookups stop at the first null, so only one missing id is reported even if several are
        // absent.
        String resourceName = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
