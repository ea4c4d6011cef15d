/*
 * Carries three untyped objects for two unrelated callbacks: a datatransport critical section and
 * a cancellation listener. execute() treats them as a scheduler, a transport context and an event,
 * and passes them to a DefaultScheduler routine. onCancel() treats them as a runnable, a
 * transition and another runnable for a FragmentTransitionSupport routine.
 */
package unnamed;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleCancelTask implements SynchronizationGuard.CriticalSection, CancellationSignal.OnCancelListener {
    /**
     * These fields are Object because their meaning depends on which interface method is invoked
     * on the instance.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScheduleCancelTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Calling this on an instance built for the cancellation use throws ClassCastException;
        // the scheduler routine's return value becomes the critical section's result.
        return DefaultScheduler.O((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // Calling this on an instance built for the scheduler use throws ClassCastException.
        FragmentTransitionSupport.O((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }
}
