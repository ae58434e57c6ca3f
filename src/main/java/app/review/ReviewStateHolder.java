package app.review;

import androidx.lifecycle.c0_2;

/**
 * Holds one static liveData, shared by every user of the class.
 */
public final class ReviewStateHolder {
    public static final ReviewStateHolder INSTANCE = new ReviewStateHolder();
    public static final c0_2 liveData = new c0_2();
}
