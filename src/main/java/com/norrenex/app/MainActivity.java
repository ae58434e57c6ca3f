package com.norrenex.app;

import android.os.Bundle;
import android.view.View;

import app.ui.base.BaseActivity;
import binding.MainBinding;
import app.view.sequence.k1_2;
import utils.ViewUtils;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public MainActivity() {
        super(ActivityMainInflater.INFLATER);
    }

    @Override
    public final k1_2 onApplyWindowInsets(View v, k1_2 windowInsets) {
        yf.i.e(v, "v");
        return windowInsets;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e5.a_2 binding = this.binding;
        yf.i.b(binding);
        // Both observers use one listener class; the second argument, 0 here and 1 below, is all
        // that tells the status handler from the message handler.
        ViewUtils.observe(((MainBinding) binding).statusLiveData, new SplitToggleListener(this, 0));
        e5.a_2 binding2 = this.binding;
        yf.i.b(binding2);
        ViewUtils.observe(((MainBinding) binding2).messageLiveData, new SplitToggleListener(this, 1));
    }
}
