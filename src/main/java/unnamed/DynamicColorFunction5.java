/*
 * Puts three static color-utility calls behind one java.util.function.Function and picks the call
 * by kind. The stored target is always the fixed first argument, and apply's input is always the
 * second.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class DynamicColorFunction5 implements Function {
    public final int kind;
    public final Object target;

    public DynamicColorFunction5(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 and 1 expect a DynamicScheme input, with a TonalPalette or an Hct target
        // respectively. Every other kind expects an Hct input and a TemperatureCache target, and
        // any mismatched pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DynamicColor.OO((TonalPalette) this.target, (DynamicScheme) obj);
            case 1:
                return DynamicColor.O((Hct) this.target, (DynamicScheme) obj);
            default:
                return TemperatureCache.O((TemperatureCache) this.target, (Hct) obj);
        }
    }
}
