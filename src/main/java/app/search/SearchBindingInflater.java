/*
 * Inflates the search screen layout and turns it into a SearchBinding, as a Kotlin function
 * reference with three arguments: inflater, parent and attach flag. Eighteen child views are
 * looked up by id in a fixed order; thirteen of them are handed to the binding and five only have
 * to exist. The first lookup that returns null ends the chain, and the id of that view, still held
 * in i, becomes the name in the thrown NullPointerException.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.home.view.FlowLayout;
import com.norrenex.app.ink.R;

import app.binding.SearchBinding;
import app.helpers.AppHelper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton used wherever this inflater is passed as a function; arity 3 matches
     * invoke, and the owner class, name and signature strings are reference metadata stored by
     * FunctionReferenceImpl, never read by invoke.
     */
    public static final SearchBindingInflater INSTANCE = new SearchBindingInflater(3, SearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentSearchBinding;", 0);

    /**
     * Passes every argument unchanged to FunctionReferenceImpl; INSTANCE supplies the flags value
     * 0.
     */
    public SearchBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function3
    public final SearchBinding invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is null-checked; the parent may be null as long as the attach flag is
        // false, since addView is its only use.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflated with attachToRoot false so that inflate is the layout root itself, which
        // is later cast to ConstraintLayout; when attaching is requested, the view is added to the
        // parent by hand instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i is set before every lookup so that it names the missing view when control falls out of
        // the nested checks; for example, if etInput is absent, the checks for clEmpty through
        // cvAction pass, i becomes R.id.etInput, and the exception reports that id's resource
        // name.
        int i = R.id.clEmpty;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(inflate, i);
        if (constraintLayout != null) {
            i = R.id.clHeader;
            // clHeader, like flSearchBar, ivIcon, llInput and tvTitle, only has to exist and is
            // not stored in the binding.
            if (((ConstraintLayout) AppHelper.findViewInChildren(inflate, i)) != null) {
                i = R.id.clHistory;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) AppHelper.findViewInChildren(inflate, i);
                if (constraintLayout2 != null) {
                    i = R.id.cvAction;
                    CardView cardView = (CardView) AppHelper.findViewInChildren(inflate, i);
                    if (cardView != null) {
                        i = R.id.etInput;
                        EditText editText = (EditText) AppHelper.findViewInChildren(inflate, i);
                        if (editText != null) {
                            i = R.id.flHistory;
                            FlowLayout flowLayout = (FlowLayout) AppHelper.findViewInChildren(inflate, i);
                            if (flowLayout != null) {
                                i = R.id.flSearchBar;
                                if (((FrameLayout) AppHelper.findViewInChildren(inflate, i)) != null) {
                                    i = R.id.ivClearHistory;
                                    ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, i);
                                    if (imageView != null) {
                                        i = R.id.ivIcon;
                                        if (((ImageView) AppHelper.findViewInChildren(inflate, i)) != null) {
                                            i = R.id.llActiveSearchTypeFilter;
                                            LinearLayout linearLayout = (LinearLayout) AppHelper.findViewInChildren(inflate, i);
                                            if (linearLayout != null) {
                                                i = R.id.llHint;
                                                LinearLayout linearLayout2 = (LinearLayout) AppHelper.findViewInChildren(inflate, i);
                                                if (linearLayout2 != null) {
                                                    i = R.id.llInput;
                                                    if (((LinearLayout) AppHelper.findViewInChildren(inflate, i)) != null) {
                                                        i = R.id.rvAggregateResult;
                                                        RecyclerView recyclerView = (RecyclerView) AppHelper.findViewInChildren(inflate, i);
                                                        if (recyclerView != null) {
                                                            i = R.id.rvResult;
                                                            RecyclerView recyclerView2 = (RecyclerView) AppHelper.findViewInChildren(inflate, i);
                                                            if (recyclerView2 != null) {
                                                                i = R.id.rvSearchType;
                                                                RecyclerView recyclerView3 = (RecyclerView) AppHelper.findViewInChildren(inflate, i);
                                                                if (recyclerView3 != null) {
                                                                    i = R.id.tvActiveSearchTypeFilter;
                                                                    TextView textView = (TextView) AppHelper.findViewInChildren(inflate, i);
                                                                    if (textView != null) {
                                                                        i = R.id.tvCancel;
                                                                        TextView textView2 = (TextView) AppHelper.findViewInChildren(inflate, i);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tvTitle;
                                                                            if (((TextView) AppHelper.findViewInChildren(inflate, i)) != null) {
                                                                                // All lookups succeeded: the root plus thirteen
                                                                                // children go to SearchBinding in the order its
                                                                                // constructor expects, so adding or reordering a
                                                                                // view means changing both this call and that
                                                                                // constructor.
                                                                                return new SearchBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, cardView, editText, flowLayout, imageView, linearLayout, linearLayout2, recyclerView, recyclerView2, recyclerView3, textView, textView2);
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
        // Reached only when a lookup returned null; getResourceName turns the id left in i into
        // its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
