/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors calls, chosen
 * by the kind fixed at construction. One Function class can then stand in for each color lookup.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
    /**
     * Kinds 0 to 28 each select one specific call; any other value, including a negative one,
     * falls to the default C.
     */
    public final int kind;

    public MaterialColorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // The cast happens before the switch, so a non-DynamicScheme input throws
        // ClassCastException for every kind.
        DynamicScheme scheme = (DynamicScheme) obj;
        // Callers rely only on the kind number, so renumbering or reordering these cases would
        // silently change which color each caller gets.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.i1(scheme);
            case 1:
                return MaterialDynamicColors.Q1(scheme);
            case 2:
                return MaterialDynamicColors.z1(scheme);
            case 3:
                return MaterialDynamicColors.O0O0O(scheme);
            case 4:
                return MaterialDynamicColors.M0(scheme);
            case 5:
                return MaterialDynamicColors.q0(scheme);
            case 6:
                return MaterialDynamicColors.O0OO(scheme);
            case 7:
                return MaterialDynamicColors.d1(scheme);
            case 8:
                return MaterialDynamicColors.N1(scheme);
            case 9:
                return MaterialDynamicColors.c(scheme);
            case 10:
                return MaterialDynamicColors.H(scheme);
            case 11:
                return MaterialDynamicColors.W(scheme);
            case 12:
                return MaterialDynamicColors.r1(scheme);
            case 13:
                return MaterialDynamicColors.c1(scheme);
            case 14:
                return MaterialDynamicColors.A0(scheme);
            case 15:
                return MaterialDynamicColors.G1(scheme);
            case 16:
                return MaterialDynamicColors.a(scheme);
            case 17:
                return MaterialDynamicColors.m1(scheme);
            case 18:
                return MaterialDynamicColors.J(scheme);
            case 19:
                return MaterialDynamicColors.O1(scheme);
            case 20:
                return MaterialDynamicColors.N0(scheme);
            case 21:
                return MaterialDynamicColors.g0(scheme);
            case 22:
                return MaterialDynamicColors.q1(scheme);
            case 23:
                return MaterialDynamicColors.O0(scheme);
            case 24:
                return MaterialDynamicColors.f1(scheme);
            case 25:
                return MaterialDynamicColors.u(scheme);
            case 26:
                return MaterialDynamicColors.L(scheme);
            case 27:
                return MaterialDynamicColors.u0(scheme);
            case 28:
                return MaterialDynamicColors.v0(scheme);
            default:
                return MaterialDynamicColors.C(scheme);
        }
    }
}
