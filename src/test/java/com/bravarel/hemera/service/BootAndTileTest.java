/*
 * Checks two system entry points. The boot receiver is called directly with a bare intent for each
 * action, and the quick settings tile is created as a service and driven by the shared dimming
 * level. Started services are read from the application shadow, where null means nothing was
 * started.
 */
package com.bravarel.hemera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import androidx.test.core.app.ApplicationProvider;

import app.lanleno.DimmingKt;

import com.bravarel.hemera.tile.HemeraTileService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class BootAndTileTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private void receive(String action) {
        new BootReceiver().onReceive(app, new Intent(action));
    }

    @Test
    public void bootRestartsTheSliderLeftOnWhileOverlaysAreAllowed() {
        // Slider off: nothing starts. Slider on without overlays: nothing starts. Overlays allowed
        // with SCREEN_ON: still nothing. Only the final boot starts the slider service.
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertNull(shadowOf(app).getNextStartedService());
        // commit writes synchronously, so the next receive sees the flag.
        app.getSharedPreferences("hemera_prefs", 0).edit().putBoolean("slider_enabled", true).commit();
        ShadowSettings.setCanDrawOverlays(false);
        receive(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertNull(shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        receive(Intent.ACTION_SCREEN_ON);
        assertNull(shadowOf(app).getNextStartedService());
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(BrightnessSliderService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tileFollowsTheVeilWhileListening() {
        HemeraTileService tile = Robolectric.buildService(HemeraTileService.class).create().get();
        tile.onStartListening();
        DimmingKt.setLevel(0.5f);
        // Idling the main looper lets the tile's listener apply the new level before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        DimmingKt.setDimmed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // Once listening stops, a new level leaves the tile as it was.
        tile.onStopListening();
        DimmingKt.setLevel(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // The dimming level is shared across tests, so it is put back before the next test runs.
        DimmingKt.setDimmed();
    }
}
