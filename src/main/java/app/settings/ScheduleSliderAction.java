/*
 * Records the current slider level as one calibration point, chosen by variant: 0 for the minimum,
 * 1 for the middle and any other value for the maximum. A value of -1 marks a point not yet
 * picked. Once all three points are picked they are checked: a valid BrightnessCalibration is
 * saved and the dialog is closed, while an invalid one sets errorState. In both cases all three
 * points go back to -1 for the next round.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import screen.brightness.BrightnessCalibration;

public final class ScheduleSliderAction implements Function0 {

    public final int variant;

    public final MutableIntState currentLevel;

    public final MutableIntState minLevel;

    public final MutableIntState midLevel;

    public final MutableIntState maxLevel;

    public final MutableState errorState;

    public final Context context;

    public final Function0 onSaved;

    public final MutableState calibrationState;

    public final MutableState dialogState;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableIntState currentLevel = this.currentLevel;
        MutableIntState minLevel = this.minLevel;
        MutableIntState midLevel = this.midLevel;
        MutableIntState maxLevel = this.maxLevel;
        switch (variant) {
            case 0:
                minLevel.setIntValue(currentLevel.getIntValue());
                break;
            case 1:
                midLevel.setIntValue(currentLevel.getIntValue());
                break;
            default:
                maxLevel.setIntValue(currentLevel.getIntValue());
                break;
        }
        Boolean bool = Boolean.FALSE;
        MutableState errorState = this.errorState;
        // Every pick clears the earlier error, so the error shows only for the round that just
        // failed.
        errorState.setValue(bool);
        // Save once all three levels have been picked
        if (minLevel.getIntValue() >= 0 && midLevel.getIntValue() >= 0 && maxLevel.getIntValue() >= 0) {
            // A minimum of 0 is raised to 1 before the check, so picks 0, 100, 200 are saved as 1,
            // 100, 200.
            int low = Math.max(1, minLevel.getIntValue());
            int mid = midLevel.getIntValue();
            int high = maxLevel.getIntValue();
            BrightnessCalibration brightnessCalibration = null;
            // The levels must rise strictly and stay within 1 to 255: 10, 10, 200 fails because
            // low equals mid, and 10, 120, 300 fails on the upper bound.
            if (low >= 1 && low < mid && mid < high && high <= 255) {
                brightnessCalibration = new BrightnessCalibration(low, mid, high);
            }
            if (brightnessCalibration == null) {
                errorState.setValue(Boolean.TRUE);
            } else {
                SettingsScreenKt.saveCalibration(this.context, this.onSaved, this.calibrationState, brightnessCalibration);
                // dialogState becomes false only after a successful save; after a failure the
                // dialog stays open with errorState true.
                this.dialogState.setValue(bool);
            }
            minLevel.setIntValue(-1);
            midLevel.setIntValue(-1);
            maxLevel.setIntValue(-1);
        }
        return Unit.INSTANCE;
    }

    public ScheduleSliderAction(int variant, MutableIntState currentLevel, MutableIntState minLevel, MutableIntState midLevel, MutableIntState maxLevel, MutableState errorState, Context context, Function0 onSaved, MutableState calibrationState, MutableState dialogState) {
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
