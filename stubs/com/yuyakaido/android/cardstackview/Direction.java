// Stands in for CardStackView's Direction (com.yuyakaido.android:card-stack-view, no registry here serves
// it): the ways a card can be swiped off the stack.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
