package shared;

import com.norrenex.app.ink.R;

import app.AppGlobals;

/**
 * Labels shared by the bottom selection bars of the lists. The delete option of every bar reads
 * its title here, in the language of the application's resources.
 */
public final class DrawableBuilder {
    private DrawableBuilder() {
    }

    public static String getDeleteLabel() {
        return AppGlobals.getAppContext().getString(R.string.delete);
    }
}
