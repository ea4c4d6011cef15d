/*
 * Checks that the match reminder service and its two receivers post no notification. Each path
 * runs until it throws, and the from helper finds where by looking for a method name in the stack
 * trace. posted counts the notifications held by the shadowed NotificationManager. The service is
 * started directly, while the receivers only run when the main looper is idled after
 * sendBroadcast.
 */
package com.cybelor.ffkhelobd.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.cybelor.ffkhelobd.receivers.MatchUnsubscribeReceiver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchReminderServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the method name is compared, so a frame with that name in any class satisfies it.
     */
    private static boolean from(Throwable e, String method) {
        return Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals(method));
    }

    private int posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).size();
    }

    @Test
    public void reminderStopsAtKeyValueDatabaseBeforeChoosingAMatch() {
        Intent start = new Intent(app, MatchReminderService.class);
        // startCommand(0, 1) passes flags 0 and start id 1, which is enough to reach
        // onStartCommand.
        StringIndexOutOfBoundsException read = assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildService(MatchReminderService.class, start).create().startCommand(0, 1));
        assertTrue(from(read, "getString"));

        // the hidden unsubscribe action ("") with a match id first marks that match in the store
        Intent unsubscribe = new Intent(app, MatchReminderService.class).setAction("").putExtra("", "9");
        // The unsubscribe intent adds the "" action and a match id, and this time the failure
        // comes in putString, the write that marks the match.
        StringIndexOutOfBoundsException mark = assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildService(MatchReminderService.class, unsubscribe).create().startCommand(0, 1));
        assertTrue(from(mark, "putString"));
        assertEquals(0, posted());
    }

    @Test
    public void broadcastsPostNothing_hiddenNotificationServiceNameOrKeyValueDatabase() {
        app.sendBroadcast(new Intent(app, MatchAlarmReceiver.class));
        // sendBroadcast only queues delivery; the receiver runs and throws when the main looper is
        // idled, so the assertion wraps idle().
        NullPointerException alarm = assertThrows(NullPointerException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(from(alarm, "onReceive"));

        // With a match id under "", the alarm path no longer fails in onReceive and gets as far as
        // a store read.
        app.sendBroadcast(new Intent(app, MatchAlarmReceiver.class).putExtra("", "9"));
        StringIndexOutOfBoundsException subscribed = assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(from(subscribed, "getString"));

        app.sendBroadcast(new Intent(app, MatchUnsubscribeReceiver.class).putExtra("", "9"));
        NullPointerException unsubscribe = assertThrows(NullPointerException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(from(unsubscribe, "onReceive"));
        // Zero after all three broadcasts shows that none of them reached the point of posting.
        assertEquals(0, posted());
    }
}
