// Stand-in for BlurAlgorithm of the BlurView library (eightbitlab.com.blurview), not served by any
// package registry. No blur is rendered; this type only lets the app's setup code run.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
