package app.note.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norrenex.app.StaticStore;
import com.norrenex.app.home.data.NoteDetailInfo;
import com.norrenex.app.ink.R;

import java.util.ArrayList;

import app.account.login.DispatchAction;
import app.binding.FragmentDialogNoteInfoBinding;
import app.helpers.AppHelper;
import app.ui.BaseBottomSheetFragment;
import app.ui.insets.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class NoteInfoDialog extends BaseBottomSheetFragment<FragmentDialogNoteInfoBinding> {
    public int recordCount;

    public NoteDetailInfo noteDetailInfo;

    public String noteId = "";
    public final Lazy pages;

    public NoteInfoDialog() {
        DispatchAction action = new DispatchAction(1, this);
        pages = LazyKt.lazy(action);
    }

    /**
     * Saves the fields under scoped keys that setupContent reads back after recreation. A null
     * noteId or noteDetailInfo is not stored, so it restores as null.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        String str = noteId;
        if (str != null) {
            putScopedValue(str, "noteId");
        }
        putScopedValue(recordCount, "recordCount");
        if (noteDetailInfo == null) {
            return;
        }
        putScopedValue(noteDetailInfo, "noteDetailInfo");
    }

    /**
     * Checks each required view in layout order. viewId is set before each lookup, so the
     * exception names the first view that is missing.
     */
    @Override
    public final ViewBinding getBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_note_info, null, false);
        int viewId = com.norrenex.app.ink.R.id.barView;
        if (((ImageView) AppHelper.findViewInChildren(view, R.id.barView)) != null) {
            viewId = com.norrenex.app.ink.R.id.llContent;
            if (((LinearLayout)AppHelper.findViewInChildren(view, R.id.llContent)) != null) {
                viewId = com.norrenex.app.ink.R.id.tlInfo;
                TabLayout layout = (TabLayout)AppHelper.findViewInChildren(view, R.id.tlInfo);
                if (layout != null) {
                    viewId = com.norrenex.app.ink.R.id.viewPager;
                    ViewPager2 pager = (ViewPager2)AppHelper.findViewInChildren(view, R.id.viewPager);
                    if (pager != null) {
                        return new FragmentDialogNoteInfoBinding((LinearLayout) view, layout, pager);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent(Bundle bundle) {
        if (bundle != null) {
            // Restored from saved state: reopen a fresh dialog with the stored values and dismiss this one.
            Object value = StaticStore.cache.get(getScopeKey() + ":noteId");
            this.noteId = value != null ? (String) value : null;
            // A missing stored noteId falls back to "", the field's default.
            if (this.noteId == null) {
                this.noteId = "";
            }
            Object value2 = StaticStore.cache.get(getScopeKey() + ":recordCount");
            Integer num = value2 != null ? (Integer) value2 : null;
            // A missing stored count restores as 0.
            this.recordCount = num != null ? num.intValue() : 0;
            Object value3 = StaticStore.cache.get(getScopeKey() + ":noteDetailInfo");
            NoteDetailInfo info = value3 != null ? (NoteDetailInfo) value3 : null;
            this.noteDetailInfo = info;
            int recordCount = this.recordCount;
            Intrinsics.checkNotNullParameter(this.noteId, "noteId");
            NoteInfoDialog dialog = new NoteInfoDialog();
            dialog.noteId = this.noteId;
            dialog.recordCount = recordCount;
            dialog.noteDetailInfo = info;
            dialog.show(getParentFragmentManager(), "");
            dismissAllowingStateLoss();
            return;
        }
        // The adapter must be on the pager before the mediator below is attached. Otherwise the
        // getAdapter check throws.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentDialogNoteInfoBinding) binding).viewPager.setAdapter(new NoteInfoPagerAdapter(this));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TabLayout tabLayout = ((FragmentDialogNoteInfoBinding) binding2).tlInfo;
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ViewPager2 viewPager = ((FragmentDialogNoteInfoBinding) binding3).viewPager;
        CallbackDispatcher dispatcher = new CallbackDispatcher(1, this);
/* Library internals (Material, TabLayoutMediator.attach, inlined), left out of the build: the served library holds them; the line below calls it.
        e6.c_2 request = new e6.c_2(tabLayout, viewPager, dispatcher);
        // Attaches the tab mediator: links tab selection and page changes in both directions.
        if (request.a) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        v4.f0_2 adapter = viewPager.getAdapter();
        request.e = adapter;
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // Set only after the adapter check passes, so a failed attach can be retried.
        request.a = true;
        n8.i listener = new n8.i(tabLayout);
        ((ArrayList)viewPager.c.b).add(listener);
        n8.h_2 selectionListener = new n8.h_2(viewPager, 1);
        // Added only if not already present, so a repeat attach adds no duplicate callback.
        if (!tabLayout.K.contains(selectionListener)) {
           tabLayout.K.add(selectionListener);
        }
        ef.b_2 observer = new ef.b_2(2, request);
        ((v4.f0_2)request.e).m(observer);
        request.g();
        tabLayout.k(viewPager.getCurrentItem(), 0.0F, true, true, true);
*/
        new TabLayoutMediator(tabLayout, viewPager, dispatcher).attach();
    }
}
