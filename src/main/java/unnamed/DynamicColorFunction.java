/*
 * Adapts a MaterialDynamicColors instance to java.util.Function. apply takes a DynamicScheme and,
 * by the kind fixed at construction, passes the stored colors object and the scheme to one of ten
 * static MaterialDynamicColors helpers. Any kind outside 0 to 9 falls through to
 * colors.highestSurface instead.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {

    /**
     * Selects the branch in apply; it is final and set once, so one instance always maps to the
     * same helper.
     */
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        // Every branch casts the argument to DynamicScheme, so a non-null argument of any other
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                return MaterialDynamicColors.b1(colors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.g1(colors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.O0O(colors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.u1(colors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.k0(colors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.Q0(colors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.c0(colors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.O(colors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.OOOOOO(colors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.i0(colors, (DynamicScheme) scheme);
            default:
                return colors.highestSurface((DynamicScheme) scheme);
        }
    }
}
