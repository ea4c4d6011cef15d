/*
 * Wraps one of two Lottie factory calls that take a context, a zip stream and a cache key, chosen
 * by kind. The call can then be submitted to an executor, and call() returns the factory's result.
 * The stream is held unread until call() runs.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionCallable implements Callable {
    public final int kind;
    public final Context context;
    public final ZipInputStream stream;
    public final String cacheKey;

    public LottieCompositionCallable(Context context, ZipInputStream stream, String cacheKey, int kind) {
        this.kind = kind;
        this.context = context;
        this.stream = stream;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return LottieCompositionFactory.IIl(this.context, this.stream, this.cacheKey);
            default:
                return LottieCompositionFactory.OOO(this.context, this.stream, this.cacheKey);
        }
    }
}
