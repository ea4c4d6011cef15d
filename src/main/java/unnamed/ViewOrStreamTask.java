package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.material.internal.ViewUtils;

import java.io.InputStream;

public final class ViewOrStreamTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ViewOrStreamTask(View view, boolean visible) {
        this.kind = 1;
        this.target = view;
        this.flag = visible;
    }

    public ViewOrStreamTask(boolean append, InputStream stream) {
        this.kind = 0;
        this.target = stream;
        this.flag = append;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                InputStream stream = (InputStream) this.target;
                boolean append = this.flag;
                LottieCompositionFactory.OOOOOO(append, stream);
                return;
            }
            case 1:
            default: {
                View view = (View) this.target;
                boolean visible = this.flag;
                ViewUtils.O(view, visible);
                return;
            }
        }
    }
}
