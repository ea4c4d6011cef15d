/*
 * Static helpers that return a JobIntentService engine's binder and set the battery-not-low and
 * storage-not-low constraints on a job builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class JobCompat {
    public static IBinder getJobBinder(JobIntentService.JobServiceEngineImpl engine) { return engine.getBinder(); }
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean value) { builder.setRequiresBatteryNotLow(value); }
    public static void setStorageNotLow(JobInfo.Builder builder, boolean value) { builder.setRequiresStorageNotLow(value); }
}
