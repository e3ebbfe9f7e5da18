package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The activity-result launcher (rememberLauncherForActivityResult) as the app code holds it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 extends ActivityResultLauncher {
    public final ActivityResultLauncher launcher;

    public i_2(ActivityResultLauncher launcher) { this.launcher = launcher; }

    @Override public void launch(Object input, ActivityOptionsCompat options) { launcher.launch(input, options); }
    @Override public void unregister() { launcher.unregister(); }
    @Override public ActivityResultContract getContract() { return launcher.getContract(); }
    @Override public boolean equals(Object o) { return o instanceof i_2 && ((i_2) o).launcher.equals(launcher); }
    @Override public int hashCode() { return launcher.hashCode(); }
}
