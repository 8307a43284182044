/*
 * Singleton that schedules the alarm from the application context; the first delivery comes
 * fifteen minutes after start, not at once.
 */
package monitor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.dalderia.aiscanner.App;
import com.dalderia.aiscanner.fk.receiver.LibAlarmReceiver;

/**
 * A repeating alarm that delivers LibAlarmReceiver every fifteen minutes; starting it again
 * replaces the earlier one.
 */
public class AlarmHelper {
    private static final AlarmHelper INSTANCE = new AlarmHelper();

    public static AlarmHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
        Context context = App.getContext();
        // Request code 0 and the same explicit intent yield the same PendingIntent each time, so a
        // new setRepeating call replaces the earlier alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0,
                new Intent(context, LibAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts time asleep but does not wake the device; an alarm that falls
        // due during sleep is delivered when the device next wakes.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, operation);
    }
}
