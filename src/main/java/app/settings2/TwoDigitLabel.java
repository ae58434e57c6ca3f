/*
 * Picker entry showing an integer zero-padded to two digits: 7 gives "07", 12 stays "12", and 123
 * and -5 print unchanged.
 */
package app.settings2;

import java.util.Arrays;

import top.defaults.view.PickerView.PickerItem;

public final class TwoDigitLabel implements PickerItem {
    public final int value;

    @Override
    public final String getText() {
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.value)}, 1));
        return format;
    }

    public TwoDigitLabel(int i) {
        this.value = i;
    }
}
