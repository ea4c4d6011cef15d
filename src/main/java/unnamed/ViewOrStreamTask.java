/*
 * Runnable that holds either a view or an input stream, together with a boolean. run passes them
 * to one of two static methods, chosen by which constructor built the object.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.material.internal.ViewUtils;

import java.io.InputStream;

public final class ViewOrStreamTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ViewOrStreamTask(View view, boolean useWindowInsetsController) {
        this.kind = 1;
        this.target = view;
        this.flag = useWindowInsetsController;
    }

    public ViewOrStreamTask(boolean close, InputStream stream) {
        this.kind = 0;
        this.target = stream;
        this.flag = close;
    }

    @Override
    public void run() {
        // kind is final and set only by the constructors: 0 for the stream and 1 for the view, so
        // only those two values occur.
        switch (this.kind) {
            case 0: {
                LottieCompositionFactory.OOOOOO(this.flag, (InputStream) this.target);
                return;
            }
            case 1:
            default: {
                ViewUtils.O((View) this.target, this.flag);
                return;
            }
        }
    }
}
