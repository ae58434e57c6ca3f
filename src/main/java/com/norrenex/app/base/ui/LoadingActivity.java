/*
 * Loading activity that animates its frame's alpha to 1 over 150 ms and drops the back press
 * without calling super. It exposes itself through two static fields: instance, set in the
 * constructor, and activityRef, a weak reference set in onCreate. onApplyWindowInsets returns the
 * insets unchanged.
 */
package com.norrenex.app.base.ui;

import app.ui.base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import app.binding.FrameViewBinding;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.webreader.LoadingBindingInflater;

import java.lang.ref.WeakReference;

public final class LoadingActivity extends BaseActivity {
    public static WeakReference activityRef;
    public static LoadingActivity instance;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(v, "v");
        return windowInsetsCompat;
    }

    public LoadingActivity() {
        super(LoadingBindingInflater.INFLATER);
        instance = this;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityRef = new WeakReference<>(this);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FrameViewBinding) viewBinding)
                .frame.animate().alpha(1.0f).setDuration(150L).start();
    }

    @Override
    public final void onDestroy() {
        // Each static is cleared only while it still points at this activity, so a newer instance
        // stays registered when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
        WeakReference weakReference = activityRef;
        if (weakReference != null && weakReference.get() == this) {
            weakReference.clear();
        }
    }

    @Override
    public final void onBackPressed() {
    }
}
