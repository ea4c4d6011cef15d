/*
 * Runnable bound to one RoomTrackingLiveData. On run it calls one of two RoomTrackingLiveData
 * static helpers with that data, the first for kind 0 and the second for any other value.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int kind;
    public final RoomTrackingLiveData data;

    public LiveDataRunnable(RoomTrackingLiveData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RoomTrackingLiveData.OO(this.data);
                return;
            default:
                RoomTrackingLiveData.O(this.data);
                return;
        }
    }
}
