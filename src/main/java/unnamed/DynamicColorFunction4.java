/*
 * Puts thirty static MaterialDynamicColors methods, each taking a MaterialDynamicColors instance
 * and a DynamicScheme, behind one java.util.function.Function, so any of them can be passed where
 * a scheme-to-value function is expected. The index set at construction picks the method, and the
 * stored instance is passed as the first argument on every call. Indexes 0 to 28 map one to one,
 * and every other value, negative ones included, goes to the default. The Function is raw, so the
 * result comes back as Object and the caller must cast it.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction4 implements Function {
    /**
     * Read on every apply and never changed, so one instance always calls the same method.
     */
    public final int index;
    /**
     * Passed as an explicit argument to the static method rather than used as a receiver.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorFunction4(MaterialDynamicColors colors, int index) {
        this.index = index;
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch casts the argument to DynamicScheme, so any other object throws
        // ClassCastException whatever the index.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.K1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.j(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.l1(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.B1(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.w1(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.R0(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.S(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.l(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.l0(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.F0(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.k(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.i(this.colors, (DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.Y(this.colors, (DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.I1(this.colors, (DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.X0(this.colors, (DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.r0(this.colors, (DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.k1(this.colors, (DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.A(this.colors, (DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.lI(this.colors, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.J0(this.colors, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.p1(this.colors, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.y(this.colors, (DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.b(this.colors, (DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.D1(this.colors, (DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.P(this.colors, (DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.e(this.colors, (DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.P0(this.colors, (DynamicScheme) obj);
            // Catches index 29 and upward as well as negative values, so an out-of-range index
            // returns this method's result instead of raising an error.
            default:
                return MaterialDynamicColors.r(this.colors, (DynamicScheme) obj);
        }
    }
}
