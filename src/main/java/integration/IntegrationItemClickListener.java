package integration;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.PopupMenu;

import app.navigation2.ResultHelper;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.integration.IntegrationItemBean;

import kotlin.Unit;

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
