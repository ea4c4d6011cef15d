/*
 * Orders two boxed Double values with Double.compareTo; any non-Double argument fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class DoubleComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Double) first).compareTo((Double) second);
    }
}
