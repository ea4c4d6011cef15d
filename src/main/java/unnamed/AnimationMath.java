/*
 * Linear interpolation: scales the span from "from" to "to" by fraction and adds start, e.g. (10,
 * 2, 0.5, 2) gives 8 × 0.5 + 2 = 6.
 */
package unnamed;

public final class AnimationMath {
    // (to - from) * fraction + from
    public static float interpolate(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
