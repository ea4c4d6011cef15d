package unnamed;

import androidx.work.impl.utils.IdGenerator;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that delegates to the supplied
 * {@link FirebaseInstallations} or {@link IdGenerator} instance,
 * chosen by {@code kind}.
 */
public final class CallableAdapter implements Callable {

    public final int kind;
    public final Object target;

    public CallableAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return FirebaseInstallations.O((FirebaseInstallations) target);
            default:
                return IdGenerator.OO((IdGenerator) target);
        }
    }
}
