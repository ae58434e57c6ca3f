/*
 * Handles the system back press for the reader. It picks the web fragment that matches the host's
 * current read mode and steps back through that view's history. Once no history is left, it hands
 * the host to ResultHelper.finishOrGoHome.
 */
package app.note.action;

import androidx.activity.OnBackPressedCallback;

import app.binding.FragmentWebBinding;
import app.navigation2.ResultHelper;
import app.webreader.WebFragment;

// Navigates back inside the visible web view, or leaves the reader when there is no history.
public final class BackPressCallback extends OnBackPressedCallback {
    public final ReaderFragment host;
    public final WebFragment originFragment;
    public final WebFragment otherFragment;

    public BackPressCallback(ReaderFragment host, WebFragment originFragment, WebFragment otherFragment) {
        // Created enabled, so it takes back presses as soon as it is registered.
        super(true);
        this.host = host;
        this.originFragment = originFragment;
        this.otherFragment = otherFragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Only the Origin mode selects originFragment; every other mode uses otherFragment.
        WebFragment fragment = host.readMode == ReaderContentMode.Origin ?
                originFragment : otherFragment;

        FragmentWebBinding binding = (FragmentWebBinding) fragment.
                binding;

        if (binding.webView.canGoBack()) {
            ((FragmentWebBinding) fragment.
                    binding).webView.goBack();
        } else {
            ResultHelper.finishOrGoHome(host);
        }
    }
}
