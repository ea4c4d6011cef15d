/*
 * Function that casts its input to a Material DynamicScheme and passes it to one of two
 * MaterialDynamicColors static methods: kind 0 selects A1, and any other kind selects S0.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int kind;

    public DynamicColorFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        DynamicScheme scheme = (DynamicScheme) input;
        switch (kind) {
            case 0:
                return MaterialDynamicColors.A1(scheme);
            default:
                return MaterialDynamicColors.S0(scheme);
        }
    }
}
