/*
 * A WorkManager job that reads a program name from its input data, checks that the name still
 * stands in the space-separated program list, and loads the program through PBilgiClass, whose
 * constructor works out today's page range. It posts that range as a notification and then calls
 * PollReceiverAlarmKur for the same program. A missing name fails the work; a name that is no
 * longer listed ends it successfully without posting or rescheduling.
 */
package com.ralvinor.okumamulti;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.ralvinor.okumamulti.OkumaBaseActivity.OkumaPrefs;

/** Posts a reading program's daily reminder and schedules the next one, while the program is listed. */
public class WidgetWorkerProgramIkaz extends Worker {
    /**
     * Channel id; creating a channel whose id already exists doesn't add a second one, so the
     * worker creates it on every run.
     */
    static final String KANAL = "okuma_program_ikaz";

    public WidgetWorkerProgramIkaz(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String prgName = getInputData().getString("prgName");
        if (prgName == null) return Result.failure();
        // Padding both ends lets " name " match whole names only: "A" won't match inside "AB",
        // while the first and last names still match.
        String liste = " " + context.getSharedPreferences(OkumaPrefs.GUNLUK_PROGRAM_PREFS, Context.MODE_PRIVATE)
                .getString(OkumaPrefs.OKUMA_PROGRAMS_KITAPLAR, "") + " ";
        if (!liste.contains(" " + prgName + " ")) return Result.success();
        PBilgiClass pBilgi = new PBilgiClass(context, prgName);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android 8 on; earlier versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            nm.createNotificationChannel(new NotificationChannel(KANAL, context.getString(R.string.kitap_sec_activity_11),
                    NotificationManager.IMPORTANCE_DEFAULT));
        // Tapping the notification opens KitapSecActivity; with request code 0, every program's
        // reminder shares this PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(context, KitapSecActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The range reads as book and page to book and page, e.g. "X 12 - X 18" for seven pages
        // that fall in one book.
        String metin = pBilgi.olmasiGerekenBasKitapName + " " + pBilgi.olmasiGerekenBasSayfaNo + " - " +
                pBilgi.olmasiGerekenSonKitapName + " " + pBilgi.olmasiGerekenSonSayfaNo;
        // The id comes from the name's hash, so each program keeps one notification, which its
        // next reminder replaces.
        nm.notify(prgName.hashCode(), new NotificationCompat.Builder(context, KANAL)
                .setSmallIcon(android.R.drawable.ic_menu_agenda)
                .setContentTitle(prgName)
                .setContentText(metin)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build());
        // Rescheduling happens only after posting, and only while the program is still listed.
        OkumaBaseActivity.PollReceiverAlarmKur(context, prgName);
        return Result.success();
    }
}
