/*
 * Passes a zip stream to one of two static Lottie factory methods, chosen by kind, as a Runnable.
 * The call can therefore be scheduled on another thread. Nothing is returned.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class LottieCompositionRunnable implements Runnable {
    public final int kind;
    public final ZipInputStream stream;

    public LottieCompositionRunnable(ZipInputStream zipInputStream, int i) {
        this.kind = i;
        this.stream = zipInputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LottieCompositionFactory.lI(this.stream);
                return;
            default:
                LottieCompositionFactory.O0(this.stream);
                return;
        }
    }
}
