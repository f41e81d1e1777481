/*
 * Keeps the widget refreshing by asking the system to resend the widget's own update broadcast
 * every night. Each onUpdate, including the one that alarm delivers, schedules the next, so one
 * alarm chain runs from the first update on.
 */
package com.ralvinor.okumamulti;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/** The reading-program widget; its content is renewed once a day, just after midnight. */
public class ProgramVecizeWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        programWidgetUpdateAlarmKur(context);
    }

    /** Schedules the widget's next update for the coming midnight. */
    static void programWidgetUpdateAlarmKur(Context context) {
        Intent intent = new Intent(context, ProgramVecizeWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The same intent and request code 0 give the same PendingIntent each time, so setting the
        // alarm again replaces the pending one instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar gece = Calendar.getInstance();
        // Tomorrow's date at 00:00:05; called at 23:30 on the 5th, it fires at 00:00:05 on the
        // 6th.
        gece.add(Calendar.DAY_OF_MONTH, 1);
        gece.set(Calendar.HOUR_OF_DAY, 0);
        gece.set(Calendar.MINUTE, 0);
        gece.set(Calendar.SECOND, 5);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An RTC alarm doesn't wake the device; it is delivered when the device next wakes.
        am.set(AlarmManager.RTC, gece.getTimeInMillis(), pi);
    }
}
