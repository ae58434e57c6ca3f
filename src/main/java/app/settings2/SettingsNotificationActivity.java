/*
 * Supplies SettingsBase with this screen's parts: the inflated layout wrapped as a
 * FragmentContainerBinding, that container as the target view, the background drawable and colour
 * resources, and a cache key prefix. setupContent runs the base setup before adding the fragment
 * into the container.
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentContainerBinding;

import com.norrenex.app.ink.R;
import com.norrenex.app.settings.notification.SettingsNotificationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The notification settings screen that the settings screen's notification row starts: it holds
 * SettingsNotificationFragment over the blurred backdrop of the settings screens.
 */
public final class SettingsNotificationActivity extends SettingsBase {

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_settings_notification, null, false);
        if (inflate != null) {
            return new FragmentContainerBinding((FragmentContainerView) inflate);
        }
        // A null root produces a NullPointerException with the message rootView instead of a
        // binding.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void setupContent() {
        super.setupContent();
        // Added once; after a restart the fragment manager restores it.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SettingsNotificationFragment()).commit();
        }
    }

    @Override
    public final View getTargetView() {
        // The binding exists only after inflateBinding has run. Calling this earlier fails the
        // checkNotNull with a NullPointerException.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return ((FragmentContainerBinding) viewBinding).container;
    }

    @Override
    public final int getBackgroundRes() {
        return R.drawable.bg_fg_idea;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.color_primary_bg;
    }

    /**
     * A constant, so every instance of this screen uses the same prefix.
     */
    @Override
    public final String getCacheKeyPrefix() {
        return "settings-notification";
    }
}
