/*
 * Mirrors WebView load progress into the fragment's progress bar, and when a page is complete it
 * posts a delayed task to the fragment's handler.
 */
package app.webreader;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentWebBinding;
import app.dispatch.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderChromeClient extends WebChromeClient {
    public final WebFragment fragment;

    public ReaderChromeClient(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        WebFragment webFragment = this.fragment;
        ViewBinding viewBinding = webFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentWebBinding) viewBinding).progress.setProgress(i);
        // At 100 percent a TaskRunner is posted 100 ms later on the main-thread handler.
        // WebFragment.onDestroyView clears that handler, so a pending task dies with the view.
        if (i == 100) {
            webFragment.handler.postDelayed(new TaskRunner(23, webFragment), 100L);
        }
    }
}
