/*
 * Singleton exposing one shared static MutableLiveData with no declared value type.
 */
package app.review;

import androidx.lifecycle.MutableLiveData;

public final class ReviewStateHolder {
    public static final ReviewStateHolder INSTANCE = new ReviewStateHolder();
    public static final MutableLiveData liveData = new MutableLiveData();
}
