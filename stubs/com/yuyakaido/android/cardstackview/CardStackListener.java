// Stands in for CardStackView's CardStackListener (com.yuyakaido.android:card-stack-view, no registry here
// serves it): told when a card comes to the top of the stack (y) and when it leaves it (B), under the
// member names the project's callers use.
package com.yuyakaido.android.cardstackview;

public interface CardStackListener {

    /** The card at position is now on top. */
    default void y(int position) {
    }

    /** The card at position was swiped off the top. */
    default void B(int position) {
    }
}
