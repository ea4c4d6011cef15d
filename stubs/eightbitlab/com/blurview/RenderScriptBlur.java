// Stand-in for RenderScriptBlur of the BlurView library (eightbitlab.com.blurview), not served by any
// package registry. No blur is rendered; only the constructor the app calls.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
