/*
 * Stateless static helpers, each forwarding to one platform call. Some build content-URI triggers
 * and set them and their delays on a JobInfo.Builder. One unwraps an Optional to its value or
 * null, and one wraps an Iterator as an ordered Spliterator of unknown size.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.Uri;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class JobInfoHelper {
    public static void doNothing() {
    }

    /**
     * The int is the trigger's flag set, for example whether changes to descendant URIs also fire
     * it.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static Object unwrapOptional(Optional optional) {
        // An empty Optional yields null.
        return optional.orElse(null);
    }

    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }

    public static Spliterator spliteratorFromIterator(Iterator iterator) {
        // ORDERED keeps the iterator's order in any stream built on it, and the unknown size means
        // no size estimate is reported.
        return Spliterators.spliteratorUnknownSize(iterator, Spliterator.ORDERED);
    }
}
