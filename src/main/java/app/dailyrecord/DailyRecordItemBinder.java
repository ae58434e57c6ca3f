/*
 * Binds an already inflated daily record item view into a DailyRecordItemBinding. invoke uses the
 * view itself, cast to LinearLayout, as the root. It then looks up ivAvatar, tvTime, tvTitle and
 * vVerticleLine in that order with AppHelper.findViewInChildren. If any lookup returns null, it
 * throws instead of building a binding that has a null child.
 */
package app.dailyrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenex.app.ink.R;

import app.binding.DailyRecordItemBinding;

import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DailyRecordItemBinder extends FunctionReferenceImpl implements Function1 {
  
  /**
   * Shared instance whose arity of 1 matches the single View argument that invoke takes.
   */
  public static final DailyRecordItemBinder BINDER = new DailyRecordItemBinder(1, DailyRecordItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/DailyRecordItemBinding;", 0);
  
  @Override
  public final Object invoke(Object view) {
    View view2 = (View) view;
    Intrinsics.checkNotNullParameter(view2, "p0");
    LinearLayout linearLayout = (LinearLayout) view2;
    int id = R.id.ivAvatar;
    ImageView imageView = (ImageView) AppHelper.findViewInChildren(view2, id);
    if (imageView != null) {
      id = R.id.tvTime;
      TextView textView = (TextView) AppHelper.findViewInChildren(view2, id);
      if (textView != null) {
        id = R.id.tvTitle;
        TextView textView2 = (TextView) AppHelper.findViewInChildren(view2, id);
        if (textView2 != null) {
          id = R.id.vVerticleLine;
          View viewInChildren = AppHelper.findViewInChildren(view2, id);
          if (viewInChildren != null) {
            return new DailyRecordItemBinding(linearLayout, imageView, textView, textView2, viewInChildren);
          }
        }
      }
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching.
    // For example, a missing tvTitle leaves id at R.id.tvTitle, so that resource's name goes into
    // the message.
    view = view2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat((String)view));
  }

  public DailyRecordItemBinder(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
