/*
 * Runs a one-argument callback against a NoteInfoFragment, and the mode fixed at construction
 * decides what the argument is. In mode 0 the argument is a tag list, which rebinds the fragment's
 * tags. In mode 1 it is a network Result: success binds the note detail, and failure passes the
 * message to ToastUtils for handling and display. In any other mode it is a View, and the call
 * lifts the line limit on the abstract text. Each call returns Unit.
 */
package app.note.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.home.data.NoteDetailInfo;

import java.util.List;

import app.binding.NoteBaseInfoBinding;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.webreader.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoteInfoCallback implements Function1 {
    public final int mode;
    public final NoteInfoFragment dialog;

    public NoteInfoCallback(NoteInfoFragment dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object arg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        NoteInfoFragment dialog = this.dialog;
        switch(mode) {
            case 0:
                List list = (List)arg;
                // Throws if the list is null, before it reaches bindTags.
                Intrinsics.checkNotNullParameter(list, "it");
                dialog.bindTags(list);
                return unit;
            case 1:
                Result result = (Result)arg;
                // A Result that is neither ApiSuccess nor Failure passes both checks and is
                // ignored.
                if (result instanceof ApiSuccess) {
                    NoteDetailInfo info = (NoteDetailInfo)((ApiSuccess)result).data;
                    Intrinsics.checkNotNullParameter(info, "it");
                    dialog.bindNoteDetail(info);
                }
                if(result instanceof Failure) {
                    String message = ((Failure)result).message;
                    ToastUtils.handleMessage(message);
                    ToastUtils.showToast(-1, message);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View)arg, "it");
                ViewBinding binding = dialog.binding;
                // Throws if the fragment's binding is null at the time of the call.
                Intrinsics.checkNotNull(binding);
                ((NoteBaseInfoBinding) binding).tvAbstract.setMaxLines(Integer.MAX_VALUE);
                return unit;
        }
    }
}
