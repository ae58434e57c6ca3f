package app.ui.container;

import java.util.ArrayList;
import java.util.List;

public final class MoveToContainerArgs {
    public final boolean excludeStaging;
    public final boolean excludeIdeas;
    public final List excludedIds;
    public final boolean dimBehind;
    public final String title;

    /**
     * Bit 2 is never read. excludeIdeas has no parameter and stays false, and dimBehind is true
     * unless bit 8 is set. Mask 13 keeps only the title argument.
     */
    public MoveToContainerArgs(boolean excludeStaging, ArrayList excludedIds, String title, int mask) {
        // Set bits in mask mark arguments that take their default value
        excludeStaging = (mask & 1) != 0 ? false : excludeStaging;
        boolean excludeIdeas = false;
        ArrayList ids = (mask & 4) != 0 ? null : excludedIds;
        boolean dim = (mask & 8) == 0;
        String titleText = (mask & 16) != 0 ? null : title;
        this.excludeStaging = excludeStaging;
        this.excludeIdeas = excludeIdeas;
        this.excludedIds = ids;
        this.dimBehind = dim;
        this.title = titleText;
    }

    /**
     * Every argument is taken as given and dimBehind is true, as mask 0 gives.
     */
    public MoveToContainerArgs(boolean excludeStaging, ArrayList excludedIds, String title) {
        this(excludeStaging, excludedIds, title, 0);
    }
}
