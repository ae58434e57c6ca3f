package app.mailbox;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.action.DispatchTask;
import app.actions.TaskDispatcher;
import app.api.MailBoxApi;
import app.archive.callbacks.ClickListener;
import app.binding.MailBoxBottomSheetBinding;
import app.dispatch.MailBoxSelector;
import app.util.ValueHolder;
import app.helpers.AppHelper;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import app.search.MultiTextWatcher;
import app.ui.BaseBottomSheetFragment;
import app.ui.card.DispatchLambda;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.sub.MailBoxInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that creates a subscription mail address: the user types the address prefix and
 * picks the container the mail goes to, then confirms. The user's mail box info is loaded when the
 * sheet opens, so the picker can offer to create the mail box container when there is none yet.
 */
public final class MailBoxBottomSheet extends BaseBottomSheetFragment<MailBoxBottomSheetBinding> {
    public final MailBoxApi mailApi = (MailBoxApi) ApiClient.retrofit.create(MailBoxApi.class);
    /**
     * The mail box info call goes through the same service.
     */
    public final MailBoxApi viewModel = this.mailApi;
    /**
     * The picked container, null until the user picks one.
     */
    public ListContainerVOV2 selected;
    /**
     * The loaded mail box info, null until loaded.
     */
    public MailBoxInfoBean mailBoxInfo;

    @Override
    public final ViewBinding getBinding() {
        // id follows each lookup, so the exception names the first view that is missing.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_mail_box_bottom_sheet, null, false);
        int id = R.id.tvCancel;
        if (AppHelper.findViewInChildren(inflate, id) != null) {
            id = R.id.etPrefix;
            if (AppHelper.findViewInChildren(inflate, id) != null) {
                id = R.id.tvConfirm;
                TextView confirmButton = (TextView) AppHelper.findViewInChildren(inflate, id);
                if (confirmButton != null) {
                    id = R.id.tvMailBoxLocation;
                    TextView titleText = (TextView) AppHelper.findViewInChildren(inflate, id);
                    if (titleText != null) {
                        return new MailBoxBottomSheetBinding((CoordinatorLayout) inflate, confirmButton, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        MailBoxBottomSheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final EditText prefixInput = (EditText) AppHelper.findViewInChildren(binding.root, R.id.etPrefix);
        // Confirm stays disabled until the prefix has at least six characters.
        binding.confirmButton.setEnabled(false);
        prefixInput.addTextChangedListener(new MultiTextWatcher(3, this));
        AppHelper.findViewInChildren(binding.root, R.id.tvCancel).setOnClickListener(new ClickListener(12, this));
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked container comes back through DispatchLambda kind 4, which shows its
                // title and keeps it in selected.
                SelectMailBoxSheet sheet = new SelectMailBoxSheet();
                MailBoxInfoBean info = MailBoxBottomSheet.this.mailBoxInfo;
                sheet.boxSelector = new MailBoxSelector(info, info != null);
                sheet.onSelectedListener = new DispatchLambda(4, MailBoxBottomSheet.this);
                sheet.show(getChildFragmentManager(), "");
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked container goes with the address as its remark; without one the
                // server uses the mail box container.
                ListContainerVOV2 container = MailBoxBottomSheet.this.selected;
                String remark = container != null ? container.getId() : "";
                ValueHolder address = new ValueHolder();
                address.setValue(prefixInput.getText().toString());
                ResultHelper.runInBackground(new DispatchTask(MailBoxBottomSheet.this, address, remark, 10));
            }
        });
        // The info comes back to bindInfo through ActionInvoker kind 20.
        ResultHelper.runInBackground(new TaskDispatcher(12, this));
    }

    public final void bindInfo(MailBoxInfoBean info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.mailBoxInfo = info;
    }
}
