/*
 * Shows a bottom sheet menu built from SheetMenuGroup cards of SheetMenuItem rows, optionally
 * preceded by a custom layout. Callers fill groups, layoutResId, contentInitializer, themeResId
 * and onDismiss before the fragment is created, because onCreate and onCreateView read them and
 * none of them is saved in state. onCreateDialog opens the sheet expanded, and onViewCreated makes
 * the system bars transparent and matches their icons to night mode. Tapping an enabled row goes
 * through SheetMenuClickListener kind 0 to performItemAction, which runs the row's action,
 * vibrates and dismisses. onDestroyView then calls the onDismiss hook and drops the binding.
 */
package app.sheetmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.SimpleConstraintBinding;
import app.binding.TextTagBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.helpers.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/* Library internals (AndroidX core), left out of the build: the served library holds them; the app never uses these imports (the wrapped code below).
import app.view.sequence.l1;
import app.view.sequence.n1_2;
import app.view.sequence.o1_2;
*/
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SheetMenuFragment extends BottomSheetDialogFragment {
    /**
     * Called with the inflated content and this fragment, only when layoutResId is non-zero; a
     * null initializer just skips the call.
     */
    public Function2 contentInitializer;

    /**
     * Zero means no custom content; any other value is inflated into the group container ahead of
     * every group card.
     */
    public int layoutResId;

    /**
     * Invoked at the start of onDestroyView, before super.onDestroyView and before viewBinding is cleared.
     * SheetMenuLauncher kind 0 assigns it.
     */
    public SheetMenuLauncher onDismiss;
    /**
     * Holds SheetMenuGroup elements, and onCreateView casts each one. The list is read only while the view is
     * built, so later changes need a new view.
     */
    public ArrayList groups = new ArrayList();

    /**
     * Applied by setStyle in onCreate, so a theme set after onCreate does not reach the dialog.
     */
    public int themeResId = R.style.ThemeSheetMenu;

    /**
     * Non-null from onCreateView until onDestroyView clears it.
     */
    public TextTagBinding viewBinding;

    /**
     * 执行菜单项的操作，触发振动后关闭菜单
     * @param item 菜单项
     * @param binding 菜单项的绑定对象
     * @param fragment SheetMenuFragment 对象
     */
    public static void performItemAction(SheetMenuItem item, SimpleConstraintBinding binding, SheetMenuFragment fragment) {
        // 执行菜单项的操作
        Function0 action = item.action;
        // A null action is skipped, but the vibration and dismiss still happen.
        if (action != null) {
            // The action runs while the sheet is still showing; if it throws, the vibration and
            // dismiss are skipped.
            action.invoke();
        }

        // 触发振动
        Context context = binding.root.getContext();
        // The context comes from the row's root view, so the binding passed in must belong to an
        // inflated row.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ContextExtKt.vibrate(context, 50L);

        // 关闭 SheetMenuFragment
        fragment.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // themeResId is read here, so it must be set before onCreate runs.
        this.setStyle(STYLE_NORMAL, this.themeResId);
        // Groups and callbacks live only in fields and nothing is written to the bundle. So an
        // instance recreated with saved state calls dismiss at once.
        if (savedInstanceState != null) {
            this.dismiss();
        }
    }

    /**
     * 创建菜单的视图
     * @param inflater 用于生成布局的LayoutInflater
     * @param container 父容器
     * @param savedInstanceState 保存的状态，不为空时直接关闭菜单
     * @return 返回菜单的根视图
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // 生成布局
        View rootView = inflater.inflate(R.layout.fragment_sheet_menu, null, false);
        // missingId records which lookup is running, ivHandle first and then llGroupContainer, so
        // the throw at the end names the first one missing; ivHandle is only checked, not kept.
        int missingId = R.id.ivHandle;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHandle) != null) {
            missingId = R.id.llGroupContainer;
            LinearLayout llGroupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llGroupContainer);
            if (llGroupContainer != null) {
                // 绑定布局
                this.viewBinding = new TextTagBinding((CoordinatorLayout) rootView, llGroupContainer, 0);
                // Restored state has already triggered dismiss in onCreate, but a view is still
                // requested; returning the bare root skips building content and groups for a sheet
                // that is closing.
                if (savedInstanceState != null) {
                    this.dismiss();
                    TextTagBinding restoredBinding = this.viewBinding;
                    Intrinsics.checkNotNull(restoredBinding);
                    CoordinatorLayout restoredRoot = (CoordinatorLayout) restoredBinding.root;
                    Intrinsics.checkNotNullExpressionValue(restoredRoot, "getRoot(...)");
                    return restoredRoot;
                }

                if (this.layoutResId != 0) {
                    // 生成自定义内容布局并添加到容器中
                    View content = inflater.inflate(this.layoutResId, llGroupContainer, true);
                    Function2 initializer = this.contentInitializer;
                    if (initializer != null) {
                        Intrinsics.checkNotNull(content);
                        initializer.invoke(content, this);
                    }
                }

                // 循环遍历groups集合
                Iterator groupIterator = this.groups.iterator();
                Intrinsics.checkNotNullExpressionValue(groupIterator, "iterator(...)");

                while (groupIterator.hasNext()) {
                    // 获取group对象
                    Object groupElement = groupIterator.next();
                    Intrinsics.checkNotNullExpressionValue(groupElement, "next(...)");
                    // A null element fails the not-null check and any element that is not a
                    // SheetMenuGroup throws ClassCastException, so groups must hold only groups.
                    SheetMenuGroup group = (SheetMenuGroup) groupElement;

                    TextTagBinding binding = this.viewBinding;
                    Intrinsics.checkNotNull(binding);

                    ViewGroup groupContainer = (LinearLayout) binding.view;

                    // 生成分组布局并添加到容器中
                    View groupView = inflater.inflate(R.layout.layout_sheet_menu_group, groupContainer, false);
                    // Cards are appended in list order after any custom content, and a group with
                    // no items still yields an empty card.
                    groupContainer.addView(groupView);

                    // A missing llGroup stops the whole view build, with that resource name in the
                    // message.
                    ViewGroup groupLayout = (LinearLayout) ViewBindings.findChildViewById(groupView, R.id.llGroup);
                    if (groupLayout == null) {
                        String resourceName = groupView.getResources().getResourceName(R.id.llGroup);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    MaterialCardView groupCard = (MaterialCardView) groupView;

                    // 循环遍历group.items集合
                    Iterator itemIterator = group.items.iterator();
                    Intrinsics.checkNotNullExpressionValue(itemIterator, "iterator(...)");

                    while (itemIterator.hasNext()) {
                        // 获取item对象
                        Object itemElement = itemIterator.next();
                        Intrinsics.checkNotNullExpressionValue(itemElement, "next(...)");
                        // Items are checked and cast the same way as groups and added to their
                        // card in list order.
                        SheetMenuItem item = (SheetMenuItem) itemElement;

                        // 生成菜单项布局并添加到分组中
                        View itemView = inflater.inflate(R.layout.layout_sheet_menu_item, groupLayout, false);
                        groupLayout.addView(itemView);

                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivIcon);
                        if (ivIcon == null) {
                            String resourceName = itemView.getResources().getResourceName(R.id.ivIcon);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvDesc);
                        if (tvDesc == null) {
                            String resourceName = itemView.getResources().getResourceName(R.id.tvDesc);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                        if (tvTitle == null) {
                            String resourceName = itemView.getResources().getResourceName(R.id.tvTitle);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        ConstraintLayout root = (ConstraintLayout) itemView;
                        // This binding is handed to the click listener so performItemAction can
                        // reach the row's context.
                        SimpleConstraintBinding itemBinding = new SimpleConstraintBinding(root, ivIcon, tvDesc, tvTitle);
                        int titleRes = item.titleRes;
                        String desc = item.description;

                        // 如果titleRes 大于 0，则使用 titleRes 作为标题，否则使用 title 作为标题
                        if (titleRes > 0) {
                            // A positive titleRes wins; with titleRes 0, as the three-argument
                            // SheetMenuItem constructor sets, the title string is shown instead.
                            tvTitle.setText(titleRes);
                        } else {
                            tvTitle.setText(item.title);
                        }

                        // 设置图标
                        int iconRes = item.iconRes;
                        // Zero iconRes clears the drawable; otherwise a tint is applied only when
                        // iconTint is not -1, and -1 removes any tint.
                        if (iconRes != 0) {
                            ivIcon.setImageResource(iconRes);
                            int iconTint = item.iconTint;
                            if (iconTint != -1) {
                                ivIcon.setImageTintList(ColorStateList.valueOf(iconTint));
                            } else {
                                ivIcon.setImageTintList((ColorStateList) null);
                            }
                        } else {
                            ivIcon.setImageDrawable(null);
                        }
                        // 如果item为destructive，则设置标题和图标为红色
                        if (item.destructive) {
                            // Runs after the icon step, so the error color replaces any tint, even
                            // on an ivIcon whose drawable was cleared, and also recolors the
                            // title.
                            Resources resources = root.getResources();
                            int errorColor = resources.getColor(R.color.error_dark, null);
                            tvTitle.setTextColor(errorColor);
                            ivIcon.setImageTintList(ColorStateList.valueOf(errorColor));
                        }

                        // 如果描述不为空，则设置tvDesc的文本
                        if (desc.length() > 0) {
                            // An empty desc leaves tvDesc as inflated; whitespace-only text such
                            // as "  " is written as an empty string, and anything else is shown as
                            // given.
                            if (!StringsKt.isBlank(desc)) {
                                tvDesc.setText(desc);
                            } else {
                                tvDesc.setText("");
                            }
                        }

                        // 如果item不可用，则设置root的透明度为0.5
                        if (!item.enabled) {
                            // Disabled rows get no click listener, so tapping them does nothing;
                            // freshly inflated rows carry no earlier listener to clear.
                            root.setAlpha(0.5F);
                        } else {
                            // 否则设置root的透明度为1.0
                            root.setAlpha(1.0F);

                            // 设置root的监听器
                            root.setOnClickListener(new SheetMenuClickListener(item, itemBinding, this, 0));
                        }
                    }
                }

                // 返回根布局
                TextTagBinding finalBinding = this.viewBinding;
                Intrinsics.checkNotNull(finalBinding);
                CoordinatorLayout finalRoot = (CoordinatorLayout) finalBinding.root;
                Intrinsics.checkNotNullExpressionValue(finalRoot, "getRoot(...)");
                return finalRoot;
            }
        }
        // Reached only when ivHandle or llGroupContainer is missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 销毁SheetMenuFragment视图
     */
    @Override
    public final void onDestroyView() {
        // Runs before super.onDestroyView and before viewBinding is cleared.
        SheetMenuLauncher nullable = this.onDismiss;
        // The hook runs whenever the view is torn down, including after performItemAction
        // dismisses; an instance restored from state has no hook, because the field is not saved.
        if (nullable != null) {
            // 执行关闭回调
            nullable.invoke();
        }
        super.onDestroyView();
        // Cleared after super so the hook above can still reach the binding; viewBinding stays
        // null until the next onCreateView.
        this.viewBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 获取当前dialog对象
        Dialog dialog = getDialog();
        // The dialog and its window must exist here; a null one throws.
        Intrinsics.checkNotNull(dialog);
        // 获取dialog的window属性
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        /* Library internals (AndroidX core, the WindowInsetsControllerCompat constructor), left out of the build: the served library holds them; the lines below call its public constructor.
        // 按系统版本创建窗口外观控制器
        jd.e_2 compat = new jd.e_2(view);
        int sdkInt = Build.VERSION.SDK_INT;
        l_2 controller;
        if (sdkInt >= 35) {
            controller = new o1_2(window, compat);
        } else if (sdkInt >= 30) {
            controller = new n1_2(window, compat);
        } else {
            controller = new l1(window, compat);
        }
        */
        // 创建窗口外观控制器
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // 设置导航栏和状态栏颜色为透明
        window.setNavigationBarContrastEnforced(false);
        // Color 0 is fully transparent.
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);
        // 根据资源配置设置系统栏外观
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // In day mode both bars get dark icons, and in night mode isNightMode returns true, so
        // both setters receive false and the icons are light.
        boolean lightAppearance = !AppHelper.isNightMode(resources);
        controller.setAppearanceLightStatusBars(lightAppearance);
        controller.setAppearanceLightNavigationBars(lightAppearance);
    }

    /**
     * 创建SheetMenuFragment的对话框
     * @param savedInstanceState 父类保存的实例状态
     * @return 返回创建的Dialog对象
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // 调用父类的方法创建Dialog对象
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 获取Dialog的Window对象
        Window window = dialog.getWindow();
        // 设置导航栏和状态栏颜色为透明
        if (window != null) {
            // The window may be null at this point, so it is checked; the same colors are set
            // again in onViewCreated once the view exists.
            window.setNavigationBarContrastEnforced(false);
            window.setNavigationBarColor(0);
            window.setStatusBarColor(0);
        }
        // 设置Dialog的behavior并展开
        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
        // A BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; skipping the
        // collapsed state makes a downward drag hide the sheet instead of stopping at peek height.
        sheetDialog.getBehavior().setSkipCollapsed(true);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        sheetDialog.getBehavior().setState(3);
        // 返回Dialog对象
        return dialog;
    }
}
