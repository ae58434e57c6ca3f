/*
 * Inflates the park screen layout and wraps its child views in a ParkBinding. The single INSTANCE
 * is passed to the fragment base class as a three-argument function taking an inflater, a parent
 * container and an attach flag. Each required child is looked up in a fixed order, and each lookup
 * runs only if the one before it found its view. If every view is found, a binding built from the
 * root and a subset of the found views is returned. Otherwise a NullPointerException names the
 * first view id that was not found.
 */
package app.park;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.park.HeatMapView;

import app.binding.ParkBinding;
import app.binding.SelectionBarBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference with arity 3, so callers can use it wherever a (LayoutInflater,
 * ViewGroup, Boolean) -> ParkBinding function is expected.
 */
public final class ParkBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance; its invoke keeps no fields between calls, so one object serves
     * every fragment.
     */
    public static final ParkBindingInflater INSTANCE = new ParkBindingInflater(3, ParkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentParkBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object containerArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup container = (ViewGroup) containerArg;
        // Unboxes the flag, so a null third argument fails here with a NullPointerException.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with attach always false so the layout params still come from the container;
        // attaching is then done by hand below. The container may be null here when the flag is
        // false.
        View view = inflater.inflate(R.layout.fragment_park, (ViewGroup) container, false);

        // When attachToParent is true, the container must be non-null or addView throws.
        if (attachToParent) {
            container.addView(view);
        }

        // The variable i always holds the id of the view being looked up, so after a failed lookup
        // it names the missing view. For example, if clPlugin is absent, i is R.id.clPlugin when
        // the chain stops, and the error message names that resource.
        int i = R.id.clImport;
        // A null result from findViewInChildren is treated as "view not found" and ends the chain.
        ConstraintLayout clImport = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clImport);

        if (clImport != null) {
            i = R.id.clLink;
            ConstraintLayout clLink = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clLink);

            if (clLink != null) {
                // The inflated root itself must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException before any later lookup runs.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.clPlugin;
                ConstraintLayout clPlugin = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clPlugin);

                if (clPlugin != null) {
                    i = R.id.clWechat;
                    ConstraintLayout clWechat = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clWechat);

                    if (clWechat != null) {
                        i = R.id.cvAvatarBig;
                        CardView cvAvatarBig = (CardView) AppHelper.findViewInChildren(view, R.id.cvAvatarBig);

                        if (cvAvatarBig != null) {
                            i = R.id.cvMedal;
                            CardView cvMedal = (CardView) AppHelper.findViewInChildren(view, R.id.cvMedal);

                            if (cvMedal != null) {
                                i = R.id.fcvCollection;
                                FragmentContainerView fcvCollection = (FragmentContainerView) AppHelper.findViewInChildren(view, R.id.fcvCollection);

                                if (fcvCollection != null) {
                                    i = R.id.fcvTag;
                                    FragmentContainerView fcvTag = (FragmentContainerView) AppHelper.findViewInChildren(view, R.id.fcvTag);

                                    if (fcvTag != null) {
                                        i = R.id.hmv;
                                        HeatMapView hmv = (HeatMapView) AppHelper.findViewInChildren(view, R.id.hmv);

                                        if (hmv != null) {
                                            i = R.id.iv1;
                                            ImageView iv1 = (ImageView) AppHelper.findViewInChildren(view, R.id.iv1);

                                            if (iv1 != null) {
                                                i = R.id.iv2;
                                                ImageView iv2 = (ImageView) AppHelper.findViewInChildren(view, R.id.iv2);

                                                if (iv2 != null) {
                                                    i = R.id.iv3;
                                                    ImageView iv3 = (ImageView) AppHelper.findViewInChildren(view, R.id.iv3);

                                                    if (iv3 != null) {
                                                        i = R.id.ivAvatarBig;
                                                        ImageView ivAvatarBig = (ImageView) AppHelper.findViewInChildren(view, R.id.ivAvatarBig);

                                                        if (ivAvatarBig != null) {
                                                            i = R.id.ivImport;
                                                            ImageView ivImport = (ImageView) AppHelper.findViewInChildren(view, R.id.ivImport);

                                                            if (ivImport != null) {
                                                                i = R.id.layoutToolbar;
                                                                // The toolbar is an included layout, so it is found
                                                                // as a plain View and then wrapped in its own nested
                                                                // binding.
                                                                View layoutToolbar = AppHelper.findViewInChildren(view, R.id.layoutToolbar);

                                                                if (layoutToolbar != null) {
                                                                    // The nested binding is built before the remaining
                                                                    // lookups, so it exists even if a later view turns
                                                                    // out to be missing and the method throws.
                                                                    SelectionBarBinding selectionBarBinding = SelectionBarBinding.bind(layoutToolbar);
                                                                    i = R.id.llContainer;
                                                                    LinearLayout llContainer = (LinearLayout) AppHelper.findViewInChildren(view, R.id.llContainer);

                                                                    if (llContainer != null) {
                                                                        i = R.id.sv;
                                                                        ScrollView sv = (ScrollView) AppHelper.findViewInChildren(view, R.id.sv);

                                                                        if (sv != null) {
                                                                            i = R.id.textView3;
                                                                            TextView textView3 = (TextView) AppHelper.findViewInChildren(view, R.id.textView3);

                                                                            if (textView3 != null) {
                                                                                i = R.id.tvActiveDays;
                                                                                TextView tvActiveDays = (TextView) AppHelper.findViewInChildren(view, R.id.tvActiveDays);

                                                                                if (tvActiveDays != null) {
                                                                                    i = R.id.tvMedal;
                                                                                    TextView tvMedal = (TextView) AppHelper.findViewInChildren(view, R.id.tvMedal);

                                                                                    if (tvMedal != null) {
                                                                                        i = R.id.tvNoteCount;
                                                                                        TextView tvNoteCount = (TextView) AppHelper.findViewInChildren(view, R.id.tvNoteCount);

                                                                                        if (tvNoteCount != null) {
                                                                                            i = R.id.tvReadCount;
                                                                                            TextView tvReadCount = (TextView) AppHelper.findViewInChildren(view, R.id.tvReadCount);

                                                                                            if (tvReadCount != null) {
                                                                                                i = R.id.tvReadTime;
                                                                                                TextView tvReadTime = (TextView) AppHelper.findViewInChildren(view, R.id.tvReadTime);

                                                                                                if (tvReadTime != null) {
                                                                                                    i = R.id.tvUserName;
                                                                                                    TextView tvUserName = (TextView) AppHelper.findViewInChildren(view, R.id.tvUserName);

                                                                                                    if (tvUserName != null) {
                                                                                                        // Reached only when all lookups above succeeded. The
                                                                                                        // root goes in first, followed by the found views in
                                                                                                        // the order the ParkBinding constructor expects.
                                                                                                        return new ParkBinding(constraintLayout, clImport, clLink, clPlugin, clWechat, cvMedal, hmv, ivAvatarBig, selectionBarBinding, llContainer, sv, tvActiveDays, tvMedal, tvNoteCount, tvReadCount, tvReadTime, tvUserName);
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

        // Every failed branch falls through to here. getResourceName turns the numeric id in i
        // into its resource name for the message; it throws Resources.NotFoundException if the id
        // is not known.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Parameters are passed unchanged to FunctionReferenceImpl, which uses them to describe the
     * referenced function: arity, owning class, name, signature and flags.
     */
    public ParkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
