/*
 * Wraps one of three static calls in a Callable so it can run later, for example on an executor.
 * The first constructor stores a Context with a name and a string extra, and mode picks between
 * two LottieCompositionFactory calls. The second constructor stores a WorkManager Processor with a
 * list and always sets mode 2.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.Processor;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final int mode;
    public final Object target;
    public final String name;
    public final Serializable extra;

    public LoadCallable(Context context, int mode, String name, String extra) {
        this.mode = mode;
        this.target = context;
        this.name = name;
        this.extra = extra;
    }

    public LoadCallable(Processor processor, ArrayList extra, String name) {
        // Mode 2 reaches the default branch; any first-constructor mode other than 0 or 1 also
        // lands there and fails the Processor cast.
        this.mode = 2;
        this.target = processor;
        this.extra = extra;
        this.name = name;
    }
    
    @Override
    public final Object call() {
        Object result;
        switch (this.mode) {
            case 0:
                result = LottieCompositionFactory.l((Context) this.target, this.name, (String) this.extra);
                break;
            case 1:
                result = LottieCompositionFactory.OO((Context) this.target, this.name, (String) this.extra);
                break;
            default:
                result = Processor.OO((Processor) this.target, (ArrayList) this.extra, this.name);
        }
        return result;
    }
}
