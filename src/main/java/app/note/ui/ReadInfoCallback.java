/*
 * Runs a one-argument callback whose mode picks one of two jobs, using a stored int and a target
 * object. In mode 0 the target is a NoteInfoFragment and the argument is the Result of clearing
 * reading progress. Success sets the progress text to zero progress with the stored reading
 * duration, and failure sends the message to ToastUtils. In any other mode the target is a
 * MultiTypeAdapter of ThemeBgItems and the int is a list position. The call marks only that item
 * as selected, refreshes the list and passes the position and item to the adapter's host.
 */
package app.note.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;

import java.util.Iterator;
import java.util.List;

import app.binding.NoteBaseInfoBinding;
import app.helpers.DateUtils;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.reader.theme.ThemeBgItem;
import app.ui.MultiTypeAdapter;
import app.webreader.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ReadInfoCallback implements Function1 {
    public final int mode;
    /**
     * Holds a reading duration in mode 0 but a list position in any other mode.
     */
    public final int readingDuration;
    public final Object target;

    /**
     * The int is stored as readingDuration whatever the mode.
     */
    public ReadInfoCallback(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.readingDuration = value;
    }

    @Override
    public Object invoke(Object arg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int readingDuration = this.readingDuration;
        Object target = this.target;
        switch(mode) {
            case 0:
                NoteInfoFragment fragment = (NoteInfoFragment)target;
                Result result = (Result)arg;
                if (result instanceof ApiSuccess) {
                    ((Boolean)((ApiSuccess)result).data).getClass();
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((NoteBaseInfoBinding) binding).tvProgress.setText(fragment.requireContext().getString(R.string.read_info_progress_temp,0, DateUtils.formatDuration(readingDuration)));
                }
                if (result instanceof Failure) {
                    String message = ((Failure)result).message;
                    ToastUtils.handleMessage(message);
                    ToastUtils.showToast(-1, message);
                }
                return unit;
            default:
                MultiTypeAdapter adapter = (MultiTypeAdapter)target;
                Intrinsics.checkNotNullParameter((View) arg, "it");
                List items = adapter.items;
                Iterator iterator = items.iterator();
                // With three items and a value of 1, items 0 and 2 are deselected and item 1 is
                // selected. A value outside the list selects nothing, and the items.get call after
                // the loop then throws.
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only if the count overflows int, and that throws
                    // instead of labelling the wrong items.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((ThemeBgItem)item).selected = index == readingDuration;
                    index = nextIndex;
                }
                // The whole list is refreshed because both the old and the new selection may have
                // changed.
                adapter.notifyDataSetChanged();
                ((Function2)adapter.host).invoke(readingDuration, items.get(readingDuration));
                return unit;
        }
    }
}
