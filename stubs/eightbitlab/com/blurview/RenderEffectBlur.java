// Stand-in for RenderEffectBlur of the BlurView library (eightbitlab.com.blurview), not served by any
// package registry. No blur is rendered; only the constructor the app calls.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {

    public RenderEffectBlur(BlurView blurView, RenderEffectPrecision precision) {
    }
}
