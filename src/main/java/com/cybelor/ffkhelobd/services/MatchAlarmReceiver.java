/*
 * Handles the broadcast that the reminder service schedules five minutes before a match starts. It
 * reads the match title and id from the intent and gives up early if that match has an unsubscribe
 * entry. Otherwise it makes sure a high-priority channel with an alarm sound and vibration exists.
 * It then posts a notification that opens MainActivity when tapped.
 */
package com.cybelor.ffkhelobd.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.MainActivity;

import unnamed.KeyValueDatabase;
import unnamed.NotificationChannelUtils;
import unnamed.StringDecryptor;
import unnamed.MessageFormatter;

public class MatchAlarmReceiver extends BroadcastReceiver {
    /**
     * The same id is used to create the channel and to build the notification, so both must name
     * this channel.
     */
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");

    @Override
    public final void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(StringDecryptor.decrypt("", ""));
        String matchId = intent.getStringExtra(StringDecryptor.decrypt("", ""));
        // A missing title extra falls back to a decrypted default, so the content text is never
        // built from null.
        String title = extra == null ? StringDecryptor.decrypt("", "") : extra;
        // Without a usable id no unsubscribe entry can be looked up, so the notification is always
        // shown.
        if (matchId != null && !matchId.isEmpty()) {
            KeyValueDatabase database = KeyValueDatabase.getInstance(context);
            // Skip the alarm if the user unsubscribed from this match
            if (StringDecryptor.decrypt("", "").equals(database.getString(StringDecryptor.decrypt("", "") + matchId, StringDecryptor.decrypt("", "")))) {
                return;
            }
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        // Falls back to the notification tone when no alarm tone is set; the result can still be
        // null.
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (defaultUri == null) {
            defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        // Channels exist only from API 26. Once a channel id exists, later calls cannot change its
        // sound or vibration, so the settings below only take effect the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelUtils.doNothing();
            NotificationChannel channel = NotificationChannelUtils.createHighPriorityChannel(CHANNEL_ID, StringDecryptor.decrypt("", ""));
            channel.setDescription(StringDecryptor.decrypt("", ""));
            NotificationChannelUtils.enableVibration(channel);
            // Starts at once, buzzes 1000 ms, pauses 500 ms, and so on: three one-second buzzes
            // over 4000 ms in total.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000, 500, 1000});
            // The alarm usage plays the tone on the alarm stream rather than the notification
            // stream.
            channel.setSound(defaultUri, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build());
            notificationManager.createNotificationChannel(channel);
        }
        Intent openIntent = new Intent(context, MainActivity.class);
        // Clearing the task means the tap always opens a fresh MainActivity and never resumes an
        // old back stack.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_IMMUTABLE, which Android 12 and later require for
        // PendingIntents.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);
        // The sound and vibration set on the builder matter only below API 26, where there is no
        // channel. On newer versions the channel settings above decide instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(R.drawable.logo).setContentTitle(StringDecryptor.decrypt("", "")).setContentText(MessageFormatter.newBuilder(title).append(StringDecryptor.decrypt("", "")).toString()).setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(StringDecryptor.decrypt("", "")).setContentIntent(contentIntent).setAutoCancel(true).setSound(defaultUri)
                .setVibrate(new long[]{0, 1000, 500, 1000, 500, 1000});
        // The current time in milliseconds, cut to an int, gives each alarm its own id, so one
        // alarm does not replace another.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
