/*
 * A foreground service polls the status folder every five seconds on the main thread. The first
 * poll only records the paths already present. Each later poll saves a new path, announces it, or
 * both, reading the saver and notify flags at that moment. The stop button on the foreground
 * notification sends STOP_ACTION, whose receiver clears both flags and stops the service, and
 * onDestroy cancels polling and ends the save thread.
 */
package com.elrelin.statussaver.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.status.core.util.SaveHelper;
import app.status.core.util.StatusUtils;

import com.elrelin.status.saver.R;
import com.elrelin.statussaver.model.Status;
import com.elrelin.statussaver.ui.main.settings.SettingFragment;
import com.elrelin.statussaver.utils.AppPrefs;

import java.util.HashSet;
import java.util.Set;

// Runs in the foreground while saver or notify is on, and saves or announces each new status.
public class StatusService extends Service {
    private static final String CHANNEL_ID = "statuses";

    /**
     * Polling runs on the main looper, so checks and pref reads happen on the UI thread; only file
     * copies move to saveHelper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SaveHelper saveHelper = new SaveHelper();
    // The statuses seen so far; null until the first check.
    private Set<String> knownPaths;
    /**
     * Starts at 1, the id of the foreground notification. The pre-increment gives status
     * notifications ids 2, 3 and so on, so they never replace it.
     */
    private int notificationId = 1;

    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkStatuses();
            // Reschedules itself after each check, so polling continues until onDestroy removes
            // the callback.
            handler.postDelayed(this, 5000);
        }
    };

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppPrefs.INSTANCE.setSaverOn(false);
            AppPrefs.INSTANCE.setNotifyOn(false);
            stopSelf();
        }
    };

    private void checkStatuses() {
        boolean firstCheck = knownPaths == null;
        if (firstCheck) {
            knownPaths = new HashSet<>();
        }
        for (Status status : StatusUtils.getStatuses()) {
            // add returns false for a known path, which skips it. On the first check every path is
            // added but also skipped, so existing statuses are neither saved nor announced.
            if (!knownPaths.add(status.getPath()) || firstCheck) {
                continue;
            }
            if (AppPrefs.INSTANCE.isSaverOn()) {
                StatusUtils.saveStatus(status, saveHelper, this);
            }
            if (AppPrefs.INSTANCE.isNotifyOn()) {
                NotificationManagerCompat.from(this).notify(++notificationId,
                        buildNotification(getString(R.string.new_status, status.getTitle())).build());
            }
        }
    }

    private NotificationCompat.Builder buildNotification(String text) {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_tick_save)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.app_name)).build());
        registerReceiver(stopReceiver, new IntentFilter(SettingFragment.STOP_ACTION));
        // setPackage limits the stop broadcast to this app's package.
        Intent stop = new Intent(SettingFragment.STOP_ACTION).setPackage(getPackageName());
        startForeground(1, buildNotification(getString(R.string.watching)).setOngoing(true).addAction(0, getString(R.string.stop),
                PendingIntent.getBroadcast(this, 0, stop, PendingIntent.FLAG_IMMUTABLE)).build());
        // The first check runs right after onCreate returns and records the known paths.
        handler.post(checkRunnable);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(checkRunnable);
        unregisterReceiver(stopReceiver);
        saveHelper.shutdown();
        super.onDestroy();
    }
}
