/*
 * Runs one of two static operations of a Firebase heartbeat controller, chosen by kind (0 or
 * anything else), as a Callable. The work can therefore be handed to an executor, and call()
 * returns the operation's result.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.kind = i;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.O(this.controller);
            default:
                return DefaultHeartBeatController.OOOO(this.controller);
        }
    }
}
