/*
 * Wraps a FirebaseMessaging instance and a TaskCompletionSource so that one of three static
 * FirebaseMessaging routines can run later as a Runnable. Both objects are passed unchanged to the
 * chosen routine, which can then complete the source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCompletion implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource completionSource;

    public FirebaseMessagingCompletion(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int type) {
        this.type = type;
        this.messaging = firebaseMessaging;
        this.completionSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 select specific routines; every other type value runs the default routine.
        switch (this.type) {
            case 0:
                FirebaseMessaging.O(this.messaging, this.completionSource);
                return;
            case 1:
                FirebaseMessaging.OOO(this.messaging, this.completionSource);
                return;
            default:
                FirebaseMessaging.OOOO(this.messaging, this.completionSource);
                return;
        }
    }
}
