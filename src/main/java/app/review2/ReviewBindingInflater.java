/*
 * Inflates fragment_review and wraps it in a ReviewBinding. The shared INFLATER instance is a
 * three-argument function taking a LayoutInflater, a parent and an attach flag. Twenty child ids
 * are looked up one by one in a fixed order. The first one missing ends the call with a
 * NullPointerException naming that id, and the binding is built only after every lookup succeeds.
 * ReviewCardRunnable later reads clContent, clEmpty and clReviewDone from a ReviewBinding to show
 * or hide them.
 */
package app.review2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import app.helpers.AppHelper;

import app.binding.ReviewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke. The name and JVM signature strings are the metadata a Kotlin
     * function reference carries for the referenced inflate method.
     */
    public static final ReviewBindingInflater INFLATER = new ReviewBindingInflater(3, ReviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentReviewBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The attach flag must be a non-null Boolean, because unboxing null throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false, so the view joins the parent only through the addView below when
        // the flag is set. With the flag true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_review, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }

        // i is set before each lookup, so it still holds the failing child's id when a lookup
        // fails. For example, if _iv and _tv exist but _tv1 does not, the error names _tv1 and no
        // later id is checked.
        int i = R.id._iv;
        // Each result is cast to its widget type. A child with the right id but another class
        // throws ClassCastException instead of reaching the null check.
        ImageView iv = (ImageView) AppHelper.findViewInChildren(inflate, R.id._iv);
        if (iv != null) {
            i = R.id._tv;
            TextView tv = (TextView) AppHelper.findViewInChildren(inflate, R.id._tv);
            if (tv != null) {
                i = R.id._tv1;
                TextView tv1 = (TextView) AppHelper.findViewInChildren(inflate, R.id._tv1);
                if (tv1 != null) {
                    // clContent, clEmpty and clReviewDone are the three containers whose
                    // visibility ReviewCardRunnable switches.
                    i = R.id.clContent;
                    ConstraintLayout clContent = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clContent);
                    if (clContent != null) {
                        i = R.id.clEmpty;
                        ConstraintLayout clEmpty = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clEmpty);
                        if (clEmpty != null) {
                            i = R.id.clReviewDone;
                            ConstraintLayout clReviewDone = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clReviewDone);
                            if (clReviewDone != null) {
                                i = R.id.clToolbar;
                                ConstraintLayout clToolbar = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clToolbar);
                                if (clToolbar != null) {
                                    i = R.id.csv;
                                    // csv must be a CardStackView from the cardstackview library
                                    // for this cast to succeed.
                                    CardStackView csv = (CardStackView) AppHelper.findViewInChildren(inflate, R.id.csv);
                                    if (csv != null) {
                                        i = R.id.flWriteNote;
                                        FrameLayout flWriteNote = (FrameLayout) AppHelper.findViewInChildren(inflate, R.id.flWriteNote);
                                        if (flWriteNote != null) {
                                            i = R.id.ivBack;
                                            ImageView ivBack = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivBack);
                                            if (ivBack != null) {
                                                i = R.id.ivExport;
                                                ImageView ivExport = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivExport);
                                                if (ivExport != null) {
                                                    i = R.id.ivIcon;
                                                    ImageView ivIcon = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivIcon);
                                                    if (ivIcon != null) {
                                                        i = R.id.ivMenu;
                                                        ImageView ivMenu = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivMenu);
                                                        if (ivMenu != null) {
                                                            i = R.id.ivTopRight;
                                                            ImageView ivTopRight = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivTopRight);
                                                            if (ivTopRight != null) {
                                                                i = R.id.lav;
                                                                ImageView lav = (ImageView) AppHelper.findViewInChildren(inflate, R.id.lav);
                                                                if (lav != null) {
                                                                    i = R.id.llEmptyInfo;
                                                                    LinearLayout llEmptyInfo = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llEmptyInfo);
                                                                    if (llEmptyInfo != null) {
                                                                        // The remaining lookups cover the ll containers and
                                                                        // the two text views in the same way. All of them
                                                                        // must be present before the constructor call.
                                                                        i = R.id.llRandomNext;
                                                                        LinearLayout llRandomNext = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llRandomNext);
                                                                        if (llRandomNext != null) {
                                                                            i = R.id.llWriteNode;
                                                                            LinearLayout llWriteNode = (LinearLayout) AppHelper.findViewInChildren(inflate, R.id.llWriteNode);
                                                                            if (llWriteNode != null) {
                                                                                i = R.id.tvReviewDesc;
                                                                                TextView tvReviewDesc = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvReviewDesc);
                                                                                if (tvReviewDesc != null) {
                                                                                    i = R.id.tvTitle;
                                                                                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvTitle);
                                                                                    if (tvTitle != null) {
                                                                                        // The root of fragment_review must be a
                                                                                        // ConstraintLayout, or this cast throws
                                                                                        // ClassCastException.
                                                                                        return new ReviewBinding((ConstraintLayout) inflate, clContent, clEmpty, clReviewDone, csv, ivBack, ivExport, ivMenu, ivTopRight, llRandomNext, llWriteNode, tvReviewDesc);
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
        // Reached only after a failed lookup. getResourceName returns the package:type/entry form,
        // so the message ends in id/tvTitle when tvTitle is the missing child.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ReviewBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
