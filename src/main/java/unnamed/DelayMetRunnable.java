/*
 * Runnable that passes its DelayMetCommandHandler to one of two static handler methods, picked by
 * the tag given at construction.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    
    public final int type;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.type = i;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        // Only tag 0 selects O; every other tag selects OO.
        switch (this.type) {
            case 0:
                DelayMetCommandHandler.O(this.handler);
                return;
            default:
                DelayMetCommandHandler.OO(this.handler);
                return;
        }
    }
}
