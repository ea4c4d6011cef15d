/*
 * Runs when the unsubscribe action on the match reminder notification is tapped. It removes that
 * notification and, for a non-empty match id, stores a per-match entry under a key made of a
 * decrypted prefix and the id. The alarm receiver and the reminder service look up keys built the
 * same way to skip matches. It then stops the reminder service.
 */
package com.cybelor.ffkhelobd.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybelor.ffkhelobd.services.MatchReminderService;

import unnamed.KeyValueDatabase;
import unnamed.StringDecryptor;

public class MatchUnsubscribeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String matchId = intent.getStringExtra(StringDecryptor.decrypt("", ""));
        String keyPrefix = StringDecryptor.decrypt("", "");
        String suffix = StringDecryptor.decrypt("", "");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        // 1001 is the id the reminder service passes to startForeground, so this removes its
        // ongoing notification.
        notificationManager.cancel(1001);
        // A missing or empty id writes nothing, so no match is marked and later scans still pick
        // it up.
        if (matchId != null && !matchId.isEmpty()) {
            KeyValueDatabase.getInstance(context).putString(StringDecryptor.decrypt("", "") + matchId, StringDecryptor.decrypt("", ""));
        }
        Intent serviceIntent = new Intent(context, MatchReminderService.class);
        // Stopping a service that is not running does nothing; the catch only logs failures so the
        // broadcast still completes.
        try {
            context.stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
