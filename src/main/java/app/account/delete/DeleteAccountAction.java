/*
 * Drives the delete-account screen through one Function1 class whose kind picks the step, with the
 * middle steps creating the next one. Kind 1 handles the confirm click: it checks the typed word,
 * then shows an ActionSheet whose positive button holds a kind 2 instance. Kind 2 dismisses that
 * dialog, turns the deleteAccount call into LiveData and observes it through FunctionObserver kind
 * 0 wrapping a kind 3 instance. Kind 3 reacts to the Result, and kind 0 calls
 * ResultHelper.finishOrGoHome on the fragment. The only state instances share is the fragment they
 * were built with.
 */
package app.account.delete;

import app.coroutine.CoroutineAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.account.login.PhoneLoginViewModel;
import app.account.login.UserSession;
import app.api.LoginApi;
import app.binding.FragmentDeleteAccountBinding;
import app.navigation2.ResultHelper;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.ui.sheet.ActionSheet;
import app.webreader.ToastUtils;

import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.ink.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountAction implements Function1 {
    // 所属的注销账号页面
    public final InsetPaddingFragment fragment;

    // 添加一个字段来表示Lambda类型
    public final int kind;

    // 构造方法，传入页面和kind
    public DeleteAccountAction(InsetPaddingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {

        Unit unit = Unit.INSTANCE;
        InsetPaddingFragment owner = this.fragment;
        // Kinds 0 and 1 expect the clicked View, kind 2 a DialogInterface and every other value a
        // Result, so a wrong argument type throws ClassCastException.
        switch (this.kind) {

            case 0:
                // Throws before any navigation if the argument is null or not a View.
                Intrinsics_checkView(it);

                // 调用finishOrGoHome方法，传入页面
                ResultHelper.finishOrGoHome(owner);

                break;

            case 1:
                Intrinsics_checkView(it);

                // Kind 1 reads the fragment's binding, so it must run only while that binding is
                // set; a null binding throws here.
                ViewBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);

                // 判断输入框的内容是否等于"注销"
                if (!String.valueOf(((FragmentDeleteAccountBinding) binding).et.getText()).equals("注销")) {
                    // 提示输入错误
                    ToastUtils.showToastResource(R.string.setting_account_delete_error_tips, -1);
                    // The match is exact with no trimming, so input such as " 注销" with a leading
                    // space shows the error and stops here; a null Editable becomes the text
                    // "null" and fails too.
                    break;
                }
                // 创建ActionSheet对象
                ActionSheet sheet = new ActionSheet(owner.requireContext(), 0);
                sheet.setNegativeButton(R.string.setting_account_delete);
                // 设置提示消息
                sheet.setMessage(R.string.setting_account_delete_tips);
                // 确认后继续注销
                sheet.setPositiveButton(R.string.setting_account_delete_continue, new DeleteAccountAction(owner, 2));
                // 显示ActionSheet

                sheet.show();
                break;

            case 2: {
                // The kind 2 instance is the sheet's positive-button callback, so it receives the
                // dialog; dismissing first closes the sheet before the request starts.
                DialogInterface dialog = (DialogInterface) it;
                Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                // 发起注销请求并观察结果
                LiveData result = CoroutineAdapter.toLiveData(((LoginApi) ((PhoneLoginViewModel) owner.viewModel$delegate.getValue()).apiHolder.service).deleteAccount());
                // LiveData delivers only while this view lifecycle is active and drops the
                // observer when it is destroyed, so kind 3 does not run after the fragment's view
                // is gone.
                LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
                DeleteAccountAction onResult = new DeleteAccountAction(owner, 3);
                // FunctionObserver kind 0 casts its delegate to DeleteAccountAction, which matches
                // the kind 3 instance built above.
                result.observe(lifecycleOwner, new FunctionObserver(0, onResult));
                break;
            }

            default: {
                // Success logs out and opens LoginActivity with NEW_TASK and CLEAR_TASK. A Result
                // that is neither ApiSuccess nor Failure does nothing.
                Result result = (Result) it;
                // Both checks run in turn on the same value, and instanceof means subclasses of
                // ApiSuccess or Failure match as well.
                if (result instanceof ApiSuccess) {
                    // 注销成功后退出登录并回到登录页
                    UserSession.logout();
                    Intent intent = new Intent(owner.requireContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    owner.startActivity(intent);
                }
                if (result instanceof Failure) {
                    String message = ((Failure) result).message;
                    ToastUtils.showToast(message);
                }
                break;
            }
        }

        // 返回结果
        return unit;
    }

    /**
     * Casts to View first, so a non-View argument throws ClassCastException and a null one fails
     * the not-null check named "it".
     */
    private static void Intrinsics_checkView(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
    }
}
