package com.norrenex.app;

import java.util.ArrayList;

import app.actions.ClickActionHandler;
import app.binding.SaveShareBinding;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.ui.sheet.ActionSheet;

import com.norrenex.app.ink.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the save of a link shared into the app and turns the share sheet to the result. On
 * success the sheet shows the saved state, keeps the id of the saved note as the tag of its root
 * view for the tag buttons, and enables its buttons. On failure it shows the failure state.
 */
public final class ShareResultHandler implements Function1 {
    public final ActionSheet sheet;
    public final HomeActivity activity;
    // 1: a link shared into the home screen
    public final int kind;

    public ShareResultHandler(ActionSheet sheet, HomeActivity activity, int kind) {
        this.sheet = sheet;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Result result = (Result) value;
        ActionSheet sheet = this.sheet;
        if (result instanceof ApiSuccess) {
            // The answer is the list of the saved notes' ids; a link saves one note.
            ArrayList ids = (ArrayList) ((ApiSuccess) result).data;
            SaveShareBinding binding = sheet.getActionBinding();
            binding.tvStatus.setText(this.activity.getString(R.string.save_success));
            if (ids != null && !ids.isEmpty()) {
                binding.rootView.setTag(ids.get(0));
                sheet.setButtonsEnabled(true);
            }
        }
        if (result instanceof Failure) {
            // ClickActionHandler kind 11 shows the share failure state and keeps the buttons off.
            new ClickActionHandler(11, sheet).invoke(((Failure) result).message);
        }
        return Unit.INSTANCE;
    }
}
