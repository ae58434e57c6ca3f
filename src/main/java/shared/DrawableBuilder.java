package shared;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norrenex.app.ink.R;

import app.AppGlobals;

import kotlin.jvm.functions.Function2;

/**
 * Parts shared by the list screens. The delete option of every bottom selection bar reads its
 * title here, in the language of the application's resources, and the option sheets bind their
 * compact-mode header here.
 */
public final class DrawableBuilder {
    private DrawableBuilder() {
    }

    public static String getDeleteLabel() {
        return AppGlobals.getAppContext().getString(R.string.delete);
    }

    /**
     * Binds the compact-mode switch of the option sheet's header (item_annotation_menu_header)
     * inside view: it starts at compactMode, and a change calls onChange with the new value and
     * the sheet.
     */
    public static void bindCompactSwitch(View view, BottomSheetDialogFragment sheet, boolean compactMode, Function2 onChange) {
        SwitchCompat toggle = view.findViewById(R.id.switchCompactMode);
        toggle.setChecked(compactMode);
        toggle.setOnCheckedChangeListener((button, checked) -> onChange.invoke(checked, sheet));
    }
}
