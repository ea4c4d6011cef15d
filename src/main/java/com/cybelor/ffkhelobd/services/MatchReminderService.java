/*
 * Runs as a foreground service that reads the stored JSON match list and finds the nearest future
 * match that has no unsubscribe entry. For that match it shows an ongoing notification with a
 * countdown and an unsubscribe action, which leads to MatchUnsubscribeReceiver. It also schedules
 * an exact alarm for MatchAlarmReceiver five minutes before the start. Each start command rescans
 * the list and replaces the pending updateTask. When no match qualifies, or its time has passed,
 * the service stops itself.
 */
package com.cybelor.ffkhelobd.services;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.MainActivity;
import com.cybelor.ffkhelobd.receivers.MatchUnsubscribeReceiver;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.KeyValueDatabase;
import unnamed.NotificationChannelUtils;
import unnamed.ObjectRunnable;
import unnamed.StringDecryptor;

public class MatchReminderService extends Service {
    /**
     * onCreate creates this low-priority channel before any startForeground call uses it.
     */
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    /**
     * Bound to the main looper, so updateTask runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlarmManager alarmManager;
    /**
     * Kept across start commands so a later command can cancel the task that is still pending.
     */
    public ObjectRunnable updateTask;

    @Override
    public final void onCreate() {
        super.onCreate();
        alarmManager = (AlarmManager) getSystemService(StringDecryptor.decrypt("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelUtils.doNothing();
            String channelName = StringDecryptor.decrypt("", "");
            NotificationChannel channel = NotificationChannelUtils.createLowPriorityChannel(CHANNEL_ID, channelName);
            channel.setDescription(StringDecryptor.decrypt("", ""));
            // The ongoing countdown should stay silent, so vibration is turned off.
            channel.enableVibration(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // When the intent carries the decrypted action, the id extra is marked as unsubscribed
        // before the scan below, so the scan skips that match. Restarts under START_STICKY may
        // pass a null intent, which goes straight to the scan.
        if (intent != null && StringDecryptor.decrypt("", "").equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra(StringDecryptor.decrypt("", ""));
            if (stringExtra != null) {
                KeyValueDatabase.getInstance(this).putString(StringDecryptor.decrypt("", "") + stringExtra, StringDecryptor.decrypt("", ""));
            }
        }
        KeyValueDatabase database = KeyValueDatabase.getInstance(this);
        String json = database.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Gson gson = new Gson();
        // Gson reads JSON numbers into Object fields as Double, which is why the start times are
        // cast to Double below.
        List list = gson.fromJson(json, new MatchListToken().getType());
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = list.iterator();
        Map map = null;
        // Starting at Long.MAX_VALUE means the first future match always becomes the candidate.
        long nearestDelay = Long.MAX_VALUE;
        String id;
        // Pick the nearest upcoming match that has not been unsubscribed
        while (true) {
            // id is reset at the top of every pass, including the last pass that breaks, so it is
            // empty once the loop ends.
            id = "";
            if (!it.hasNext()) {
                break;
            }
            Map match = (Map) it.next();
            long startTime = ((Double) match.get(StringDecryptor.decrypt("", ""))).longValue();
            // Two alternative keys are checked for the id, and the first key present wins.
            if (match.containsKey(StringDecryptor.decrypt("", ""))) {
                id = String.valueOf(match.get(StringDecryptor.decrypt("", "")));
            } else if (match.containsKey(StringDecryptor.decrypt("", ""))) {
                id = String.valueOf(match.get(StringDecryptor.decrypt("", "")));
            }
            // A match is skipped if it has an unsubscribe entry or its start is not in the future;
            // a start exactly equal to now counts as past.
            if (!id.isEmpty() && StringDecryptor.decrypt("", "").equals(database.getString(StringDecryptor.decrypt("", "") + id, StringDecryptor.decrypt("", "")))
                    || startTime <= currentTimeMillis) {
                continue;
            }
            // For example, with now at 1000 and starts at 5000 then 3000, the delays are 4000 then
            // 2000, so the second match wins. The strict < keeps the earlier listed match on a
            // tie.
            if (startTime - currentTimeMillis < nearestDelay) {
                map = match;
                nearestDelay = startTime - currentTimeMillis;
            }
        }
        // A service started in the foreground must call startForeground soon after starting. A
        // placeholder notification is shown and removed at once before stopping.
        if (map == null) {
            startForeground(1001, new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.logo).setContentTitle(StringDecryptor.decrypt("", "")).build());
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }
        String title = (String) map.get(StringDecryptor.decrypt("", ""));
        String time = (String) map.get(StringDecryptor.decrypt("", ""));
        long matchTime = ((Double) map.get(StringDecryptor.decrypt("", ""))).longValue();
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notification_match);
        remoteViews.setTextViewText(R.id.noti_title, title);
        remoteViews.setTextViewText(R.id.noti_time, StringDecryptor.decrypt("", "") + time);
        // The clock is read again, so a match that started during the scan can give a result of
        // zero or less.
        long timeLeft = matchTime - System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A countdown chronometer needs API 24. Its base is timeLeft ahead on the
            // elapsed-realtime clock, so 600000 ms left shows 10:00 counting down.
            remoteViews.setChronometer(R.id.noti_chronometer, SystemClock.elapsedRealtime() + timeLeft, null, true);
            remoteViews.setBoolean(R.id.noti_chronometer, StringDecryptor.decrypt("", ""), true);
        }
        // Removing the old task leaves at most one task pending on the handler.
        if (updateTask != null) {
            handler.removeCallbacks(updateTask);
        }
        updateTask = new ObjectRunnable(this, 15);
        if (timeLeft > 0) {
            // Runs updateTask when the match start time arrives.
            handler.postDelayed(updateTask, timeLeft);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            Intent unsubscribeIntent = new Intent(this, MatchUnsubscribeReceiver.class);
            unsubscribeIntent.setAction(StringDecryptor.decrypt("", ""));
            // Starts from the empty id left by the loop. It then takes the first non-null value
            // from the two id keys of the chosen match.
            String matchId = id;
            if (map.containsKey(StringDecryptor.decrypt("", ""))
                    && map.get(StringDecryptor.decrypt("", "")) != null) {
                matchId = map.get(StringDecryptor.decrypt("", "")).toString();
            } else if (map.containsKey(StringDecryptor.decrypt("", ""))
                    && map.get(StringDecryptor.decrypt("", "")) != null) {
                matchId = map.get(StringDecryptor.decrypt("", "")).toString();
            }
            unsubscribeIntent.putExtra(StringDecryptor.decrypt("", ""), matchId);
            // The long is cut to its low 32 bits; for example, 5,000,000,000 becomes 705,032,704.
            int requestCode = (int) matchTime;
            // requestCode + 1 keeps this PendingIntent apart from the alarm's, which uses
            // requestCode for the same match. FLAG_UPDATE_CURRENT replaces the extras on reuse.
            PendingIntent unsubscribePendingIntent = PendingIntent.getBroadcast(this, requestCode + 1, unsubscribeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.logo).setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews);
            // Uses id 1001, the same id that MatchUnsubscribeReceiver cancels.
            startForeground(1001, builder.setContentIntent(contentIntent).setOngoing(true).addAction(R.drawable.icon_notifications_off_filled, StringDecryptor.decrypt("", ""), unsubscribePendingIntent).setPriority(NotificationCompat.PRIORITY_LOW).build());
            // Alarm goes off five minutes before the match starts
            long alarmTime = matchTime - 300000;
            // A match less than five minutes away gets the ongoing notification but no alarm.
            if (alarmTime > System.currentTimeMillis()) {
                Intent alarmIntent = new Intent(this, MatchAlarmReceiver.class);
                alarmIntent.putExtra(StringDecryptor.decrypt("", ""), title);
                alarmIntent.putExtra(StringDecryptor.decrypt("", ""), matchId);
                // Reusing the same request code with FLAG_UPDATE_CURRENT means a rescan of the
                // same match replaces its alarm rather than adding a second one.
                PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(this, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    // Exact alarms can throw SecurityException when the app may not schedule them.
                    // In that case an inexact alarm is set for the same time instead.
                    this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent);
                    return START_STICKY;
                } catch (SecurityException e) {
                    this.alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent);
                    return START_STICKY;
                }
            }
            return START_STICKY;
        }
        // Reached when the chosen match has already started, so the notification is removed and
        // the service ends.
        stopForeground(true);
        stopSelf();
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns no interface.
        return null;
    }
}
