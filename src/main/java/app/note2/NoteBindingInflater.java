/*
 * Inflates the create-note layout and wraps its views in a CreateNoteBinding. The three arguments
 * are the inflater, the parent and an attach flag. Each required view is looked up by id in a
 * fixed order, and the binding is built only if all are found. Before each lookup, its id is
 * stored in i, so the first missing view ends the chain with a NullPointerException naming its
 * resource.
 */
package app.note2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CreateNoteBinding;
import app.helpers.AppHelper;

import com.norrenex.app.home.view.edit.NlEditText;
import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NoteBindingInflater extends FunctionReferenceImpl implements Function3 {
  /**
   * Shared singleton. Arity 3 matches the LayoutInflater, ViewGroup and boolean arguments that
   * invoke casts.
   */
  public static final NoteBindingInflater INSTANCE = new NoteBindingInflater( 3, CreateNoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentCreateNoteBinding;", 0);

  @Override
  public final Object invoke(Object obj, Object obj1, Object obj2) {
    LayoutInflater p0 = (LayoutInflater) obj;
    ViewGroup p1 = (ViewGroup) obj1;
    // Unboxing the flag throws if the third argument is null.
    boolean p2 = (Boolean) obj2;
    Intrinsics.checkNotNullParameter(p0, "p0");
    // Inflates without attaching. The view is added to the parent by hand only when the flag is
    // set.
    View view = p0.inflate(R.layout.fragment_create_note, p1, false);
    // When the flag is true, p1 must be non-null, or addView throws.
    if (p2) p1.addView(view); 
    // Records the id being looked up so a missing view can be reported by name.
    int i = R.id.btnClear;
    TextView btnClear = (TextView) AppHelper.findViewInChildren(view, R.id.btnClear);
    if (btnClear != null) {
        i = R.id.clQuote;
        ConstraintLayout clQuote = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clQuote);
        if (clQuote != null) {
            i = R.id.clTool;
            ConstraintLayout clTool = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clTool);
            if (clTool != null) {
                i = R.id.cvDivider;
                // The divider is only checked for presence; it is not passed into the binding.
                if ((CardView) AppHelper.findViewInChildren(view, R.id.cvDivider) != null) {
                    i = R.id.etIdea;
                    NlEditText etIdea = (NlEditText) AppHelper.findViewInChildren(view, R.id.etIdea);
                    if (etIdea != null) {
                        i = R.id.groupProofread;
                        Group groupProofread = (Group) AppHelper.findViewInChildren(view, R.id.groupProofread);
                        if (groupProofread != null) {
                            i = R.id.groupTools;
                            Group groupTools = (Group) AppHelper.findViewInChildren(view, R.id.groupTools);
                            if (groupTools != null) {
                                i = R.id.ivBold;
                                ImageView ivBold = (ImageView) AppHelper.findViewInChildren(view, R.id.ivBold);
                                if (ivBold != null) {
                                    i = R.id.ivCloseQuote;
                                    ImageView ivCloseQuote = (ImageView) AppHelper.findViewInChildren(view, R.id.ivCloseQuote);
                                    if (ivCloseQuote != null) {
                                        i = R.id.ivList;
                                        ImageView ivList = (ImageView) AppHelper.findViewInChildren(view, R.id.ivList);
                                        if (ivList != null) {
                                            i = R.id.ivPic;
                                            ImageView ivPic = (ImageView) AppHelper.findViewInChildren(view, R.id.ivPic);
                                            if (ivPic != null) {
                                                i = R.id.ivQuoteIcon;
                                                ImageView ivQuoteIcon = (ImageView) AppHelper.findViewInChildren(view, R.id.ivQuoteIcon);
                                                if (ivQuoteIcon != null) {
                                                    i = R.id.ivTag;
                                                    ImageView ivTag = (ImageView) AppHelper.findViewInChildren(view, R.id.ivTag);
                                                    if (ivTag != null) {
                                                        i = R.id.rvPic;
                                                        RecyclerView rvPic = (RecyclerView) AppHelper.findViewInChildren(view, R.id.rvPic);
                                                        if (rvPic != null) {
                                                            i = R.id.tvProofreadTips;
                                                            // Like the divider, the proofread-tips view is
                                                            // required but not kept in the binding.
                                                            if ((TextView) AppHelper.findViewInChildren(view, R.id.tvProofreadTips) != null) {
                                                                i = R.id.tvQuote;
                                                                TextView tvQuote = (TextView) AppHelper.findViewInChildren(view, R.id.tvQuote);
                                                                // The root view must be a LinearLayout, or this cast
                                                                // throws ClassCastException.
                                                                if (tvQuote != null)
                                                                    return new CreateNoteBinding((LinearLayout) view, btnClear, clQuote, clTool, etIdea, groupProofread, groupTools, ivBold, ivCloseQuote, ivList, ivPic, ivQuoteIcon, ivTag, rvPic, tvQuote);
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
    // i still holds the id of the lookup that returned null, which is the first missing view. Its
    // full resource name goes into the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Passes the reference metadata straight to FunctionReferenceImpl.
   */
  public NoteBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
  }
}
