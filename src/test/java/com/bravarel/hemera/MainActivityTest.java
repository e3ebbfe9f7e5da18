/*
 * Builds MainActivity through create, start and resume, then reads the app name resource from it,
 * so a crash during setup fails the test.
 */
package com.bravarel.hemera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void activityStarts() {
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            assertEquals("Hemera", controller.get().getString(R.string.app_name));
        }
    }
}
