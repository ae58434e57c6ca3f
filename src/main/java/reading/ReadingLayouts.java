/*
 * Builds the reading screen's view binding: it inflates fragment_reading, attaches it to parent
 * only when asked, then looks up each required child by id in a fixed order and wraps them all in
 * a ReadingBinding. The title bar and toolbar are includes, so each is wrapped in its own nested
 * binding as soon as it is found. The first lookup that comes back null ends the chain and falls
 * through to the exception at the end. READING is the one shared instance handed out.
 */
package reading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.CartTitleBinding;
import app.binding.ReadingBinding;
import app.binding.SelectionBarBinding;

import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin function reference to ReadingBinding.inflate(LayoutInflater, ViewGroup, boolean), handed
 * to the reading fragment's base as its binding factory.
 */
public final class ReadingLayouts extends FunctionReferenceImpl implements Function3 {
   /**
    * Arity 3 matches the three parameters of invoke; the name and signature describe the
    * referenced inflate method to the Kotlin reflection behind this reference.
    */
   public static final ReadingLayouts READING = new ReadingLayouts(3, ReadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentReadingBinding;", 0);

   public ReadingLayouts(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * Arguments arrive untyped because Function3 is used raw, so each is cast to the type inflate
    * declares; a null third argument fails while unboxing.
    */
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Only the inflater is checked, since parent may be null whenever attachToParent is false.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
      // true.
      View view = inflater.inflate(R.layout.fragment_reading, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // missingId is moved ahead before each lookup, so a null lookup is reported by name.
      int missingId = R.id.layoutCartTitle;
      View titleView = ViewBindings.findChildViewById(view, R.id.layoutCartTitle);
      if (titleView != null) {
         // If the include's own children are missing, bind throws its own exception rather than
         // the one below.
         CartTitleBinding titleBar = CartTitleBinding.bind(titleView);
         missingId = R.id.layoutToolbar;
         View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
         if (toolbarView != null) {
            SelectionBarBinding toolbar = SelectionBarBinding.bind(toolbarView);
            missingId = R.id.llContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(view, R.id.llContainer);
            if (contentContainer != null) {
               missingId = R.id.llEntry;
               android.widget.GridLayout entryGrid = ViewBindings.findChildViewById(view, R.id.llEntry);
               if (entryGrid != null) {
                  missingId = R.id.llReadList;
                  LinearLayout readList = ViewBindings.findChildViewById(view, R.id.llReadList);
                  if (readList != null) {
                     missingId = R.id.svContainer;
                     ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.svContainer);
                     if (scrollView != null) {
                        missingId = R.id.vReadHeader;
                        View readHeader = ViewBindings.findChildViewById(view, R.id.vReadHeader);
                        if (readHeader != null) {
                           // The root must be a ConstraintLayout for this cast to succeed.
                           return new ReadingBinding((ConstraintLayout) view, contentContainer, entryGrid, readHeader, readList, scrollView, titleBar, toolbar);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after some lookup returned null, and missingId still holds that lookup's id;
      // for example, if llEntry is absent, missingId was set to R.id.llEntry just before and the
      // message names that resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
