/*
 * Reads one string argument from a VerifyCodeFragment's arguments bundle, chosen by kind: 0 reads
 * the phone number key and any other kind reads the action type key.
 */
package app.verifycode;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class BundleArgumentProvider implements Function0 {
    public final int kind;
    public final VerifyCodeFragment fragment;

    public BundleArgumentProvider(VerifyCodeFragment verifyCodeFragment, int i) {
        this.kind = i;
        this.fragment = verifyCodeFragment;
    }

    @Override
    public final Object invoke() {
        String str;
        BaseBundle arguments;
        int kind = this.kind;
        Fragment base = this.fragment;
        // Both branches run the same lookup and differ only in the key they read.
        switch (kind) {
            case 0:
                arguments = base.getArguments();
                if (arguments != null) {
                    str = arguments.getString("key_phone_number");
                } else {
                    str = null;
                }
                // A fragment with no arguments bundle, or a bundle without the key, yields the
                // empty string, so callers never get null.
                if (str == null) {
                    return "";
                }
                return str;
            default:
                arguments = base.getArguments();
                if (arguments != null) {
                    str = arguments.getString("key_action_type");
                } else {
                    str = null;
                }
                if (str == null) {
                    return "";
                }
                return str;
        }
    }
}
