package density;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List footers and the app's system settings page.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Rebinds the last row, the paging footer, after its load state changed. An empty list has no
     * footer and is left alone.
     */
    public static final void refreshFooter(RecyclerView.Adapter adapter) {
        int count = adapter.getItemCount();
        if (count > 0) {
            adapter.notifyItemChanged(count - 1);
        }
    }

    public static final void notifyChanged(RecyclerView.Adapter adapter) {
        refreshFooter(adapter);
    }

    public static final void refresh(RecyclerView.Adapter adapter) {
        refreshFooter(adapter);
    }

    /** Opens the system's details page of this app, where its permissions and notifications are. */
    public static final void openAppDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
