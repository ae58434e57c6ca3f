/*
 * Four visibility states, two steady and two in transition.
 */
package search;

public enum SearchVisibility {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
