/*
 * Static wrappers that make a text field a stylus handwriting delegate and widen a search bar's
 * handwriting area sideways.
 */
package unnamed;

import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public final class HandwritingHelper {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float offsetLeft, float offsetRight) {
        // The top and bottom offsets stay 0.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, 0f, offsetRight, 0f);
    }
}
