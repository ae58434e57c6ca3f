/*
 * Sets a SearchBar's handwriting bounds offsets on the left and right only, with top and bottom
 * held at zero.
 */
package search;

import com.google.android.material.search.SearchBar;

public abstract class SearchBarUtils {
    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
