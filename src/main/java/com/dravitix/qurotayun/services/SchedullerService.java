package com.dravitix.qurotayun.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background sync service that SyncCallback reports to. Nothing starts it.
 */
public class SchedullerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
