package com.norrenex.app.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.norrenex.app.ui.widget.WidgetType;

import app.widget.WidgetRenderer;

/**
 * The 2x2 subscription update widget. Each update loads the items again and redraws every placed instance.
 */
public final class NlWidget22SubProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetRenderer.INSTANCE.refreshWidget(context, WidgetType.Widget22Sub);
    }
}
