/*
 * Critical section run under the transport runtime's SynchronizationGuard. It calls one of two
 * static Uploader helpers with the stored uploader and transport context and returns their result;
 * mode 0 picks the first helper and any other mode picks the second.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
        public final int mode;
        public final Uploader uploader;
        public final TransportContext context;

    public UploadCriticalSection(Uploader uploader, TransportContext context, int mode) {
            this.mode = mode;
            this.uploader = uploader;
            this.context = context;
        }

    @Override
    public final Object execute() {
            switch (mode) {
                case 0:         return Uploader.OOOO(uploader, context);
                default:        return Uploader.O(uploader, context);
            }
        }
    }
