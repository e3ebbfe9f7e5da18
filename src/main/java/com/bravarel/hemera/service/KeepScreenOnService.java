/*
 * Runs a foreground service that holds the screen awake in a chosen slider mode, either with no
 * end or for a fixed number of minutes. A START intent builds a RunningMode, posts the foreground
 * notification, attaches the overlay, registers screen-off and battery receivers, publishes the
 * session to ScreenFlows.sessionState and schedules a tick. onSafetyEvent posts a separate
 * "stopped" notification and calls stopSelf, which leads to onDestroy. onDestroy clears the
 * pending tick, the session, the overlay, the receivers, the published state and the foreground
 * notification. All handler work runs on the main looper, so the mutable fields are only touched
 * from one thread in the code shown.
 */
package com.bravarel.hemera.service;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.drawable.IconCompat;

import launch.ServiceSupport;
import launch.IconlessAction;

import app.lanleno.PowerReceiver;
import app.lanleno.RunningMode;
import app.lanleno.ScreenFlows;

import com.bravarel.hemera.MainActivity;
import com.bravarel.hemera.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;

import events.BrightnessChanged;

import events.ServiceEvent;

import kotlin.jvm.internal.Intrinsics;

import events.StopReason;

import util.SliderMathKt;

import screen.brightness.SliderMode;

/**
 * Foreground service that keeps the screen on while a session is running.
 *
 * The screen is kept on by an invisible 1x1 TYPE_APPLICATION_OVERLAY view attached through a
 * window context on the default display. Timed sessions are tracked with Handler.postDelayed.
 */
public final class KeepScreenOnService extends Service {

    public static final int ZERO = 0;

    /**
     * Bound to the main looper, so tickRunnable runs on the same thread as the service callbacks
     * and the fields need no locking.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null whenever no session is active; onSafetyEvent returns early on null, and onDestroy
     * resets it to null.
     */
    public RunningMode currentSession;

    /**
     * Set together with windowManager only after addView succeeds, so a non-null overlayView means
     * the overlay is attached through that windowManager.
     */
    public View overlayView;
    public WindowManager windowManager;

    /**
     * These flags guard both registration in onStartCommand and unregistration in onDestroy.
     * Without them, a repeated START would register twice, and onDestroy could unregister a
     * receiver that was never registered, which throws.
     */
    public boolean screenOffReceiverRegistered;
    public boolean batteryReceiverRegistered;


    public final TickRunnable tickRunnable = new TickRunnable(5, this);

    public final PowerReceiver screenOffReceiver = new PowerReceiver(this, 1);
    public final PowerReceiver batteryReceiver = new PowerReceiver(this, 0);

    /**
     * Returns null for an untimed session (no end time). Otherwise it returns the end time minus
     * the current elapsedRealtime, which goes to zero or below once the end has passed. Both
     * values use the elapsedRealtime clock, so wall-clock changes do not shift the result.
     */
    public static Long remainingMillis(RunningMode session) {
        Number number = session.endElapsedRealtime;
        if (number != null) {
            return number.longValue() - SystemClock.elapsedRealtime();
        }
        return null;
    }

    /**
     * Importance 2 is IMPORTANCE_LOW, so the ongoing notification appears without sound.
     * createNotificationChannel is called on every use, and a later call with the same id keeps
     * the existing channel. Foreground id 1 differs from the stopped-notice id 3, so the two never
     * replace each other.
     */
    public final void showForegroundNotification(RunningMode session) {
        Context context = SliderMathKt.localizedContext(this);
        NotificationChannel notificationChannel = new NotificationChannel("keep_screen_on", context.getString(R.string.notif_channel_name), 2);
        notificationChannel.setDescription(context.getString(R.string.notif_channel_desc));
        notificationChannel.setShowBadge(false);
        Object systemService = getSystemService(NotificationManager.class);
        ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
        // The remaining time is passed through so the notification can show it; it is null for
        // untimed sessions.
        ServiceSupport.startForeground(this, 1, SliderMathKt.buildSessionNotification(this, session, remainingMillis(session)));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes every resource lookup through this service use the
        // locale from wrapLocale.
        super.attachBaseContext(SliderMathKt.wrapLocale(newBase));
    }

    /**
     * Posts the tick once and returns. It does nothing for an untimed session or when no session
     * exists.
     */
    public final void scheduleTick() {
        RunningMode current = this.currentSession;
        if (current != null) {
            Long remainingMillis = remainingMillis(current);
            if (remainingMillis != null) {
                long millis = remainingMillis;
                // Wake up at the next whole-minute boundary of the remaining time.
                long safeDelay = millis <= 0 ? 0L : (millis % 60000 == 0 ? (60000 <= millis ? 60000L : millis) : millis % 60000);
                this.handler.postDelayed(this.tickRunnable, safeDelay);
            }
        }
    }

    /**
     * Ignored when no session is running, which keeps a late receiver event from posting a notice
     * after the session has ended.
     */
    public final void onSafetyEvent(StopReason reason) {
        String message;
        if (this.currentSession == null) {
            return;
        }
        Context context = SliderMathKt.localizedContext(this);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of stacking a
        // new one. NEW_TASK is required because the intent starts from a service context.
        Intent addFlags = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot. FLAG_IMMUTABLE
        // stops the receiving side from changing the intent.
        PendingIntent activity = PendingIntent.getActivity(this, 1, addFlags, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A BrightnessChanged reason carries a percent, which is formatted into the battery
        // message. ServiceEvent.INSTANCE selects the unplugged message, and any other reason
        // throws NoWhenBranchMatchedException.
        if (reason instanceof BrightnessChanged) {
            message = context.getString(R.string.notif_stopped_battery, context.getString(R.string.slider_percent, Integer.valueOf(((BrightnessChanged) reason).percent)));
        } else {
            if (!reason.equals(ServiceEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            message = context.getString(R.string.notif_stopped_unplugged);
        }
        // Silent, auto-cancelling notification on the "keep_screen_on" channel.
        ArrayList actions = new ArrayList<>();
        ArrayList persons = new ArrayList<>();
        ArrayList invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList people = new ArrayList<>();
        notification.icon = R.drawable.ic_notification;
        CharSequence title = ServiceSupport.limitCharSequenceLength(context.getString(R.string.notif_stopped_title));
        CharSequence text = ServiceSupport.limitCharSequenceLength(message);
        // 0x10 is FLAG_AUTO_CANCEL, so tapping the notice dismisses it. It is read back below
        // through setAutoCancel.
        notification.flags |= 0x10;
        new ArrayList<>();
        Bundle extras = new Bundle();
        // The builder is fed from the fields of the bare Notification above. Any flag set on it,
        // such as auto-cancel, carries over into the built notification.
        Notification.Builder builder = new Notification.Builder(this, "keep_screen_on");
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults)
                .setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(activity)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        int size = actions.size();
        int index = 0;
        while (index < size) {
            Object item = actions.get(index);
            index++;
            IconlessAction action = (IconlessAction) item;
            int sdkInt = Build.VERSION.SDK_INT;
            IconCompat actionIcon = action.iconCompat;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon icon = actionIcon != null ? actionIcon.toIcon() : null;
            CharSequence actionTitle = action.title;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, actionTitle, actionIntent);
            Bundle actionBundle;
            if (actionExtras != null) {
                actionBundle = new Bundle(actionExtras);
            } else {
                actionBundle = new Bundle();
            }
            actionBundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionBundle.putInt("android.support.action.semanticAction", 0);
            actionBuilder.setSemanticAction(0);
            actionBuilder.setContextual(false);
            if (sdkInt >= 31) {
                ServiceSupport.allowWithoutAuthentication(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(0);
        // Visibility 0 is VISIBILITY_PRIVATE, so the lock screen hides the message text.
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (!people.isEmpty()) {
            int peopleCount = people.size();
            int personIndex = 0;
            while (personIndex < peopleCount) {
                Object item = people.get(personIndex);
                personIndex++;
                builder.addPerson((String) item);
            }
        }
        Bundle builderExtras;
        if (invisibleActions.size() > 0) {
            builderExtras = new Bundle();
            Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActionsBundle = new Bundle();
            for (int actionIndex = 0; actionIndex < invisibleActions.size(); actionIndex++) {
                String key = Integer.toString(actionIndex);
                IconlessAction action = (IconlessAction) invisibleActions.get(actionIndex);
                Bundle actionBundle = new Bundle();
                IconCompat actionIcon = action.iconCompat;
                Bundle actionExtras = action.extras;
                int iconResId;
                if (actionIcon != null) {
                    iconResId = actionIcon.getResId();
                } else {
                    iconResId = 0;
                }
                actionBundle.putInt("icon", iconResId);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle actionExtrasCopy;
                if (actionExtras != null) {
                    actionExtrasCopy = new Bundle(actionExtras);
                } else {
                    actionExtrasCopy = new Bundle();
                }
                actionExtrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", actionExtrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                invisibleActionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", invisibleActionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActionsBundle);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            builderExtras = null;
        }
        builder.setExtras(builderExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id is a non-empty literal, so this branch always runs and clears sound,
        // defaults, lights and vibration.
        if (!TextUtils.isEmpty("keep_screen_on")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        Iterator iterator = persons.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        builder.setAllowSystemGeneratedContextualActions(true);
        builder.setBubbleMetadata(null);
        builder.setVibrate(null);
        builder.setSound(null);
        // Masking with ~3 clears DEFAULT_SOUND and DEFAULT_VIBRATE in the stored defaults before
        // they are passed to the builder.
        builder.setDefaults(notification.defaults &= ~3);
        // A null group always counts as empty, so the notice is always placed in the "silent"
        // group. Group alert behavior 1 (GROUP_ALERT_SUMMARY) then keeps this child from alerting.
        if (TextUtils.isEmpty(null)) {
            builder.setGroup("silent");
        }
        builder.setGroupAlertBehavior(1);
        Notification build = builder.build();
        Object systemService = getSystemService(NotificationManager.class);
        ((NotificationManager) systemService).notify(3, build);
        // onSafetyEvent itself does not release the overlay, receivers or tick. onDestroy does
        // that after stopSelf takes effect.
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Only started through intents. Returning null refuses binding.
        return null;
    }

    @Override
    public final void onDestroy() {
        // Removing the tick first keeps it from running against the session and overlay that are
        // cleared next.
        this.handler.removeCallbacks(this.tickRunnable);
        this.currentSession = null;
        View view = this.overlayView;
        if (view != null) {
            // removeViewImmediate can throw if the window is already gone. The exception is
            // swallowed so cleanup continues, and both fields are cleared either way.
            try {
                WindowManager windowManager = this.windowManager;
                if (windowManager != null) {
                    windowManager.removeViewImmediate(view);
                }
            } catch (RuntimeException unused) {
            }
            this.overlayView = null;
            this.windowManager = null;
        }
        // Only unregister receivers that were actually registered.
        if (this.screenOffReceiverRegistered) {
            unregisterReceiver(this.screenOffReceiver);
            this.screenOffReceiverRegistered = false;
        }
        if (this.batteryReceiverRegistered) {
            unregisterReceiver(this.batteryReceiver);
            this.batteryReceiverRegistered = false;
        }
        // Publishing null tells observers of sessionState that no session is running.
        ScreenFlows.sessionState.setValue(null);
        // 1 is STOP_FOREGROUND_REMOVE, so the ongoing notification is removed with the foreground
        // state.
        stopForeground(1);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        SliderMode sliderMode;
        String intentAction = intent != null ? intent.getAction() : null;
        // Only the START action is accepted. A null intent or any other action stops the service.
        // The return value 2 is START_NOT_STICKY, so the system does not restart the service with
        // a null intent.
        if (intentAction == null || intentAction.hashCode() != 1359944816 || !intentAction.equals("com.bravarel.hemera.action.START")) {
            stopSelf();
            return 2;
        }
        String stringExtra = intent.getStringExtra("mode");
        if (stringExtra != null) {
            // The mode extra is matched against the enum names exactly, including case. A missing
            // or unknown name leaves sliderMode null, which takes the else branch below.
            kotlin.enums.EnumEntries<SliderMode> entries = SliderMode.ENTRIES;
            Iterator<SliderMode> it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    sliderMode = null;
                    break;
                }
                sliderMode = it.next();
                if (Intrinsics.areEqual(sliderMode.name(), stringExtra)) {
                    break;
                }
            }
        } else {
            sliderMode = null;
        }
        int intExtra = intent.getIntExtra("durationMinutes", 0);
        // Zero or negative minutes, or a missing extra, gives an untimed session.
        Integer durationMinutes = intExtra > 0 ? Integer.valueOf(intExtra) : null;
        boolean booleanExtra = intent.getBooleanExtra("skipLowBattery", false);
        // A START while a session is running replaces it: the old tick is dropped, the session is
        // rebuilt, and the overlay and receivers are reused.
        if (sliderMode != null && sliderMode != SliderMode.DEFAULT) {
            this.handler.removeCallbacks(this.tickRunnable);
            Object systemService = getSystemService(NotificationManager.class);
            ((NotificationManager) systemService).cancel(3);
            // The 60000L literal makes the multiplication use long arithmetic. For 30 minutes, the
            // end is 1800000 ms after the current elapsedRealtime.
            Long endElapsedRealtime = durationMinutes != null ? Long.valueOf(durationMinutes.intValue() * 60000L + SystemClock.elapsedRealtime()) : null;
            RunningMode current = this.currentSession;
            // Once a session has lowBatterySkipped set, a restart keeps it even if the new
            // intent's skipLowBattery is false.
            RunningMode runningMode = new RunningMode(sliderMode, durationMinutes, endElapsedRealtime, booleanExtra || (current != null && current.lowBatterySkipped));
            this.currentSession = runningMode;
            // Runs before the overlay checks, so the service is already in the foreground even on
            // the failure paths that stop it below.
            showForegroundNotification(runningMode);
            if (this.overlayView == null) {
                // Without the overlay permission the screen cannot be held on, so the service
                // stops instead of running without effect.
                if (Settings.canDrawOverlays(this)) {
                    // The window context is created for TYPE_APPLICATION_OVERLAY on the default
                    // display. This gives a WindowManager that can add a window of that type from
                    // a service.
                    Context windowContext = createDisplayContext(getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY)).createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null);
                    WindowManager windowManager2 = windowContext.getSystemService(WindowManager.class);
                    View view = new View(windowContext);
                    // A 1x1 window that is not focusable and not touchable, with alpha 0. It never
                    // takes input or shows anything, while FLAG_KEEP_SCREEN_ON holds the display
                    // awake for as long as it is attached.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            PixelFormat.TRANSLUCENT);
                    layoutParams.gravity = Gravity.TOP | Gravity.START;
                    layoutParams.alpha = 0.0f;
                    try {
                        // The fields are assigned only after addView succeeds. A failed add leaves
                        // them null, so onDestroy does not try to remove a view that was never
                        // attached.
                        windowManager2.addView(view, layoutParams);
                        this.windowManager = windowManager2;
                        this.overlayView = view;
                    } catch (RuntimeException unused) {
                        stopSelf();
                        return 2;
                    }
                } else {
                    stopSelf();
                    return 2;
                }
            }
            if (!this.screenOffReceiverRegistered) {
                // SCREEN_OFF and the battery actions are system broadcasts. The receivers turn
                // these events into safety stops.
                IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                ServiceSupport.registerSystemReceiver(this, this.screenOffReceiver, intentFilter);
                this.screenOffReceiverRegistered = true;
            }
            if (!this.batteryReceiverRegistered) {
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.BATTERY_CHANGED");
                intentFilter2.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
                ServiceSupport.registerSystemReceiver(this, this.batteryReceiver, intentFilter2);
                this.batteryReceiverRegistered = true;
            }
            // Published after the overlay and receivers are in place, so observers see the session
            // only once it is actually holding the screen.
            ScreenFlows.sessionState.setValue(runningMode);
            // Called after currentSession is set, because scheduleTick reads the end time from
            // that field.
            scheduleTick();
        } else {
            // A null, unknown or DEFAULT mode still posts a foreground notification, built from an
            // ENDLESS session with no duration, and then the service stops.
            showForegroundNotification(new RunningMode(SliderMode.ENDLESS, null, null, false));
            stopSelf();
        }
        return 2;
    }
}
