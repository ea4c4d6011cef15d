/*
 * A Runnable that, when run, calls a static no-argument method on the alarm scheduler broadcast
 * receiver.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverRunnable implements Runnable {
    @Override
    public final void run() {
        AlarmManagerSchedulerBroadcastReceiver.O();
    }
}
