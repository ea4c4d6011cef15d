// Stand-in for RenderEffectPrecision of the BlurView library (eightbitlab.com.blurview), not served
// by any package registry. Only the constant the app uses.
package eightbitlab.com.blurview;

public enum RenderEffectPrecision {
    EXACT
}
