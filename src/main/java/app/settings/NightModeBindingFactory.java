/*
 * Inflates the night-mode settings layout and collects its views into a NightModeBinding, throwing
 * when an expected view is absent. INSTANCE is passed to NightModeFragment's base class as the
 * function that builds the binding. It is called with an inflater, an optional parent and an
 * attach flag. The lookups run in a fixed order and stop at the first missing view, whose resource
 * name goes into the thrown exception.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.NightModeBinding;
import app.helpers.AppHelper;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NightModeBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's three arguments. The name and signature strings are only metadata
     * for the function reference; invoke below does the inflation itself.
     */
    public static final NightModeBindingFactory INSTANCE = new NightModeBindingFactory(3, NightModeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentSettingsNightModeBinding;", 0);

    public NightModeBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean, since unboxing null throws
        // NullPointerException. Only the inflater is null-checked, so the parent may be null when
        // the flag is false.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent supplies layout params, but inflation never attaches the view. Attaching
        // happens only through the explicit addView when the flag is true, so a true flag needs a
        // non-null parent.
        View inflate = p0.inflate(R.layout.fragment_settings_night_mode, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being looked up. For example, if ivNightMode is missing, ivBack and
        // ivFollowSystem are found first and the message names ivNightMode.
        int i = R.id.ivBack;
        // Each found view is cast to the stated class, so a view of another type throws
        // ClassCastException instead of the missing-view exception.
        ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivBack);
        if (imageView != null) {
            i = R.id.ivFollowSystem;
            ImageView imageView2 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivFollowSystem);
            if (imageView2 != null) {
                i = R.id.ivNightMode;
                ImageView imageView3 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivNightMode);
                if (imageView3 != null) {
                    i = R.id.ivNormalMode;
                    ImageView imageView4 = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivNormalMode);
                    if (imageView4 != null) {
                        i = R.id.llFollowSystem;
                        LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llFollowSystem);
                        if (linearLayout != null) {
                            i = R.id.llNightMode;
                            LinearLayout linearLayout2 = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llNightMode);
                            if (linearLayout2 != null) {
                                i = R.id.llNormalMode;
                                LinearLayout linearLayout3 = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llNormalMode);
                                if (linearLayout3 != null) {
                                    i = R.id.llToolbar;
                                    // llToolbar and the TextViews tvFollowSystem,
                                    // tvFollowSystemDesc, tvNightMode, tvNormalMode and
                                    // vPlaceholder are only checked for presence. They are not
                                    // stored in the binding.
                                    if (((LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llToolbar)) != null) {
                                        i = R.id.mcvNightMode;
                                        MaterialCardView materialCardView = (MaterialCardView) AppHelper.findViewInChildren(inflate, R.id.mcvNightMode);
                                        if (materialCardView != null) {
                                            i = R.id.tvFollowSystem;
                                            if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvFollowSystem)) != null) {
                                                i = R.id.tvFollowSystemDesc;
                                                if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvFollowSystemDesc)) != null) {
                                                    i = R.id.tvNightMode;
                                                    if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvNightMode)) != null) {
                                                        i = R.id.tvNightModeTitle;
                                                        TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvNightModeTitle);
                                                        if (textView != null) {
                                                            i = R.id.tvNormalMode;
                                                            if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvNormalMode)) != null) {
                                                                i = R.id.vPlaceholder;
                                                                if (((TextView) AppHelper.findViewInChildren(inflate, R.id.vPlaceholder)) != null) {
                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                    // the layout's root must be one.
                                                                    return new NightModeBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, materialCardView, textView);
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
        // Reached only when a lookup returned null; i is that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
