/*
 * Builds and wires the settings screen. inflateBinding inflates the layout, checks that each
 * expected child view exists, and packs the root plus a subset of those views into an
 * ActivitySettingBinding. setupViews works through the inherited binding field, cast to
 * ActivitySettingBinding, so it relies on the views that inflateBinding found. It attaches click
 * listeners and observer handlers, shows the app's version name, and registers this fragment as
 * the root view's insets listener. From then on, onApplyWindowInsets turns each reported set of
 * insets into padding on the root view.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.AppGlobals;
import app.BaseBindingFragment;
import app.account.login.DispatchAction;
import app.account.login.UserSession;
import app.binding.ActivitySettingBinding;
import app.helpers.AppHelper;
import app.home.ui.HomeItemHandler;
import app.navigation.PageRouter;
import app.sheetmenu.SheetMenuClickListener;
import views.ViewUtils;

import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Implements OnApplyWindowInsetsListener itself so setupViews can hand this fragment to ViewCompat
 * as the root view's insets listener.
 */
public final class SettingsFragment extends BaseBindingFragment<ActivitySettingBinding> implements OnApplyWindowInsetsListener {

    /**
     * Looks up 34 view IDs one after another in a fixed order. The first one not found ends the
     * nested chain and falls through to the throw at the bottom. If every lookup succeeds, it
     * returns a binding built from the root plus 13 of the found views. The remaining views must
     * be present for inflation to succeed, but they are not passed into the binding.
     */
    @Override // app.BaseBindingFragment
    public final ActivitySettingBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root, which is cast to ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.activity_setting, (ViewGroup) null, false);
        // i always holds the ID currently being checked, so the exception at the end can name
        // exactly which view was missing. For example, if clAccount and clLogout are found but
        // clNotification is not, i is R.id.clNotification when the chain is left.
        int i = R.id.clAccount;
        // Each lookup casts its result. A view that exists under the ID but has a different class
        // fails here with ClassCastException rather than with the missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clAccount);
        if (constraintLayout != null) {
            i = R.id.clLogout;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clLogout);
            if (constraintLayout2 != null) {
                i = R.id.clNotification;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clNotification);
                if (constraintLayout3 != null) {
                    i = R.id.clPhone;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clPhone);
                    if (constraintLayout4 != null) {
                        i = R.id.clPrivacy;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clPrivacy);
                        if (constraintLayout5 != null) {
                            i = R.id.cvLogout;
                            CardView cardView = (CardView) AppHelper.findViewInChildren(inflate, R.id.cvLogout);
                            if (cardView != null) {
                                i = R.id.dividerCommunity;
                                View findViewInChildren = AppHelper.findViewInChildren(inflate, R.id.dividerCommunity);
                                if (findViewInChildren != null) {
                                    i = R.id.dividerInventory;
                                    View findViewInChildren2 = AppHelper.findViewInChildren(inflate, R.id.dividerInventory);
                                    if (findViewInChildren2 != null) {
                                        i = R.id.dividerNightMode;
                                        View findViewInChildren3 = AppHelper.findViewInChildren(inflate, R.id.dividerNightMode);
                                        if (findViewInChildren3 != null) {
                                            i = R.id.ivAccount;
                                            ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivAccount);
                                            if (imageView != null) {
                                                i = R.id.ivAccountArrow;
                                                ImageView imageView2 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivAccountArrow);
                                                if (imageView2 != null) {
                                                    i = R.id.ivClose;
                                                    ImageView imageView3 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivClose);
                                                    if (imageView3 != null) {
                                                        i = R.id.ivCommunity;
                                                        ImageView imageView4 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivCommunity);
                                                        if (imageView4 != null) {
                                                            i = R.id.ivCommunityArrow;
                                                            ImageView imageView5 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivCommunityArrow);
                                                            if (imageView5 != null) {
                                                                i = R.id.ivInventory;
                                                                ImageView imageView6 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivInventory);
                                                                if (imageView6 != null) {
                                                                    i = R.id.ivInventoryArrow;
                                                                    ImageView imageView7 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivInventoryArrow);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.ivNightMode;
                                                                        ImageView imageView8 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivNightMode);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.ivNightModeArrow;
                                                                            ImageView imageView9 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivNightModeArrow);
                                                                            if (imageView9 != null) {
                                                                                i = R.id.ivNotification;
                                                                                ImageView imageView10 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivNotification);
                                                                                if (imageView10 != null) {
                                                                                    i = R.id.ivPrivacy;
                                                                                    ImageView imageView11 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivPrivacy);
                                                                                    if (imageView11 != null) {
                                                                                        i = R.id.ivPrivacyArrow;
                                                                                        ImageView imageView12 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivPrivacyArrow);
                                                                                        if (imageView12 != null) {
                                                                                            i = R.id.ivPro;
                                                                                            ImageView imageView13 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivPro);
                                                                                            if (imageView13 != null) {
                                                                                                i = R.id.tvAccount;
                                                                                                TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvAccount);
                                                                                                if (textView != null) {
                                                                                                    i = R.id.tvAccountDesc;
                                                                                                    TextView textView2 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvAccountDesc);
                                                                                                    if (textView2 != null) {
                                                                                                        i = R.id.tvCommunity;
                                                                                                        TextView textView3 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvCommunity);
                                                                                                        if (textView3 != null) {
                                                                                                            i = R.id.tvConvention;
                                                                                                            TextView textView4 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvConvention);
                                                                                                            if (textView4 != null) {
                                                                                                                i = R.id.tvInventory;
                                                                                                                TextView textView5 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvInventory);
                                                                                                                if (textView5 != null) {
                                                                                                                    i = R.id.tvLoginOut;
                                                                                                                    TextView textView6 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvLoginOut);
                                                                                                                    if (textView6 != null) {
                                                                                                                        i = R.id.tvNightMode;
                                                                                                                        TextView textView7 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvNightMode);
                                                                                                                        if (textView7 != null) {
                                                                                                                            i = R.id.tvPrivacy;
                                                                                                                            TextView textView8 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvPrivacy);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = R.id.tvPro;
                                                                                                                                TextView textView9 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvPro);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i = R.id.tvProDesc;
                                                                                                                                    TextView textView10 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvProDesc);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i = R.id.tvTitle;
                                                                                                                                        TextView textView11 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvTitle);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            i = R.id.tvVersionCode;
                                                                                                                                            TextView textView12 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvVersionCode);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                // Arguments are positional and must follow the
                                                                                                                                                // binding constructor's parameter order. Swapping
                                                                                                                                                // two views of the same type, such as two TextViews,
                                                                                                                                                // would still compile but would wire the wrong
                                                                                                                                                // widgets.
                                                                                                                                                return new ActivitySettingBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, findViewInChildren, findViewInChildren2, findViewInChildren3, imageView3, imageView5, textView3, textView4, textView5, textView7, textView12);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID held
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs its steps in order, and each one dereferences this.binding, so it depends on
     * inflateBinding having produced a binding with all of its views.
     */
    @Override // app.BaseBindingFragment
    public final void setupViews(Bundle bundle) {
        // Passing this routes every insets dispatch on the root view to onApplyWindowInsets below.
        ViewCompat.setOnApplyWindowInsetsListener(((ActivitySettingBinding) this.binding).rootView, this);
        // When UserSession.loadState returns null, PageRouter.redirect is called with this
        // fragment, but setup does not return early, so every listener below is still attached.
        if (UserSession.loadState() == null) {
            PageRouter.redirect(this);
        }
        ((ActivitySettingBinding) this.binding).ivClose.setOnClickListener(new SettingsClickListener(this, 0));
        ((ActivitySettingBinding) this.binding).clLogout.setOnClickListener(new SettingsClickListener(this, 1));
        // The same handler classes are reused with different integer arguments. For example,
        // SettingsNavHandler gets 0, 1 and 2 for tvCommunity, ivCommunityArrow and clNotification,
        // and SettingsClickListener gets 0 to 3. The number, not the class, is what tells these
        // handlers apart.
        ViewUtils.observe(((ActivitySettingBinding) this.binding).tvNightMode, new HomeItemHandler(4));
        ((ActivitySettingBinding) this.binding).tvInventory.setOnClickListener(new SettingsClickListener(this, 2));
        ((ActivitySettingBinding) this.binding).tvConvention.setOnClickListener(new SettingsClickListener(this, 3));
        // i only supplies the argument 1 to the SettingsNavHandler for ivCommunityArrow.
        int i = 1;
        ViewUtils.observe(((ActivitySettingBinding) this.binding).tvCommunity, new SettingsNavHandler(this, 0));
        ViewUtils.observe(((ActivitySettingBinding) this.binding).ivCommunityArrow, new SettingsNavHandler(this, i));
        TextView textView = ((ActivitySettingBinding) this.binding).tvVersionCode;
        // The version is read through the application context from AppGlobals rather than through
        // the fragment's own context.
        Context appContext = AppGlobals.getAppContext();
        String versionName;
        try {
            // Flags 0 requests only the basic PackageInfo for the app's own package name.
            // versionName can still be null when the package declares no version name, which the
            // line that sets the text handles.
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The throw keyword in front of sneakyThrow lets the compiler treat versionName as
            // definitely assigned after the try. The call itself always throws, so its return
            // value is never used, and NameNotFoundException leaves setupViews as an undeclared
            // checked exception.
            throw sneakyThrow(e);
        }
        // The version_code_desc string takes one argument. A null versionName is shown as the
        // literal text No version instead of the word null.
        textView.setText(getString(R.string.version_code_desc, versionName == null ? "No version" : versionName));
        // The action, the IntRef and the LongRef are created fresh on each setupViews call and are
        // shared only with the tvVersionCode listener, so whatever that listener stores in them
        // lasts as long as the listener does.
        DispatchAction versionClickAction = new DispatchAction(5, this);
        IntRef clickStateRef = new IntRef();
        LongRef clickHolderRef = new LongRef();
        ((ActivitySettingBinding) this.binding).tvVersionCode.setOnClickListener(new SheetMenuClickListener(clickHolderRef, clickStateRef, versionClickAction, 1));
        // clAccount is attached through observe with HomeItemHandler(5), the same handler class
        // that tvNightMode gets with 4.
        ViewUtils.observe(((ActivitySettingBinding) this.binding).clAccount, new HomeItemHandler(5));
        ViewUtils.observe(((ActivitySettingBinding) this.binding).clNotification, new SettingsNavHandler(this, 2));
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site, so the original exception object is thrown unchanged and setupViews needs no
        // throws clause.
        throw (T) thrown;
    }

    /**
     * Copies the left, top, right and bottom values of the insets for type mask 7 into the view's
     * padding, replacing whatever padding the layout set. For example, insets of 0, 80, 0, 48 give
     * the root exactly that padding. The insets are returned unchanged rather than consumed.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(7);
        // Each dispatch overwrites the padding set by the previous one, so the padding always
        // reflects the most recent insets.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }
}
