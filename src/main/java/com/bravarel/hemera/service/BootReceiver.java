package com.bravarel.hemera.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import launch.ServiceStarter;

import startup.StartupHelper;

/**
 * Restores the user's Hemera setup after a reboot or an app update: runs the startup helper and
 * re-starts the edge slider if it had been left on and overlays are still allowed.
 */
public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only boot completion and a reinstall of this app restore the setup; any other broadcast
        // returns at once.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action)
                && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            return;
        }
        // Runs before the slider check, so it happens even when the slider is off.
        StartupHelper.init(context);
        // The slider is restarted only if the user left it on and overlay permission is still
        // granted.
        if (context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE).getBoolean("slider_enabled", false)
                && Settings.canDrawOverlays(context)) {
            try {
                boolean running = BrightnessSliderService.isRunning;
                ServiceStarter.start(context);
            } catch (IllegalStateException ignored) {
                // The service start was refused; the slider stays off until started again.
            }
        }
    }
}
