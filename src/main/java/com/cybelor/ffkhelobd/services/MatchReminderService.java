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
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlarmManager alarmManager;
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
            channel.enableVibration(false);
            NotificationManager systemService = getSystemService(NotificationManager.class);
            if (systemService != null) {
                systemService.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        if (intent != null && StringDecryptor.decrypt("", "").equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra(StringDecryptor.decrypt("", ""));
            if (stringExtra != null) {
                KeyValueDatabase.getInstance(this).putString(StringDecryptor.decrypt("", "") + stringExtra, StringDecryptor.decrypt("", ""));
            }
        }
        KeyValueDatabase instance = KeyValueDatabase.getInstance(this);
        String json = instance.getString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Gson gson = new Gson();
        List list = (List) gson.fromJson(json, new MatchListToken().getType());
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = list.iterator();
        Map map = null;
        long j = Long.MAX_VALUE;
        String str;
        // Pick the nearest upcoming match that has not been unsubscribed
        while (true) {
            str = "";
            if (!it.hasNext()) {
                break;
            }
            Map map2 = (Map) it.next();
            long doubleValue = ((Double) map2.get(StringDecryptor.decrypt("", ""))).longValue();
            if (map2.containsKey(StringDecryptor.decrypt("", ""))) {
                str = String.valueOf(map2.get(StringDecryptor.decrypt("", "")));
            } else if (map2.containsKey(StringDecryptor.decrypt("", ""))) {
                str = String.valueOf(map2.get(StringDecryptor.decrypt("", "")));
            }
            if (!str.isEmpty() && StringDecryptor.decrypt("", "").equals(instance.getString(StringDecryptor.decrypt("", "") + str, StringDecryptor.decrypt("", "")))
                    || doubleValue <= currentTimeMillis) {
                continue;
            }
            if (doubleValue - currentTimeMillis < j) {
                map = map2;
                j = doubleValue - currentTimeMillis;
            }
        }
        String channelId = CHANNEL_ID;
        if (map == null) {
            startForeground(1001, new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.logo).setContentTitle(StringDecryptor.decrypt("", "")).build());
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }
        String str2 = (String) map.get(StringDecryptor.decrypt("", ""));
        String str3 = (String) map.get(StringDecryptor.decrypt("", ""));
        long doubleValue2 = ((Double) map.get(StringDecryptor.decrypt("", ""))).longValue();
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notification_match);
        remoteViews.setTextViewText(R.id.noti_title, str2);
        remoteViews.setTextViewText(R.id.noti_time, StringDecryptor.decrypt("", "") + str3);
        long currentTimeMillis2 = doubleValue2 - System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews.setChronometer(R.id.noti_chronometer, SystemClock.elapsedRealtime() + currentTimeMillis2, null, true);
            remoteViews.setBoolean(R.id.noti_chronometer, StringDecryptor.decrypt("", ""), true);
        }
        ObjectRunnable objectRunnable = this.updateTask;
        Handler handler = this.handler;
        if (objectRunnable != null) {
            handler.removeCallbacks(objectRunnable);
        }
        ObjectRunnable objectRunnable2 = new ObjectRunnable(this, 15);
        this.updateTask = objectRunnable2;
        if (currentTimeMillis2 > 0) {
            handler.postDelayed(objectRunnable2, currentTimeMillis2);
            PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            Intent intent2 = new Intent(this, MatchUnsubscribeReceiver.class);
            intent2.setAction(StringDecryptor.decrypt("", ""));
            String str4 = str;
            if (map.containsKey(StringDecryptor.decrypt("", ""))
                    && map.get(StringDecryptor.decrypt("", "")) != null) {
                str4 = map.get(StringDecryptor.decrypt("", "")).toString();
            } else if (map.containsKey(StringDecryptor.decrypt("", ""))
                    && map.get(StringDecryptor.decrypt("", "")) != null) {
                str4 = map.get(StringDecryptor.decrypt("", "")).toString();
            }
            intent2.putExtra(StringDecryptor.decrypt("", ""), str4);
            int requestCode = (int) doubleValue2;
            PendingIntent broadcast = PendingIntent.getBroadcast(this, requestCode + 1, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder customContentView = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.logo).setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews);
            startForeground(1001, customContentView.setContentIntent(activity).setOngoing(true).addAction(R.drawable.icon_notifications_off_filled, StringDecryptor.decrypt("", ""), broadcast).setPriority(NotificationCompat.PRIORITY_LOW).build());
            // Alarm goes off five minutes before the match starts
            long j2 = doubleValue2 - 300000;
            if (j2 > System.currentTimeMillis()) {
                Intent intent3 = new Intent(this, MatchAlarmReceiver.class);
                intent3.putExtra(StringDecryptor.decrypt("", ""), str2);
                intent3.putExtra(StringDecryptor.decrypt("", ""), str4);
                PendingIntent broadcast2 = PendingIntent.getBroadcast(this, requestCode, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, j2, broadcast2);
                    return START_STICKY;
                } catch (SecurityException e) {
                    this.alarmManager.set(AlarmManager.RTC_WAKEUP, j2, broadcast2);
                    return START_STICKY;
                }
            }
            return START_STICKY;
        }
        stopForeground(true);
        stopSelf();
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
