/*
 * Handles every click on the park screen, plus user updates, in one Function1 that branches on
 * kind. Kinds 0 to 4 receive the clicked View: 0 opens settings, 1 leaves the screen, and 2 to 4
 * show one dialog each. Any other kind receives a user object from the session and redraws the
 * profile part of the fragment.
 */
package app.park;

import android.view.View;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.model.user.UserVOV2;

import app.dialog.FavoritePcDialog;
import app.dialog.FavoriteViaPhoneFragment;
import integration.IntegrationDialogFragment;
import app.settings.SettingsFragment;
import app.navigation2.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParkClickListener implements Function1 {
    /**
     * Chosen by the fragment when it creates the listener; it must match the argument type that
     * will be passed to invoke.
     */
    public final int kind;
    public final ParkFragment fragment;

    public ParkClickListener(ParkFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ParkFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Rejects a null View with a NullPointerException, as the other click kinds do.
                Intrinsics.checkNotNullParameter((View) object, "it");
                // The fragment must still be attached when the settings screen is shown.
                fragment.requireContext();
                boolean isTabShown = HomeActivity.instance != null;
                HomeNavigator.showFragment(new SettingsFragment(), true);
                return unit;
            }
            case 1:
                Intrinsics.checkNotNullParameter((View) object, "it");
                ResultHelper.finishOrGoHome(fragment);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) object, "it");
                // Dialogs for kinds 2 and 4 go on the fragment's child manager, while kind 3 below
                // uses the parent manager.
                new FavoritePcDialog().show(fragment.getChildFragmentManager(), "");
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) object, "it");
                new IntegrationDialogFragment().show(fragment.getParentFragmentManager(), "");
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) object, "it");
                new FavoriteViaPhoneFragment().show(fragment.getChildFragmentManager(), "");
                return unit;
            default: {
                // The default kind is used for LiveData updates, so the argument is a user and may
                // be null.
                UserVOV2 user = (UserVOV2) object;
                // A null user, for example after the session clears, leaves the views showing
                // whatever was bound last.
                if (user == null) {
                    fragment.getClass();
                } else {
                    fragment.bindUser(user);
                }
                return unit;
            }
        }
    }
}
