/*
 * Maps ShareTemplate ordinals to case numbers (Yin to 1, QianZi to 2, all others 0) so switches
 * can branch on them.
 */
package app.action;

import com.norrenex.app.model.share.ShareTemplate;

public abstract class ShareTemplateSwitchMap {
    public static final int[] $SwitchMap$com$norrenex$app$model$share$ShareTemplate;

    static {
        int[] iArr = new int[ShareTemplate.values().length];
        // If the constant is missing at runtime, its slot stays 0.
        try {
            iArr[ShareTemplate.Yin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            iArr[ShareTemplate.QianZi.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$com$norrenex$app$model$share$ShareTemplate = iArr;
    }
}
