/*
 * Callback for the daily record fragment, where kind selects the behaviour. Kinds 0 and 1 take a
 * clicked View and rebuild the fragment through setupContent. Any other kind takes a possibly null
 * DailyRecordVO and applies it to the fragment's binding. That binding must be non-null when
 * invoke runs, or checkNotNull throws. Every branch returns Unit.INSTANCE.
 */
package app.dailyrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ui.container.module.daily_record.DailyRecordModuleFragment;
import com.norrenex.app.ui.container.module.daily_record.DailyRecordVO;

import java.util.ArrayList;

import app.binding.DailyRecordModuleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DailyRecordUpdateAction implements Function1 {

  /**
   * 0 and 1 act as click handlers; any other value makes this a data update handler.
   */
  public final int kind;

  public final DailyRecordModuleFragment fragment;

  public DailyRecordUpdateAction(DailyRecordModuleFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    DailyRecordModuleFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        // The argument is cast to View, so it must be one and non-null in the click kinds.
        Intrinsics.checkNotNullParameter((View)obj, "it");
        fragment.setupContent();
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkNotNullParameter((View)obj, "it");
        fragment.setupContent();
        return Unit.INSTANCE;
      default:
        DailyRecordVO vo = (DailyRecordVO)obj;
        DailyRecordModuleFragment t = fragment;
        // No data hides the whole module.
        if (vo == null) {
          Object binding = t.binding;
          Intrinsics.checkNotNull(binding);
          View root = ((DailyRecordModuleBinding)binding).rootView;
          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
          root.setVisibility(View.GONE);
        } else {
          Object binding = t.binding;
          // The fragment's items list is captured once and refilled in place further down.
          ArrayList items = t.items;
          Intrinsics.checkNotNull(binding);
          ((DailyRecordModuleBinding)binding).drhv.setData(vo.getWeekDayInfo());
          binding = t.binding;
          Intrinsics.checkNotNull(binding);
          View root = ((DailyRecordModuleBinding)binding).rootView;
          Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
          // The root is made visible again here because an earlier null update may have set it to
          // GONE.
          root.setVisibility(View.VISIBLE);
          // A null or empty today list shows llEmpty and hides rvContent. A non-empty list does
          // the reverse.
          if (vo.getTodayRecord() == null || vo.getTodayRecord().isEmpty()) {
            binding = t.binding;
            Intrinsics.checkNotNull(binding);
            ((DailyRecordModuleBinding)binding).llEmpty.setVisibility(View.VISIBLE);
            binding = t.binding;
            Intrinsics.checkNotNull(binding);
            ((DailyRecordModuleBinding)binding).rvContent.setVisibility(View.GONE);
          } else {
            binding = t.binding;
            Intrinsics.checkNotNull(binding);
            ((DailyRecordModuleBinding)binding).llEmpty.setVisibility(View.GONE);
            binding = t.binding;
            Intrinsics.checkNotNull(binding);
            ((DailyRecordModuleBinding)binding).rvContent.setVisibility(View.VISIBLE);
            // Clearing and then calling addAll keeps the same list object, so anything that holds
            // a reference to items sees the new records.
            items.clear();
            items.addAll(vo.getTodayRecord());
            binding = t.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView.Adapter<?> recordAdapter = ((DailyRecordModuleBinding)binding).rvContent.getAdapter();
            // If no adapter is attached yet, only the list is updated and no refresh is sent.
            if (recordAdapter != null) {
              recordAdapter.notifyDataSetChanged();
            }
          }
        }
        return Unit.INSTANCE;
    }
  }
}
