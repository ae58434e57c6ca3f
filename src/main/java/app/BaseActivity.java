/*
 * Base activity whose lifecycle overrides all branch on the value given to the constructor. With
 * 0, onCreate sets the night mode, inflates the subclass binding, calls setupContent and then
 * onContentReady. With any other value, onCreate casts this to CropActivity, builds an
 * ActivityCropBinding from activity_crop and loads the image named by the intent's "uri" extra.
 * The binding field is set in onCreate and cleared in onDestroy. With 0, permission results are
 * passed to a Function1 callback taken from Registry.entries by request code, and full denials
 * send the user toward settings.
 */
package app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.crop.CropActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.binding.ActivityCropBinding;
import app.crop.CropClickListener;
import app.navigation.Router;
import app.note.GeneralHelper;
import app.registry.Registry;
import app.settings.SettingsPrefs;
import app.webreader.ToastUtils;
import media.player.ListenerAdapter;

import app.coroutine.CoroutineAdapter;
import ve.PendingRequestQueue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础Activity类
 * 提供所有Activity通用的功能和结构
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 视图绑定对象
     * 用于管理Activity的视图绑定
     */
    @Nullable
    public ViewBinding binding;

    // 0: 通用页面；其他值: 裁剪页面（CropActivity）
    public final int valu;


    /**
     * The value is fixed for the instance's life and picks the branch in onCreate,
     * onRequestPermissionsResult, onDestroy and the menu methods. Any non-zero value requires the
     * instance to be a CropActivity, because onCreate casts this to it without a check.
     */
    public BaseActivity(int val) {
        super();
        valu = val;
    }

    /**
     * 创建视图绑定对象
     * 每个子类必须实现此方法来创建各自的ViewBinding实例
     *
     * @param layoutInflater 布局填充器
     * @return 视图绑定对象
     */
    public abstract ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater);

    /**
     * 设置UI组件和交互逻辑
     * 子类必须实现此方法来设置各自的界面元素和事件处理
     */
    public abstract void setupContent();

    /**
     * 判断是否需要全屏显示
     * 默认不需要全屏
     *
     * @return 默认返回false，表示不需要全屏
     */
    public boolean isEdgeToEdge() {
        // Returning false makes the 0 branch of onCreate create controllers and install the insets
        // listener on the binding root after setupContent.
        return false; // 默认不全屏
    }

    /**
     * 判断是否需要透明状态栏
     * 默认不需要透明状态栏
     *
     * @return 默认返回false，表示不需要透明状态栏
     */
    public boolean isStatusBarTransparent() {
        // Returning false makes the 0 branch of onCreate apply the status bar helper and color the
        // status bar with color_primary_bg before the binding is inflated.
        return false;
    }


    /**
     * Final, so every subclass gets the same order: night mode first, then super.onCreate, then
     * content. Subclasses hook in only through inflateBinding, setupContent and onContentReady.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        switch(valu) {
            case 0:
                // The night mode is set before super.onCreate so the activity is created in that
                // mode. The AppCompatDelegate values are -1 to follow the system, 2 for night and
                // 1 for day, so follow-system false with night mode true gives 2.
                AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : (SettingsPrefs.isNightMode() ? 2 : 1));
                super.onCreate(savedInstanceState);
                if (!isStatusBarTransparent()) {
                    // 设置状态栏颜色
                    CoroutineAdapter.applyStatusBar(this);

                    int appSetColor = getColor(R.color.color_primary_bg);
                    this.getWindow().setStatusBarColor(appSetColor); // 设置状态栏颜色
                }

                // 初始化视图绑定
                LayoutInflater layoutInflater = getLayoutInflater();
                // inflateBinding must not return null, because getRoot is called on the result at
                // once.
                binding = inflateBinding(layoutInflater);
                setContentView(binding.getRoot());       // 设置内容视图

                Object routes = Router.ROUTES;

                LinkedList ff =  PendingRequestQueue.queue;

                // Runs after setContentView, so the subclass can already reach its views through
                // binding.
                setupContent();                     // 配置UI内容

                if (!isEdgeToEdge()) {
                    // 设置非边缘到边缘的布局
                    Window window = getWindow();
                    if (Build.VERSION.SDK_INT >= 35) {
                        new WindowInsetsControllerCompat(window, binding.getRoot());
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        new WindowInsetsControllerCompat(window, binding.getRoot());
                    }

                    // 应用窗口Inset监听器
                    ViewCompat.setOnApplyWindowInsetsListener(
                            binding.getRoot(),
                            new ListenerAdapter(19)
                    );
                }
                // Called last, after content setup and the optional insets listener, so overrides
                // see a fully built screen.
                onContentReady();
                break;
            default:
                // Same night-mode mapping as the 0 branch, again applied before super.onCreate.
                AppCompatDelegate.setDefaultNightMode(SettingsPrefs.isNightModeFollowSystem() ? -1 : (SettingsPrefs.isNightMode() ? 2 : 1));
                super.onCreate(savedInstanceState);

                EdgeToEdge.enable(this);
                // Throws ClassCastException if a non-CropActivity subclass passes a non-zero
                // value.
                CropActivity activity = (CropActivity) this;


                // Inflated with no parent, so the root is attached only by the setContentView
                // below.
                View originalViewBinding = activity.getLayoutInflater().inflate(R.layout.activity_crop, null, false);
                // id always holds the view currently being looked up. If a lookup returns null,
                // the nested ifs fall through to the throw, which names that view. For example, if
                // civ and clToolbar are found but cvDone is missing, id is cvDone and the message
                // ends with its resource name.
                int id = R.id.civ;
                CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(originalViewBinding, R.id.civ);
                if (cropImageView != null) {
                    id = R.id.clToolbar;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(originalViewBinding, R.id.clToolbar)) != null) {
                        id = R.id.cvDone;
                        if (((CardView) ViewBindings.findChildViewById(originalViewBinding, R.id.cvDone)) != null) {
                            id = R.id.ivClose;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(originalViewBinding, R.id.ivClose);
                            if (imageView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) originalViewBinding;
                                id = R.id.tvDone;
                                TextView textView = (TextView) ViewBindings.findChildViewById(originalViewBinding, R.id.tvDone);
                                if (textView != null) {
                                    // activity and this are the same object, so this sets the
                                    // binding field that the later casts read.
                                    activity.binding = new ActivityCropBinding(constraintLayout, cropImageView, imageView, textView);

                                    setContentView(constraintLayout);

                                    // VERSION_CODES.R is API 30, so the translucent status flag is
                                    // added only on that level. Other levels rely on the
                                    // transparent colors set below.
                                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  // 添加透明状态栏标志
                                    }
                                    getWindow().setNavigationBarColor(0); // 设置底部导航栏颜色为透明
                                    getWindow().setStatusBarColor(0); // 设置状态栏颜色为透明
                                    getWindow().setNavigationBarContrastEnforced(false); // 禁用底部导航栏对比度强制
                                    // Same effect as the color 0 set two lines up, now read from
                                    // the transparent color resource.
                                    getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent, null)); // 再次设置底部导航栏颜色为透明


                                    Window window = getWindow();
                                    WindowInsetsControllerCompat controller;
                                    // All three branches build the same controller on the crop
                                    // root.
                                    if (Build.VERSION.SDK_INT >= 35) {
                                        controller = new WindowInsetsControllerCompat(window, (ConstraintLayout) ((ActivityCropBinding) binding).root);
                                    } else if (Build.VERSION.SDK_INT >= 30) {
                                        controller = new WindowInsetsControllerCompat(window, (ConstraintLayout) ((ActivityCropBinding) binding).root);
                                    } else {
                                        controller = new WindowInsetsControllerCompat(window, (ConstraintLayout) ((ActivityCropBinding) binding).root);
                                    }
                                    // Light system-bar appearance is requested here. The second
                                    // controller below targets the same window and root and sets
                                    // both to false afterwards.
                                    controller.setAppearanceLightStatusBars(true);
                                    controller.setAppearanceLightNavigationBars(true);

                                    // The insets listener is attached to the root that
                                    // edge-to-edge mode lets draw under the system bars.
                                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) ((ActivityCropBinding) binding).root, new ListenerAdapter(this));
                                    Window containerWindow = activity.getWindow();
                                    WindowInsetsControllerCompat nestedController;
                                    if (Build.VERSION.SDK_INT >= 35) {
                                        nestedController = new WindowInsetsControllerCompat(containerWindow, (ConstraintLayout) ((ActivityCropBinding) activity.binding).root);
                                    } else if (Build.VERSION.SDK_INT >= 30) {
                                        nestedController = new WindowInsetsControllerCompat(containerWindow, (ConstraintLayout) ((ActivityCropBinding) activity.binding).root);
                                    } else {
                                        nestedController = new WindowInsetsControllerCompat(containerWindow, (ConstraintLayout) ((ActivityCropBinding) activity.binding).root);
                                    }
                                    // These calls run after the ones above on the same window, so
                                    // light appearance is off for both bars when onCreate returns.
                                    nestedController.setAppearanceLightStatusBars(false);
                                    nestedController.setAppearanceLightNavigationBars(false);

                                    // 初始化cropImageView
                                    CropOverlayView cropOverlayView = ((CropImageView) ((ActivityCropBinding) activity.binding).cropImageView).findViewById(com.canhub.cropper.R.id.CropOverlayView);
                                    CropOverlayView bindingCropOverlayView = cropOverlayView;
                                    // An X and Y ratio of 1 with a fixed ratio locks the crop
                                    // frame to a square.
                                    bindingCropOverlayView.setAspectRatioX(1);
                                    bindingCropOverlayView.setAspectRatioY(1);
                                    bindingCropOverlayView.setFixedAspectRatio(true);

                                    ((ImageView) ((ActivityCropBinding) activity.binding).closeView).setOnClickListener(new CropClickListener(activity, 0));
                                    ((TextView) ((ActivityCropBinding) activity.binding).doneView).setOnClickListener(new CropClickListener(activity, 1));


                                    Bundle extras = activity.getIntent().getExtras();
                                    String uriString = extras != null ? extras.getString("uri") : null;
                                    Bundle extras1 = activity.getIntent().getExtras();
                                    // The parcelable key is the Kotlin simple class name of
                                    // CropActivity.CropFor, so the sender must store it under that
                                    // same name.
                                    CropActivity.CropFor cropFor = extras1 != null ? (CropActivity.CropFor) extras1.getParcelable(Reflection.getOrCreateKotlinClass(CropActivity.CropFor.class).getSimpleName()) : null;
                                    // Both extras are required. If either is missing, the activity
                                    // finishes without loading anything, but onCreate still
                                    // returns normally.
                                    if (uriString != null && cropFor != null) {
                                        activity.cropFor = cropFor;
                                        Uri uri = Uri.parse(uriString);
                                        ((CropImageView) ((ActivityCropBinding) activity.binding).cropImageView).setImageUriAsync(uri);
                                    } else {
                                        activity.finish();
                                    }
                                    // Leaves the switch, and is reached only when all five views
                                    // were found. Every missing-view path skips it and reaches the
                                    // throw below.
                                    break;
                                }
                            }
                        }
                    }
                }
                String missingId = originalViewBinding.getResources().getResourceName(id);
                // The crop screen cannot run without its layout views, so a missing one fails
                // creation at once.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * 内容配置完成后调用，默认空实现
     */
    public void onContentReady() {

    }

    /**
     * Only the 0 branch handles results. Other values just call super, so callbacks registered for
     * those request codes stay in Registry.entries.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch(valu) {
            case 0:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

                // 根据请求码移除并获取对应的回调函数
                Function1 callback = (Function1) Registry.entries.remove(Integer.valueOf(requestCode));

                // 判断所有权限是否已被授予
                boolean allGranted = grantResults.length != 0;
                // A grant result of 0 means granted. allGranted starts false for an empty array,
                // so a cancelled request counts as denied. For example, {0, -1} gives false and
                // {0, 0} gives true.
                for (int result : grantResults) {
                    if (result != 0) {
                        allGranted = false;
                        break;
                    }
                }

                // 如果回调函数存在，则调用它来处理授权结果
                if (callback != null) {
                    // The callback is removed from the registry before this call, so each request
                    // code fires at most once. It runs before any toast or settings screen.
                    callback.invoke(Boolean.valueOf(allGranted));
                }

                // 如果权限未被全部授予
                if (!allGranted) {
                    // This check runs only after a denial. It decides whether the system would
                    // still show a prompt or the user has blocked further requests.
                    boolean shouldShowRationale = false;

                    // 遍历权限数组，检查是否需要显示权限请求原因
                    for (String permission : permissions) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean show;
                        // The notification permission does not exist below API 33, so it never
                        // counts as needing a rationale there.
                        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                            show = false;
                        } else if (sdkInt >= 32) {
                            show = shouldShowRequestPermissionRationale(permission);
                        } else if (sdkInt == 31) {
                            // Android 12 上通过反射调用 PackageManager 的判断方法，失败时回退到 Activity 的实现
                            try {
                                PackageManager packageManager = getApplication().getPackageManager();
                                // On API 31 the check is made by calling the PackageManager method
                                // through reflection. Any reflection failure falls back to the
                                // activity's own check.
                                show = (Boolean) PackageManager.class
                                        .getMethod("shouldShowRequestPermissionRationale", String.class)
                                        .invoke(packageManager, permission);
                            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                show = shouldShowRequestPermissionRationale(permission);
                            }
                        } else {
                            show = shouldShowRequestPermissionRationale(permission);
                        }

                        // 如果某个权限需要显示原因，则退出循环
                        if (show) {
                            // One permission that still allows a rationale is enough to avoid
                            // sending the user to settings.
                            shouldShowRationale = true;
                            break;
                        }
                    }
                    // 如果需要显示权限请求原因，则仅提示权限被拒绝；否则提示后跳转到应用详情设置页
                    if (shouldShowRationale) {
                        ToastUtils.showToastResource(R.string.permission_denied, -1);
                    } else {
                        // With no rationale the system will not prompt again, so after the same
                        // toast the app details settings page is opened for this package.
                        ToastUtils.showToastResource(R.string.permission_denied, -1);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), (String) null);
                        intent.setData(uri);
                        // NEW_TASK starts the settings screen in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Both branches do the same thing: unregister from EventBus only if registered, so
        // unregistering a never-registered activity cannot throw. The binding is cleared after
        // super.onDestroy so it is still usable during the parent's teardown.
        switch(valu) {
            case 0:
                EventBus eventBus = EventBus.getDefault();
                if (eventBus.isRegistered(this)) {
                    eventBus.unregister(this);
                }
                super.onDestroy();
                binding = null;        // 清空绑定
                break;
            default:
                EventBus eventBus1 = EventBus.getDefault();
                if (eventBus1.isRegistered(this)) {
                    eventBus1.unregister(this);
                }
                super.onDestroy();
                binding = null;        // 清空绑定
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        switch(valu) {
            case 0:
                // With 0, the parent's result is ignored and the menu is always shown.
                super.onCreateOptionsMenu(menu);
                return true;
            default:
                return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(valu) {
            case 0:
                // With 0, every item reports not handled, and super is not consulted.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
