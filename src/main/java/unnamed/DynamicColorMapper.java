/*
 * Chooses one MaterialDynamicColors accessor by an index fixed at construction. This lets a single
 * Function class stand in for any of thirty color lookups applied to a DynamicScheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Set once in the constructor, so each instance always returns the same color role for a given
     * scheme.
     */
    public final int index;

    public DynamicColorMapper(final int functionId) {
        this.index = functionId;
    }

    @Override
    public Object apply(final Object o) {
        // Every branch casts the input to DynamicScheme, so passing any other type throws
        // ClassCastException. Cases cover 0 to 28; any other index, for example 29 or -1, takes
        // the default branch rather than failing.
        return switch (this.index) {
            case 0 -> MaterialDynamicColors.K0((DynamicScheme) o);
            case 1 -> MaterialDynamicColors.y1((DynamicScheme) o);
            case 2 -> MaterialDynamicColors.a1((DynamicScheme) o);
            case 3 -> MaterialDynamicColors.OOO((DynamicScheme) o);
            case 4 -> MaterialDynamicColors.y0((DynamicScheme) o);
            case 5 -> MaterialDynamicColors.T((DynamicScheme) o);
            case 6 -> MaterialDynamicColors.s1((DynamicScheme) o);
            case 7 -> MaterialDynamicColors.C1((DynamicScheme) o);
            case 8 -> MaterialDynamicColors.OO((DynamicScheme) o);
            case 9 -> MaterialDynamicColors.V((DynamicScheme) o);
            case 10 -> MaterialDynamicColors.I0((DynamicScheme) o);
            case 11 -> MaterialDynamicColors.n((DynamicScheme) o);
            case 12 -> MaterialDynamicColors.D0((DynamicScheme) o);
            case 13 -> MaterialDynamicColors.h1((DynamicScheme) o);
            case 14 -> MaterialDynamicColors.z0((DynamicScheme) o);
            case 15 -> MaterialDynamicColors.F((DynamicScheme) o);
            case 16 -> MaterialDynamicColors.n1((DynamicScheme) o);
            case 17 -> MaterialDynamicColors.z((DynamicScheme) o);
            case 18 -> MaterialDynamicColors.d0((DynamicScheme) o);
            case 19 -> MaterialDynamicColors.f0((DynamicScheme) o);
            case 20 -> MaterialDynamicColors.t((DynamicScheme) o);
            case 21 -> MaterialDynamicColors.J1((DynamicScheme) o);
            case 22 -> MaterialDynamicColors.x((DynamicScheme) o);
            case 23 -> MaterialDynamicColors.OOOO((DynamicScheme) o);
            case 24 -> MaterialDynamicColors.s((DynamicScheme) o);
            case 25 -> MaterialDynamicColors.C0((DynamicScheme) o);
            case 26 -> MaterialDynamicColors.H0((DynamicScheme) o);
            case 27 -> MaterialDynamicColors.Z((DynamicScheme) o);
            case 28 -> MaterialDynamicColors.R((DynamicScheme) o);
            default -> MaterialDynamicColors.H1((DynamicScheme) o);
        };
    }
}
