package d4;

import android.app.backup.BackupManager;
import android.content.Context;

/** Asks the system to back up the preferences after a change, while the backup option is on. */
public final class a_2 {
    public static void a(Context context) {
        if (context.getSharedPreferences("hemera_prefs", 0).getBoolean("system_backup_enabled", false)) {
            new BackupManager(context).dataChanged();
        }
    }
}
