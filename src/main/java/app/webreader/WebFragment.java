/*
 * Fragment hosting a WebView page. setupViews wires the JS bridge, the settings and user agent,
 * ReaderWebViewClient with kind 1 and ReaderChromeClient, then loads the URL from the arguments
 * and applies the reader background color. The clients call back into this fragment for its
 * binding, handler, lazy scheme list and context, so they depend on the view existing. onPause and
 * onResume forward to the WebView, and onDestroyView cancels pending handler work before blanking,
 * detaching and destroying the WebView.
 */
package app.webreader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norrenex.app.base.ui.NlWebView;
import com.norrenex.app.home.bridge.jsapi.ReaderJsInterface;
import com.norrenex.app.home.view.reader.ReaderStyle;
import com.norrenex.app.ink.R;

import app.BaseBindingFragment;
import app.binding.FragmentWebBinding;
import app.helpers.AppHelper;
import kotlin.Lazy;
import app.note.action.ReaderFragment;
import app.archive.callbacks.DependencyProvider;
import app.note.ui.ReaderStyleStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class WebFragment extends BaseBindingFragment<FragmentWebBinding> {
    /**
     * Main-thread handler. ReaderChromeClient posts to it when a page finishes, and onDestroyView
     * clears it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Must be set before setupViews to get the JS bridge, because it is checked only there.
     */
    public ReaderFragment readerFragment;
    /**
     * Set from the key_extra_url argument in setupViews. Null or empty means no page is loaded.
     */
    public String url;
    public final ReaderStyleStore readerStyleProvider;
    /**
     * Lazy SchemeList that ReaderWebViewClient reads to route links to outside apps; it is built
     * from the DependencyProvider supplier on first access.
     */
    public final Lazy stateLazy;

    public WebFragment() {
        this.readerStyleProvider = ReaderStyleStore.instance;
        DependencyProvider dependencyProvider = new DependencyProvider(12);
        this.stateLazy = LazyKt.lazy(dependencyProvider);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent. The variable i tracks which id is being looked up, so the
        // exception can name the missing view.
        View inflate = inflater.inflate(R.layout.fragment_web, null, false);
        int i = R.id.progress;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) AppHelper.findViewInChildren(inflate, R.id.progress);
        if (linearProgressIndicator != null) {
            i = R.id.webView;
            NlWebView nlWebView = (NlWebView) AppHelper.findViewInChildren(inflate, R.id.webView);
            if (nlWebView != null) {
                return new FragmentWebBinding((ConstraintLayout) inflate, linearProgressIndicator, nlWebView);
            }
        }
        // Reached when either required view is absent; e.g. a missing progress view puts the
        // progress id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        String str;
        String versionName;
        Integer num = null;
        try {
            // The bridge is exposed as "norrenex" only when readerFragment is set before
            // setupViews. It is added before loadUrl so the first page already sees it.
            if (this.readerFragment != null) {
                ViewBinding viewBinding = this.binding;
                Intrinsics.checkNotNull(viewBinding);
                NlWebView nlWebView = ((FragmentWebBinding) viewBinding).webView;
                ReaderFragment jsTarget = this.readerFragment;
                Intrinsics.checkNotNull(jsTarget);
                nlWebView.addJavascriptInterface(new ReaderJsInterface(jsTarget), "norrenex");
            }
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            WebSettings settings = ((FragmentWebBinding) viewBinding2).webView.getSettings();
            // JavaScript and DOM storage are turned on for the page scripts and the bridge.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // -1 is LOAD_DEFAULT, so cache use follows the HTTP headers.
            settings.setCacheMode(-1);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // The app token is appended to the WebView's own agent, e.g. an agent A with version
            // 2.3 becomes "A ReaderApp/2.3".
            String userAgentString = settings.getUserAgentString();
            Context context = getContext();
            if (context == null) {
                versionName = "1.0.0";
            } else {
                PackageManager packageManager = context.getPackageManager();
                // getPackageInfo declares a checked NameNotFoundException, which the catch below
                // rethrows unchanged.
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName == null) {
                    versionName = "NO Version Code";
                }
            }
            settings.setUserAgentString(userAgentString + " ReaderApp/" + versionName);
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((FragmentWebBinding) viewBinding3).webView.setWebViewClient(new ReaderWebViewClient(1, this));
            ViewBinding viewBinding4 = this.binding;
            Intrinsics.checkNotNull(viewBinding4);
            ((FragmentWebBinding) viewBinding4).webView.setWebChromeClient(new ReaderChromeClient(this));
            Bundle bundle = getArguments();
            if (bundle != null) {
                str = bundle.getString("key_extra_url");
            } else {
                str = null;
            }
            this.url = str;
            // The clients are set above this loadUrl, so the first load already goes through them.
            if (str != null && str.length() != 0) {
                ViewBinding viewBinding5 = this.binding;
                Intrinsics.checkNotNull(viewBinding5);
                NlWebView nlWebView2 = ((FragmentWebBinding) viewBinding5).webView;
                String str2 = this.url;
                Intrinsics.checkNotNull(str2);
                nlWebView2.loadUrl(str2);
            }
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The stored style for the current day or night mode supplies the background. No
            // style, or a style with no color, keeps the WebView's default.
            boolean isNight = AppHelper.isNightMode(resources);
            this.readerStyleProvider.getClass();
            ReaderStyle loadReaderStyleJson = ReaderStyleStore.loadStyle(isNight);
            if (loadReaderStyleJson != null) {
                num = loadReaderStyleJson.getBgColorInt();
            }
            if (num != null) {
                ViewBinding viewBinding6 = this.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((FragmentWebBinding) viewBinding6).webView.setBackgroundColor(num.intValue());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onDestroyView() {
        // Drops the delayed task that ReaderChromeClient posts at 100 percent, so it cannot run
        // after the WebView below is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        NlWebView nlWebView = ((FragmentWebBinding) viewBinding).webView;
        // The page is blanked and its history cleared first, then the view leaves its parent
        // before destroy. super runs last because the binding is read above.
        nlWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        nlWebView.clearHistory();
        ViewParent parent = nlWebView.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(nlWebView);
        }
        nlWebView.destroy();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Pauses the WebView's processing along with the fragment; onResume resumes both.
        super.onPause();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentWebBinding) viewBinding).webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentWebBinding) viewBinding).webView.onResume();
    }

    /**
     * The check throws if binding is null, for example before the view is created.
     */
    public final NlWebView getWebView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return ((FragmentWebBinding) viewBinding).webView;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
