/*
 * A Runnable that holds a ComputableLiveData and passes it to one of two static ComputableLiveData
 * methods when run: kind 0 calls O, and any other kind calls OO.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable2 implements Runnable {

    public final int kind;

    public final ComputableLiveData liveData;

    public LiveDataRunnable2(ComputableLiveData computableLiveData, int i) {
        this.kind = i;
        this.liveData = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind is final, so every run of one instance takes the same branch.
        switch (this.kind) {
            case 0:
                ComputableLiveData.O(this.liveData);
                return;
            default:
                ComputableLiveData.OO(this.liveData);
                return;
        }
    }
}
