package app.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/* Library internals (CustomActivityOnCrash), left out of the build: the served library holds them; the app never uses this import (kind 6).
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
*/

import com.canhub.cropper.CropImageActivity;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.account.PhoneChangeBindActivity;
import com.norrenex.app.account.PhoneUnbindActivity;
import com.norrenex.app.ink.R;

import app.actions.DialogClickListener;
import app.actions.UiActionHandler;
/* Library internals (CustomActivityOnCrash), left out of the build: the served library holds them; the app never uses this import (kind 6).
import app.crash.CrashReportUtils;
*/
/* Library internals (CanHub cropper), left out of the build: the served library holds them; the app never uses these imports (kind 7).
import app.crop.ImageSource;
import app.image.ImagePickerCallback;
*/
import app.settings.AccountManagerFragment;
import app.prefs.PreferenceWrapper;
import app.ui.module.ItemFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared dialog listener. kind decides what target is, and i is the button or item index the
 * dialog passes.
 */
public final class SearchDialogActionListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ SearchDialogActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Clears all history by removing its single preference key, then redraws the
                // history.
                SearchFragment searchFragment = (SearchFragment) this.target;
                SearchHistoryStore historyStore = searchFragment.historyStore;
                PreferenceWrapper preferences = SearchHistoryStore.historyStorage;
                historyStore.getClass();
                String key = SearchHistoryStore.getHistoryKey();
                preferences.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                // apply() updates the in-memory preferences at once, so reads right after already
                // see the removal.
                preferences.getPrefs().edit().remove(key).apply();
                searchFragment.showSearchHistory();
                return;
            case 1:
                HomeActivity activity = (HomeActivity) this.target;
                boolean z2 = HomeActivity.Companion.isResumed();
                // Opens the system notification settings for this app's package.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return;
            case 2:
                DialogClickListener listener = (DialogClickListener) this.target;
                // Kinds 2–5 forward the dialog to the stored callback. The null check throws
                // before the callback is reached.
                Intrinsics.checkNotNull(dialogInterface);
                listener.invoke(dialogInterface);
                return;
            case 3:
                UiActionHandler listener2 = (UiActionHandler) this.target;
                Intrinsics.checkNotNull(dialogInterface);
                listener2.invoke(dialogInterface);
                return;
            case 4:
                ItemFactory listener3 = (ItemFactory) this.target;
                Intrinsics.checkNotNull(dialogInterface);
                listener3.invoke(dialogInterface);
                return;
            case 5:
                UiActionHandler listener4 = (UiActionHandler) this.target;
                Intrinsics.checkNotNull(dialogInterface);
                listener4.invoke(dialogInterface);
                return;
            /* Library internals (CustomActivityOnCrash, DefaultErrorActivity copying the error details), left out of the build: the served library holds them; the app never uses this kind.
            case 6:
                DefaultErrorActivity errorActivity = (DefaultErrorActivity) this.target;
                int i2 = DefaultErrorActivity.mode;
                Intent intent2 = errorActivity.getIntent();
                String errorInformation = CrashReportUtils.buildErrorDetails(errorActivity, intent2);
                // Copies crash details to the clipboard. If the clipboard service is absent,
                // nothing is copied and no toast shows.
                ClipboardManager clipboard = (ClipboardManager) errorActivity.getSystemService("clipboard");
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText(errorActivity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(errorActivity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            */
            /* Library internals (CanHub cropper, the image source picker), left out of the build: the served library holds them; the app never uses this kind.
            case 7:
                ImagePickerCallback imagePickerCallback = (ImagePickerCallback) this.target;
                int i3 = CropImageActivity.sourceMode;
                // Item 0 picks the camera; any other index picks the gallery.
                imagePickerCallback.invoke(i == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
                return;
*/
            default:
                Fragment fragment = (AccountManagerFragment) this.target;
                // Item 0 opens phone rebinding; any other index opens unbinding.
                if (i == 0) {
                    fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) PhoneChangeBindActivity.class));
                    return;
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) PhoneUnbindActivity.class));
                    return;
                }
        }
    }
}
