/*
 * Forwards a Lottie result, cast to Throwable, to LottieAnimationView.OO. A result that is not a
 * Throwable throws a ClassCastException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
    @Override
    public void onResult(Object result) {
        LottieAnimationView.OO((Throwable)result);
    }
}
