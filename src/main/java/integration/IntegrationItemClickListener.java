package integration;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.PopupMenu;
/* Library internals (AppCompat), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import app.dispatch2.w_2;

import a4.c_2;
*/

import app.navigation2.ResultHelper;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.integration.IntegrationItemBean;

import kotlin.Unit;

/* Library internals (AppCompat), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import k.i;

import l.l_2;
import l.t_2;
import l.u_2;
import l.v_2;
*/

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

/**
 * Row events for an integration item. The action value selects the branch and the type of obj.
 */
public final class IntegrationItemClickListener implements Function1 {
    public final int action;
    public final IntegrationViewHolder fragment;

    public IntegrationItemClickListener(IntegrationViewHolder integrationViewHolder, int action) {
        this.action = action;
        this.fragment = integrationViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        IntegrationViewHolder integrationViewHolder = this.fragment;
        switch (this.action) {
            // Builds a popup menu anchored on binding.c and inflated from item_integration.
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Context context = integrationViewHolder.itemView.getContext();
                ImageView imageView = integrationViewHolder.binding.ivMenu;
                /* Library internals (AppCompat, the PopupMenu constructor and inflate), left out of the build: the served library holds them; the two lines below call its public members.
                w_2 popupMenu = new w_2();
                popupMenu.b = imageView;
                l_2 menuBuilder = new l_2(context);
                popupMenu.a = menuBuilder;
                menuBuilder.e = new c_2(20, popupMenu);
                popupMenu.c = new v_2(context, (l_2) popupMenu.a, imageView, false, R.attr.popupMenuStyle, 0);
                ((v_2) popupMenu.c).f = 0;
                ((v_2) popupMenu.c).j = new u_2(1, popupMenu);
                v_2 popupHelper = (v_2) popupMenu.c;
                new i(context).inflate(R.menu.item_integration, (l_2) popupMenu.a);
                */
                PopupMenu popupMenu = new PopupMenu(context, imageView);
                popupMenu.inflate(R.menu.item_integration);
                // actionScanQRCode is made visible only on this branch, which tests the platform
                // against these two names.
                String[] strArr = {"OBSIDIAN", "SIYUAN"};
                IntegrationItemBean integrationItemBean = integrationViewHolder.bean;
                // A null bean ends the click with an exception before the menu is shown.
                if (integrationItemBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                if (ArraysKt.contains(strArr, integrationItemBean.getPlatform())) {
                    MenuItem findItem = popupMenu.getMenu().findItem(R.id.actionScanQRCode);
                    if (findItem != null) {
                        findItem.setVisible(true);
                    }
                }
                /* Library internals (AppCompat, PopupMenu.setForceShowIcon, setOnMenuItemClickListener and show), left out of the build: the served library holds them; the three lines below call its public members.
                // The flag is set on the helper, and also on its popup if one already exists.
                popupHelper.g = true;
                t_2 menuPopup = popupHelper.i;
                if (menuPopup != null) {
                    menuPopup.o(true);
                }
                popupMenu.d = integrationViewHolder;
                // When b() returns false, the helper needs anchor e or it throws.
                if (!popupHelper.b()) {
                    if (popupHelper.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                */
                popupMenu.setForceShowIcon(true);
                popupMenu.setOnMenuItemClickListener(integrationViewHolder);
                popupMenu.show();
                return unit;
            case 1:
                // Retry click: runs IntegrationFetchTask action 0 through runInBackground.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Function0 callback = new IntegrationFetchTask(
                        integrationViewHolder,
                        0);
                ResultHelper.runInBackground(callback);
                return unit;
            default:
                // Dialog button: the dialog is dismissed before the unbind task,
                // IntegrationFetchTask action 1, is queued.
                Intrinsics.checkNotNullParameter((DialogInterface) obj, "it");
                ((DialogInterface) obj).dismiss();
                Function0 callback2 = new IntegrationFetchTask(
                        integrationViewHolder,
                        1);
                ResultHelper.runInBackground(callback2);
                return unit;
        }
    }
}
