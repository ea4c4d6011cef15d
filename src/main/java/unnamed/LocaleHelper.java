/*
 * Returns the default locale used for formatting and tests whether an object equals a given
 * LocaleList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    public static Locale getFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static boolean equalsLocaleList(Object o, LocaleList other) {
        return other.equals(o);
    }
}
