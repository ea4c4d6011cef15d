/*
 * Defers one of two static FirebaseMessaging routines, chosen by a type code, so it can be posted
 * as a Runnable. Type 0 selects one routine, and any other value selects the other.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int type) {
        this.type = type;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                FirebaseMessaging.OOOOO(this.messaging);
                return;
            default:
                FirebaseMessaging.OO(this.messaging);
                return;
        }
    }
}
