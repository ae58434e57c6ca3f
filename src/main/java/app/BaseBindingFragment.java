package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础Fragment抽象类
 * 使用ViewBinding管理视图绑定
 *
 * @param <VB> ViewBinding的具体类型
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * 视图绑定对象
     * 用于操作布局文件中的视图组件
     */
    @Nullable
    public ViewBinding binding;

    /**
     * 创建Fragment的视图
     *
     * @param inflater           布局填充器
     * @param container          父容器视图组
     * @param savedInstanceState 保存的实例状态
     * @return 返回Fragment的根视图
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned before the root is returned. inflateBinding must not return null, or
        // getRoot throws.
        binding = inflateBinding(inflater);
        return binding.getRoot();
    }

    /**
     * 初始化视图绑定
     *
     * @param inflater 布局填充器
     * @return 返回ViewBinding对象
     */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    /**
     * 视图创建完成后的操作
     *
     * @param view               Fragment的根视图
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setupViews always runs before onViewReady, so overrides of onViewReady see configured
        // views.
        setupViews(savedInstanceState);
        onViewReady();
    }

    /**
     * 视图准备完成后的操作
     * 可以被子类重写以执行额外的初始化操作
     */
    public void onViewReady() {
        // 默认空实现
    }

    /**
     * 设置视图相关的操作
     *
     * @param savedInstanceState 保存的实例状态
     */
    public abstract void setupViews(Bundle savedInstanceState);

    /**
     * 视图销毁时的清理
     * 释放视图绑定并清理资源
     */
    @Override
    public void onDestroyView() {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // binding is cleared when the view is destroyed. It must not be read afterwards.
        binding = null;
        super.onDestroyView();
    }
}
