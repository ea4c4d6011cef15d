/*
 * Maps a DynamicScheme to the result of one of thirty MaterialDynamicColors static methods, chosen
 * by a code fixed when the function is built. One class can therefore act as many different
 * Function instances that differ only in their code. The code is read on every call and never
 * changes after construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {
    /**
     * Codes 0 to 28 each pick their own method; every other value, including negative ones, uses
     * the default branch.
     */
    public final int kind;

    public DynamicColorFunction3(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch casts the argument to DynamicScheme. Because the raw Function type lets the
        // compiler accept any argument, passing another type compiles but throws
        // ClassCastException at run time, and a null argument is passed straight through to the
        // chosen method.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.I((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.Il((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.IIl((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.OOOOO((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.N((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.O0O0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.D((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.L1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.Ill((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.e1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.E1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.Q((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.G((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            // Reached for 29 and above or for any negative code, so codes 29 and -1 both call this
            // same method.
            default:
                return MaterialDynamicColors.t1((DynamicScheme) obj);
        }
    }
}
