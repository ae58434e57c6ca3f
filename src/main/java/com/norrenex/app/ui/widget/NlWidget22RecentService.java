package com.norrenex.app.ui.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norrenex.app.ui.widget.WidgetType;

import app.widget.WidgetRenderer;

/**
 * Started by the refresh button of the 2x2 recent read widget: reloads and redraws it, then stops.
 */
public final class NlWidget22RecentService extends Service {
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        WidgetRenderer.INSTANCE.refreshWidget(this, WidgetType.Widget22Recent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
