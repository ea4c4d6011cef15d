/*
 * Lottie listener that forwards a load result, with the cache key and shared AtomicBoolean, to one
 * of two static LottieCompositionFactory helpers.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {
        public final int mode;
        public final String cacheKey;
        public final AtomicBoolean done;

    public LottieResultListener(String cacheKey, AtomicBoolean done, int mode) {
            this.mode = mode;
            this.cacheKey = cacheKey;
            this.done = done;
        }

    @Override
    public final void onResult(Object result) {
            // The cast must match the mode: mode 0 expects a LottieComposition and any other mode
            // a Throwable, otherwise ClassCastException is thrown.
            switch (mode) {
                case 0:         LottieCompositionFactory.OOOO(cacheKey, done, (LottieComposition) result);   return;
                default:        LottieCompositionFactory.O0OO(cacheKey, done, (Throwable) result);            return;
            }
        }
    }
