/*
 * Inflates the daily record module layout and wraps its parts in a DailyRecordModuleBinding.
 * invoke takes three arguments: a LayoutInflater, a parent ViewGroup and a Boolean attach flag. It
 * inflates without attaching, then adds the view to the parent itself only when asked. Next it
 * looks up the header view, the included cart title layout, the empty placeholder and the
 * RecyclerView in that order, and it throws on the first one that is absent.
 */
package app.dailyrecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ink.R;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordHeaderView;

import app.helpers.AppHelper;

import app.binding.CartTitleBinding;
import app.binding.DailyRecordModuleBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DailyRecordModuleInflater extends FunctionReferenceImpl implements Function3 {
  
  /**
   * 共享的
   */
  public static final DailyRecordModuleInflater INFLATER = new DailyRecordModuleInflater(3, DailyRecordModuleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentDailyRecordModuleBinding;", 0);
  
  /**
   * The arguments arrive untyped, in the same order as LayoutInflater.inflate, and are cast here.
   * A non-Boolean third argument fails with ClassCastException.
   */
  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
    ViewGroup viewGroup = (ViewGroup) parentArg;
    boolean attachToParent = ((Boolean) attachArg).booleanValue();
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // Passing false keeps the return value as the inflated root rather than the parent. The parent
    // is still used to resolve the root's layout params.
    View inflate = layoutInflater.inflate(R.layout.fragment_daily_record_module, viewGroup, false);
    if (attachToParent) {
      // When attachToParent is true, viewGroup must be non-null, because addView is called on it
      // directly.
      viewGroup.addView(inflate);
    }
    int id = R.id.drhv;
    DailyRecordHeaderView drhv = (DailyRecordHeaderView) AppHelper.findViewInChildren(inflate, id);
    if (drhv != null) {
      id = R.id.layoutCartTitle;
      View viewInChildren = AppHelper.findViewInChildren(inflate, id);
      if (viewInChildren != null) {
        // layoutCartTitle is an included layout, so it gets its own nested binding, built from the
        // found view.
        CartTitleBinding layoutTitle = CartTitleBinding.bind(viewInChildren);
        id = R.id.llEmpty;
        LinearLayout llEmpty = (LinearLayout) AppHelper.findViewInChildren(inflate, id);
        if (llEmpty != null) {
          id = R.id.rvContent;
          RecyclerView rv = (RecyclerView) AppHelper.findViewInChildren(inflate, id);
          if (rv != null) {
            // The inflated root is cast to LinearLayout, so the layout file's top element must be
            // one.
            return new DailyRecordModuleBinding((LinearLayout)inflate, drhv, layoutTitle, llEmpty, rv);
          }
        }
      }
    }
    // id names the first lookup that came back null, since each step overwrites it before
    // searching.
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public DailyRecordModuleInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
