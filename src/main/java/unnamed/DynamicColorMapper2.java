/*
 * Puts thirty one-argument static MaterialDynamicColors methods behind a single Function from
 * DynamicScheme to Object, chosen by the index given at construction. It keeps no state beyond
 * that index. Indexes 0 to 28 map one to one, and every other value goes to the default branch.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    /**
     * Chosen once at construction and never changed.
     */
    public final int index;

    public DynamicColorMapper2(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast happens once, before the switch, so a non-DynamicScheme argument throws
        // ClassCastException before any method is chosen, even on the default path.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // For example, index 5 calls g, index 28 calls t0, and both 29 and -1 fall to m.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.B0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 4:
                return MaterialDynamicColors.lII(dynamicScheme);
            case 5:
                return MaterialDynamicColors.g(dynamicScheme);
            case 6:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.Z0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.W0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 10:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.V0(dynamicScheme);
            case 12:
                return MaterialDynamicColors.h(dynamicScheme);
            case 13:
                return MaterialDynamicColors.s0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.E0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.B(dynamicScheme);
            case 17:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.E(dynamicScheme);
            case 19:
                return MaterialDynamicColors.llI(dynamicScheme);
            case 20:
                return MaterialDynamicColors.o1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.M(dynamicScheme);
            case 22:
                return MaterialDynamicColors.U(dynamicScheme);
            case 23:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.w(dynamicScheme);
            case 25:
                return MaterialDynamicColors.h0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.a0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.t0(dynamicScheme);
            // Any index outside 0 to 28 ends here rather than failing.
            default:
                return MaterialDynamicColors.m(dynamicScheme);
        }
    }
}
