/*
 * Shows a web page under a title bar with a close icon, taking the title and URL from the intent's
 * "title" and "url" extras. inflateBinding checks each required child and builds
 * ActivityWebBinding. setupContent then registers a back callback, wires the close icon,
 * configures the WebView, sets a ReaderWebViewClient and loads the URL. onPause and onResume
 * forward to the WebView, and onDestroy removes the back callback and tears the WebView down
 * before calling super.
 */
package com.norrenex.app.base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import app.ActivityBackCallback;
import androidx.activity.OnBackPressedCallback;

import app.BaseActivity;

import app.binding.ActivityWebBinding;

import app.archive.callbacks.ClickListener;

import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.webreader.ReaderWebViewClient;

public final class WebActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityBackCallback backCallback;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_webview, null, false);
        // missingId follows the check in progress, so the exception names the first absent view;
        // if tvTitle is missing, the message ends with the resource name of R.id.tvTitle.
        int missingId = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            missingId = R.id.rlBar;
            // rlBar must be present but is not kept in the binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlBar) != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    missingId = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                    if (webView != null) {
                        return new ActivityWebBinding((RelativeLayout) view, ivClose, tvTitle, webView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WebActivity() {
        super(0);
    }

    @Override
    public final void setupContent() {
        this.backCallback = new ActivityBackCallback(2, this);
        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        ActivityBackCallback onBackPressedCallback = this.backCallback;
        Intrinsics.checkNotNull(onBackPressedCallback);
        // Registered with this activity as lifecycle owner, so the dispatcher also drops it on
        // destruction; onDestroy removes it explicitly as well.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityWebBinding) viewBinding).ivClose.setOnClickListener(new ClickListener(8, this));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        WebSettings webSettings = ((ActivityWebBinding) viewBinding).webView.getSettings();
        // JavaScript and DOM storage are on, and the default cache mode uses cached content while
        // it is valid. Wide viewport with overview mode lays the page out at its own viewport
        // width, zoomed out to fit the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityWebBinding) viewBinding).webView.setWebViewClient(new ReaderWebViewClient(0, this));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityWebBinding) viewBinding).tvTitle.setText(this.getIntent().getStringExtra("title"));
        String url = this.getIntent().getStringExtra("url");
        // A missing url extra loads the empty string instead of passing null to loadUrl.
        if (url == null) {
            url = "";
        }
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityWebBinding) viewBinding).webView.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        OnBackPressedCallback onBackPressedCallback = this.backCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        WebView webView = ((ActivityWebBinding) viewBinding).webView;
        // The page is replaced with an empty document and the history cleared before the WebView
        // is detached; a WebView must be removed from its parent before destroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        ViewParent webViewParent = webView.getParent();
        ViewGroup parentGroup;
        if (webViewParent instanceof ViewGroup) {
            parentGroup = (ViewGroup) webViewParent;
        } else {
            parentGroup = null;
        }
        if (parentGroup != null) {
            parentGroup.removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityWebBinding) viewBinding).webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityWebBinding) viewBinding).webView.onResume();
    }
}
