package app.verifycode;

import android.os.BaseBundle;

import androidx.fragment.app.w_2;

import xf.a_2;

/**
 * Reads a string argument by kind: 0 reads key_phone_number, and any other value reads
 * key_action_type.
 */
public final class BundleArgumentProvider implements a_2 {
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
        w_2 base = this.fragment;
        switch (kind) {
            case 0:
                arguments = base.f;
                // A null bundle and a missing key both give an empty string, so callers never
                // receive null.
                if (arguments != null) {
                    str = arguments.getString("key_phone_number");
                } else {
                    str = null;
                }
                if (str == null) {
                    return "";
                }
                return str;
            default:
                arguments = base.f;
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
