// Stands in for CardStackView's CardStackView (com.yuyakaido.android:card-stack-view, no registry here
// serves it): the RecyclerView that shows the review cards as a stack.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the card at position to the top of the stack (scrollToPosition, under the name the project's caller uses). */
    public void O(int position) {
        scrollToPosition(position);
    }
}
