package app.settings;

import android.content.Context;

import screen.brightness.BrightnessCalibration;

/**
 * Stores the current level as min, mid or max (variant 0, 1 or other). Once all three are set, it
 * tries to build a calibration. A value of -1 marks a slot as unset.
 */
public final class ScheduleSliderAction implements t4.a_2 {

    public final int variant;

    public final e0.j1_2 currentLevel;

    public final e0.j1_2 minLevel;

    public final e0.j1_2 midLevel;

    public final e0.j1_2 maxLevel;

    public final e0.b1_2 errorState;

    public final Context context;

    public final t4.a_2 onSaved;

    public final e0.b1_2 calibrationState;

    public final e0.b1_2 dialogState;

    @Override
    public final Object a() {
        int variant = this.variant;
        e0.j1_2 currentLevel = this.currentLevel;
        e0.j1_2 minLevel = this.minLevel;
        e0.j1_2 midLevel = this.midLevel;
        e0.j1_2 maxLevel = this.maxLevel;
        switch (variant) {
            case 0:
                minLevel.i(currentLevel.h());
                break;
            case 1:
                midLevel.i(currentLevel.h());
                break;
            default:
                maxLevel.i(currentLevel.h());
                break;
        }
        // The error flag is cleared on every pick, so an earlier failure disappears as soon as a
        // new level is recorded.
        Boolean bool = Boolean.FALSE;
        e0.b1_2 errorState = this.errorState;
        errorState.setValue(bool);
        // Save once all three levels have been picked
        if (minLevel.h() >= 0 && midLevel.h() >= 0 && maxLevel.h() >= 0) {
            // low is raised to at least 1, and the set is valid only when 1 ≤ low < mid < high ≤
            // 255. For example, 0, 80, 200 becomes 1, 80, 200 and is saved, while 50, 50, 200 sets
            // the error flag.
            int low = Math.max(1, minLevel.h());
            int mid = midLevel.h();
            int high = maxLevel.h();
            BrightnessCalibration brightnessCalibration = null;
            if (low >= 1 && low < mid && mid < high && high <= 255) {
                brightnessCalibration = new BrightnessCalibration(low, mid, high);
            }
            if (brightnessCalibration == null) {
                errorState.setValue(Boolean.TRUE);
            } else {
                SettingsScreenKt.saveCalibration(this.context, this.onSaved, this.calibrationState, brightnessCalibration);
                this.dialogState.setValue(bool);
            }
            // All three slots reset to -1 whether saving succeeded or not, so the next pick starts
            // a new round.
            minLevel.i(-1);
            midLevel.i(-1);
            maxLevel.i(-1);
        }
        return h4.n_2.a;
    }

    public ScheduleSliderAction(int variant, e0.j1_2 currentLevel, e0.j1_2 minLevel, e0.j1_2 midLevel, e0.j1_2 maxLevel, e0.b1_2 errorState, Context context, t4.a_2 onSaved, e0.b1_2 calibrationState, e0.b1_2 dialogState) {
        this.variant = variant;
        this.currentLevel = currentLevel;
        this.minLevel = minLevel;
        this.midLevel = midLevel;
        this.maxLevel = maxLevel;
        this.errorState = errorState;
        this.context = context;
        this.onSaved = onSaved;
        this.calibrationState = calibrationState;
        this.dialogState = dialogState;
    }
}
