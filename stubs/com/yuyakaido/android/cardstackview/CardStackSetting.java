// Stands in for CardStackView's CardStackSetting (com.yuyakaido.android:card-stack-view, no registry here
// serves it): how the stack is laid out and swiped, in the fields the project's callers set.
package com.yuyakaido.android.cardstackview;

import java.util.List;

public class CardStackSetting {

    /** Where the lower cards peek out: 2 above the top card, 3 below it, other values not at all. */
    public int a = 1;
    /** How many cards are laid out. */
    public int b = 3;
    /** The offset between stacked cards, in dp. */
    public float c = 8.0f;
    /** The scale of each card relative to the one above it. */
    public float d = 0.95f;
    /** The part of the card's width (or height) it must be dragged to count as swiped. */
    public float e = 0.3f;
    /** The largest rotation of a dragged card, in degrees. */
    public float f = 20.0f;
    /** The directions a card can be swiped in. */
    public List<Direction> g = Direction.HORIZONTAL;
    /** Whether cards can be swiped sideways. */
    public boolean h = true;
    /** Whether cards can be swiped up or down. */
    public boolean i = true;
}
