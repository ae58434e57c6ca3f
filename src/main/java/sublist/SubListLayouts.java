package sublist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.EmptyStateBinding2;
import app.binding.SelectionBarBinding;
import app.binding.SubListBinding;

import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * SubListBinding.inflate(LayoutInflater, ViewGroup, boolean) as a typed function, handed to the
 * subscription list fragment's base as its binding factory.
 */
public final class SubListLayouts implements Function3<LayoutInflater, ViewGroup, Boolean, SubListBinding> {
   public static final SubListLayouts LIST = new SubListLayouts();

   @Override
   public final SubListBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachArg) {
      boolean attachToParent = attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
      // true.
      View view = inflater.inflate(R.layout.fragment_sub_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // missingId is moved ahead before each lookup, so a null lookup is reported by name.
      int missingId = R.id.layoutEmpty;
      View emptyView = ViewBindings.findChildViewById(view, R.id.layoutEmpty);
      if (emptyView != null) {
         EmptyStateBinding2 layoutEmpty = EmptyStateBinding2.bind(emptyView);
         missingId = R.id.layoutToolbar;
         View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
         if (toolbarView != null) {
            SelectionBarBinding layoutToolbar = SelectionBarBinding.bind(toolbarView);
            missingId = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(view, R.id.rv);
            if (rv != null) {
               missingId = R.id.srl;
               SwipeRefreshLayout srl = ViewBindings.findChildViewById(view, R.id.srl);
               if (srl != null) {
                  // The root must be a ConstraintLayout for this cast to succeed.
                  return new SubListBinding((ConstraintLayout) view, layoutEmpty, layoutToolbar, rv, srl);
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
