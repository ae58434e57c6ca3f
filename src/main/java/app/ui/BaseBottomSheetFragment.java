package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.base.UiContainer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;

import app.note.GeneralHelper;

import app.helpers.AppHelper;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
/* Library internals (AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import app.view.sequence.WindowInsetsControllerCompatApi30;
import app.view.sequence.WindowInsetsControllerCompatApi35;
import app.view.sequence.WindowInsetsControllerCompatBase;
*/

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.subsource.SubSourceListFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Base for bottom-sheet dialogs that keeps values in StaticStore under a per-fragment scope key;
 * subclasses supply the binding and fill the content.
 */
public abstract class BaseBottomSheetFragment<VB extends ViewBinding> extends BottomSheetDialogFragment implements UiContainer {

    public VB binding;
    public String scopeKey;

    @NonNull
    public final String getScopeKey() {
        // scopeKey is assigned in onCreate, so reading it before then throws instead of returning
        // null.
        String key = this.scopeKey;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scopeKey");
            throw null;
        }
        return key;
    }

    /**
     * Stores the value under "<scopeKey>:<suffix>", for example scope "s1" and suffix "list" give
     * "s1:list", so onDestroy's prefix removal covers it. A null value is rejected before anything
     * is stored.
     */
    public final void putScopedValue(Object value, @NonNull String suffix) {
        Objects.requireNonNull(value);
        StaticStore.put(getScopeKey() + ":" + suffix, value);
    }

    /**
     * Drops every value stored under this fragment's scope, as onDestroy does when the fragment
     * goes for good.
     */
    public final void clearScopedValues() {
        StaticStore.removeByPrefix(getScopeKey());
    }

    public abstract void setupContent(@Nullable Bundle savedInstanceState);

    public abstract ViewBinding getBinding();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuse the scope restored from the saved state, otherwise open a new one
        String savedKey = savedInstanceState == null ? null : savedInstanceState.getString("memory_scope");
        // The key must be read back under the same "memory_scope" name that onSaveInstanceState
        // writes, or a recreated fragment loses its stored values.
        scopeKey = savedKey != null ? savedKey : StaticStore.describeIdentity(this);
        setStyle(STYLE_NORMAL, R.style.ThemeBottomSheetDialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBinding is called again each time the view is created, replacing the previous
        // binding.
        binding = (VB) getBinding();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Scoped values outlive a destroy that is neither a removal nor a finishing activity, for
        // example a configuration change. A null activity also keeps them.
        if (!isRemoving()) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                return;
            }
        }
        StaticStore.removeByPrefix(getScopeKey());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Same key name that onCreate reads when the fragment is recreated.
        outState.putString("memory_scope", getScopeKey());
        super.onSaveInstanceState(outState);
    }

    /**
     * 设置底部面板高度相关
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // If the dialog has no sheet view, the height is left as it was.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // 这里获取 BottomSheet 的布局参数
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT; // 设置高度为全屏
                bottomSheet.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        // Insets are returned unchanged; nothing is consumed here.
        return insets;
    }

    public boolean shouldClearDim() {
        // Only SubListFragment subclasses drop the dim behind the dialog; all others keep it.
        return this instanceof SubSourceListFragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Requires the dialog and its window to exist when the view is created; otherwise this
        // throws.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        Objects.requireNonNull(window);
        window.setNavigationBarContrastEnforced(false);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (shouldClearDim()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Subclass content is set up after the window is made transparent and before the bar
        // appearance is chosen.
        setupContent(savedInstanceState);
        boolean isNightMode = AppHelper.isNightMode(getResources());
        /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the line below calls its public constructor.
        GeneralHelper helper = new GeneralHelper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        AppHelper insetsController;
        // Picks the insets controller by API level: 35 and above, 30 to 34, and below 30.
        if (sdkInt >= 35) {
            insetsController = new WindowInsetsControllerCompatApi35(window, helper);
        } else if (sdkInt >= 30) {
            insetsController = new WindowInsetsControllerCompatApi30(window, helper);
        } else {
            insetsController = new WindowInsetsControllerCompatBase(window, helper);
        }
        */
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        // Bars get the light appearance only outside night mode.
        insetsController.setAppearanceLightStatusBars(!isNightMode);
        insetsController.setAppearanceLightNavigationBars(!isNightMode);

    }

    /**
     * 底部弹框，这里是弹框的状态设置
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(3);//默认全屏
        return dialog;
    }

}
