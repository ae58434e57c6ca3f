/*
 * Provides one callback object whose behaviour is chosen by the int passed at construction; invoke
 * switches on that value and casts its argument to whatever that branch expects. Kinds 0, 1, 9 and
 * 13 take a parent ViewGroup and return a SpaceModuleViewHolder around a newly inflated item
 * layout. Kinds 2 to 5, 7, 10 and the default take a clicked View and return Unit after a side
 * effect. Kind 6 takes an Integer, kind 8 formats a tag, and kinds 11 and 12 return placeholder
 * images for an ImageRequest. Passing the wrong argument type for a kind fails with
 * ClassCastException.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import app.account.delete.InsetPaddingFragment;
import app.park.ParkFragment;
import app.search.SpaceModuleViewHolder;
import app.settings.AccountManagerFragment;
import app.settings.NightModeFragment;
import app.webreader.ToastUtils;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.CardTagVOV2;

import coil3.Image_androidKt;
import coil3.request.ImageRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 13 each have a case, and any other value reaches the
     * default branch.
     */
    public final int kind;

    public HomeItemHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ViewGroup parent = (ViewGroup) o;
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // view is not added to it here; the holder's owner attaches it later.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_of_hot_module, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                // Each inflating kind passes its own second argument: kind 0 uses 5, kind 1 uses
                // 6, kind 9 uses 8 and kind 13 uses 9.
                return new SpaceModuleViewHolder(view, 5);
            }
            case 1: {
                ViewGroup parent = (ViewGroup) o;
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_of_monthly_curation_module, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new SpaceModuleViewHolder(view, 6);
            }
            case 2: {
                View view = (View) o;
                int defaultValue = LoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(view, "it");
                // Flips the clicked view's selected state, so a view with isSelected() false
                // becomes selected and a second click clears it again.
                view.setSelected(!view.isSelected());
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                boolean active = HomeActivity.Companion.isResumed();
                // Kinds 3, 4 and 5 pass false to showFragment, while kind 10 passes true.
                HomeNavigator.showFragment(new InsetPaddingFragment(), false);
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                boolean active = HomeActivity.Companion.isResumed();
                HomeNavigator.showFragment(new NightModeFragment(), false);
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                boolean active = HomeActivity.Companion.isResumed();
                HomeNavigator.showFragment(new AccountManagerFragment(), false);
                return unit;
            }
            case 6: {
                ((Integer) o).intValue();
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                return unit;
            }
            case 8: {
                CardTagVOV2 it = (CardTagVOV2) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // Prefixes the tag name with a hash, so a tag named "travel" yields "#travel".
                return "#" + it.getName();
            }
            case 9: {
                ViewGroup parent = (ViewGroup) o;
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_of_ten_min, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new SpaceModuleViewHolder(view, 8);
            }
            case 10: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                boolean active = HomeActivity.Companion.isResumed();
                HomeNavigator.showFragment(new ParkFragment(), true);
                return unit;
            }
            case 11: {
                // Builds the placeholder from a drawable resource using the request's own context
                // and wraps it as a Coil Image.
                return Image_androidKt.asImage(AppCompatResources.getDrawable(((ImageRequest) o).getContext(), R.drawable.widget_no_img));
            }
            case 12: {
                return Image_androidKt.asImage(AppCompatResources.getDrawable(((ImageRequest) o).getContext(), R.drawable.img_ph_256));
            }
            case 13: {
                ViewGroup parent = (ViewGroup) o;
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_of_today_curation_module, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new SpaceModuleViewHolder(view, 9);
            }
            default: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // Reached by every kind outside 0 to 13.
                ToastUtils.showBuildingToast();
                return unit;
            }
        }
    }

    /**
     * Ignores its argument and fixes kind at 3, so invoke always opens InsetPaddingFragment.
     */
    public HomeItemHandler(AccountManagerFragment param) {
        kind = 3;
    }
}
