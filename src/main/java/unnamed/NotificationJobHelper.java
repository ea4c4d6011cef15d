/*
 * Static one-line wrappers around platform APIs for notification channels, job scheduling,
 * StrictMode and java.time. The class holds no state, and no method depends on another being
 * called first.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.StrictMode;

import java.nio.file.FileSystemException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class NotificationJobHelper{

    public static FileSystemException newFileSystemException(String str) {
        return new FileSystemException(str);
    }

    /**
     * NotificationManager returns null when no channel with this fixed id has been registered.
     * createAvailabilityChannel builds a channel with the same id.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager){
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * This only constructs the channel object, at high importance. It takes effect only once it is
     * passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createAvailabilityChannel(String name){
        return new NotificationChannel(
                "com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static JobWorkItem createWorkItem(Intent intent){
        return new JobWorkItem(intent);
    }

    /**
     * Keeps the same instant and attaches offset zero, so the fields of the result read as UTC.
     */
    public static OffsetDateTime toOffsetDateTimeUtc(Instant instant){
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void init(){
    }

    public static void  enqueueWorkItem(JobScheduler jobScheduler, JobInfo info, JobWorkItem item){
        jobScheduler.enqueue(info, item);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder){
        builder.detectUnbufferedIo();
    }

    public static String formatIsoDate(LocalDateTime time){
        // ISO_LOCAL_DATE writes only year, month and day, each separated by a hyphen, and drops
        // the time of day.
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}
