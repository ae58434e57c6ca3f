/*
 * Logs the result a JavaScript call hands back through an Android ValueCallback, and tags the log
 * with the owning ReaderFragment. The kind chosen at construction picks the log label. Kinds 0 to
 * 3 only log. Any other kind logs and then applies a style to the fragment.
 */
package app.note.action;

import android.webkit.ValueCallback;

import com.norrenex.app.home.view.reader.ReaderStyle;

import drawables.ContextHelper;

public final class JsResultCallback implements ValueCallback {
    public final int kind;
    public final ReaderFragment fragment;
    /**
     * For kinds 0 to 3 this is the String of parameters sent to the script; for every other kind
     * it is a ReaderStyle. A value of the wrong type for its kind fails the cast with
     * ClassCastException.
     */
    public final Object value;

    public JsResultCallback(ReaderFragment readerFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = readerFragment;
        this.value = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                String str = "调用JS： firstLineIndent \nparams:\n" + ((String) this.value) + " \n结果:\n" + ((String) obj);
                ContextHelper.log(this.fragment, str);
                return;
            case 1:
                String str2 = "调用JS： onlyShowTranslation \nparams:\n" + ((String) this.value) + " \n结果:\n" + ((String) obj);
                ContextHelper.log(this.fragment, str2);
                return;
            case 2:
                String str3 = "调用JS： callExitJsBridge \nparams:\n" + ((String) this.value) + " \n结果:\n" + ((String) obj);
                ContextHelper.log(this.fragment, str3);
                return;
            case 3:
                String str4 = "调用JS： volumeKeyFlip \nparams:\n" + ((String) this.value) + " \n结果:\n" + ((String) obj);
                ContextHelper.log(this.fragment, str4);
                return;
            default:
                ReaderStyle readerStyle = (ReaderStyle) this.value;
                String str5 = "onStyleChange 设置 jsParams 结果:\n" + ((String) obj);
                ReaderFragment readerFragment = this.fragment;
                ContextHelper.log(readerFragment, str5);
                // The style is applied inside the callback, so it takes effect only after the
                // style script has returned its result.
                readerFragment.applyStyle(readerStyle);
                return;
        }
    }
}
