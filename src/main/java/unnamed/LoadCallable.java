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
                Context context = (Context) this.target;
                String extra = (String) this.extra;
                result = LottieCompositionFactory.l(context, this.name, extra);
                break;
            case 1:
                Context context1 = (Context) this.target;
                String extra1 = (String) this.extra;
                result = LottieCompositionFactory.OO(context1, this.name, extra1);
                break;
            default:
                Processor processor = (Processor) this.target;
                ArrayList extra2 = (ArrayList) this.extra;
                result = Processor.OO(processor, extra2, this.name);
        }
        return result;
    }
}
