package app.library;

/**
 * The cache of the covers drawn for blurred backgrounds: one shared instance. The covers themselves
 * are PNG files in the cache directory, named by their key (see CoverSaveTask).
 */
public final class CoverCache {

    public static final CoverCache instance = new CoverCache();

    private CoverCache() {
    }
}
