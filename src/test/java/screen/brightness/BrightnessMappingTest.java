/*
 * Robolectric tests for the mappings between a slider fraction from 0 to 1 and a brightness level
 * from 1 to 255: the built-in curve, a three-point calibration, and choosing between them from
 * saved preferences.
 */
package screen.brightness;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import util.SliderMathKt;

@RunWith(RobolectricTestRunner.class)
public class BrightnessMappingTest {
    @Test
    public void defaultCurveSpansTheLevelsAndInvertsItself() {
        DefaultBrightnessMapping curve = DefaultBrightnessMapping.INSTANCE;
        assertEquals(1, curve.toLevel(0f));
        assertEquals(255, curve.toLevel(1f));
        // The midpoint maps to 22, far below half of 255, so the curve gives more slider travel to
        // low levels.
        assertEquals(22, curve.toLevel(0.5f));
        for (float f = 0.1f; f < 1f; f += 0.2f) {
            // Levels are whole numbers, so a round trip only returns the fraction within 0.03.
            assertEquals(f, curve.toFraction(curve.toLevel(f)), 0.03f);
        }
    }

    @Test
    public void calibrationIsLogLinearBetweenItsThreePoints() {
        BrightnessCalibration calibration = new BrightnessCalibration(10, 40, 160);
        // Fractions 0, 0.5 and 1 map to 10, 40 and 160, with geometric steps between: 0.25 gives
        // the geometric mean of 10 and 40, which is 20, and 0.75 gives that of 40 and 160, which
        // is 80.
        assertEquals(20, calibration.toLevel(0.25f));
        assertEquals(80, calibration.toLevel(0.75f));
        assertEquals(0.5f, calibration.toFraction(40), 0.0001f);
        // A level above the calibrated maximum clamps to fraction 1.
        assertEquals(1f, calibration.toFraction(255), 0f);
        // Equal minimum and half points are rejected.
        assertThrows(IllegalArgumentException.class, () -> new BrightnessCalibration(40, 40, 160));
    }

    @Test
    public void savedCalibrationReplacesTheDefaultCurve() {
        Context context = ApplicationProvider.getApplicationContext();
        // With no saved points the shared default instance is returned.
        assertSame(DefaultBrightnessMapping.INSTANCE, SliderMathKt.loadBrightnessMapping(context));
        context.getSharedPreferences("hemera_prefs", 0).edit().putInt("slider_calibration_min", 10)
                .putInt("slider_calibration_half", 40).putInt("slider_calibration_max", 160).commit();
        assertEquals(new BrightnessCalibration(10, 40, 160), SliderMathKt.loadBrightnessMapping(context));
    }
}
