package unnamed;

import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.cybelor.ffkhelobd.widgets.SegmentedButton;

import java.util.HashMap;

public final class TaskCallbackGuard implements OnCompleteListener, SegmentedButton.Listener, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public TaskCallbackGuard(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object execute() {
        switch(this.kind) {
            case 2: {
                return Uploader.OOOOO(((Uploader)this.owner), ((Iterable)this.arg));
            }
            default: {
                return Uploader.O0O(((Uploader)this.owner), ((HashMap)this.arg));
            }
        }
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        EnhancedIntentService.OO(((EnhancedIntentService)this.owner), ((Intent)this.arg), task);
    }
}
