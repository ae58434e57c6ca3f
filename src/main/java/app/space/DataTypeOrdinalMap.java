/*
 * Builds a lookup from DataType ordinal to the case number used by switches over DataType, filled
 * once when the class is loaded. Each listed constant gets a case number from 1 to 10 in the order
 * shown. Any other ordinal keeps the default 0, which matches no case.
 */
package app.space;

import com.norrenex.app.model.space.DataType;

public abstract class DataTypeOrdinalMap {
    // Maps each DataType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$norrenex$app$model$space$DataType;

    static {
        int[] ordinals = new int[DataType.values().length];
        // Each lookup is wrapped on its own, so a constant absent at run time leaves its slot at 0
        // and the remaining ones are still filled.
        try {
            ordinals[DataType.NOTE_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.NOTE_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.CONTAINER_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.CONTAINER_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.AUTHOR_1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.NOTE_3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.TAG_1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.GLANCE_1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.NOTE_4.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataType.NOTE_5.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norrenex$app$model$space$DataType = ordinals;
    }
}
