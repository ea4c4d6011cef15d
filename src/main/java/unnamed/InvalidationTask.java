package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationTask implements Runnable {
    /**
     * Selects which client task runs: 0 for the first, any other value for the second.
     */
    public final int action;

    public final MultiInstanceInvalidationClient client;

    public InvalidationTask(MultiInstanceInvalidationClient client, int action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                MultiInstanceInvalidationClient.OO(client);
                break;
            default:
                MultiInstanceInvalidationClient.O(client);
                break;
        }
    }
}
