/*
 * Draws up to three overlay windows: an edge drag strip, a percentage badge beside it, and an
 * optional full-screen veil, all held alive by a foreground notification. Each onStartCommand
 * posts the notification first, reads the preferences into a ShownState, and calls apply() only
 * when that spec differs from shellConfig. apply() tears down through hide() and then adds the
 * windows with one window manager. refreshPosition() moves the strip to match the system
 * brightness settings and DimmingKt's level, and setVeilLevel() shows that level on the veil and
 * in the notification. The windows, shellConfig and the observer flag are shared state that hide()
 * and onDestroy() reset.
 */
package com.bravarel.hemera.service;

import kotlin.Pair;
import kotlin.math.MathKt;
import app.dispatch.SliderListener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import app.service.coroutine.ServiceLaunchLambda;

import screen.brightness.BrightnessMapping;
import screen.brightness.BrightnessSplit;
import screen.brightness.DefaultBrightnessMapping;
import screen.brightness.SliderThickness;
import screen.brightness.SliderPosition;
import screen.brightness.PixelBounds;
import screen.brightness.ScreenEdge;
import screen.brightness.SliderConfig;

import com.bravarel.hemera.MainActivity;
import com.bravarel.hemera.R;

import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import launch.ServiceSupport;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;

import java.util.ArrayList;
import java.util.Iterator;

import app.lanleno.LanleNoView;
import app.lanleno.ShownState;
import app.lanleno.SettingsObserver;
import app.lanleno.DimmingKt;

import navigation.IntentsKt;
import kotlin.ranges.RangesKt;

import androidx.core.content.res.ResourcesCompat;

import util.SliderMathKt;

import launch.IconlessAction;

/**
 * Floating edge slider for screen brightness, with an optional full-screen veil that dims below
 * the system minimum. While running, a foreground notification keeps it alive.
 */
public final class BrightnessSliderService extends Service {

    /**
     * onStartCommand writes slider_enabled as false for this action before it reads the preference
     * back, so the strip is dropped on that same call; the notification's hide button sends it.
     */
    public static final String ACTION_HIDE = "com.bravarel.hemera.action.HIDE_SLIDER";
    /** Drop the screen veil only, leaving the edge slider running. */
    public static final String ACTION_CLEAR_VEIL = "com.bravarel.hemera.action.CLEAR_VEIL";
    /** True between onCreate and onDestroy. */
    public static volatile boolean isRunning;

    /**
     * The channel is created on every onStartCommand at IMPORTANCE_MIN, and buildNotification
     * posts to it.
     */
    private static final String CHANNEL_ID = "brightness_slider";
    /**
     * startForeground and every later notify use this one id, so each rebuilt notification
     * replaces the foreground one in place.
     */
    private static final int NOTIF_ID = 2;
    /**
     * BootReceiver reads the same file and the same slider_enabled key, so both agree on whether
     * the strip was left on.
     */
    private static final String PREFS_NAME = "hemera_prefs";

    /**
     * Window manager of the window context that added the current windows. It is null after
     * hide(), and setVeilLevel then skips the layout update.
     */
    public WindowManager wm;
    /**
     * Drag strip view. refreshPosition returns early while it is null, for example when the spec
     * has the veil but no slider.
     */
    public LanleNoView track;
    public TextView badge;
    /**
     * Set only after both the strip and the badge were added successfully.
     */
    public SliderConfig cfg;
    /**
     * Last spec handed to apply(). onStartCommand compares against it to skip rebuilds, levelLabel
     * and refreshPosition read its veil flag, and hide() clears it.
     */
    public ShownState shellConfig;
    /**
     * veilView and veilParams are set together, and only when the veil window was accepted.
     */
    public View veilView;
    public WindowManager.LayoutParams veilParams;
    /**
     * Dim state last shown in the notification. setVeilLevel re-posts the notification only when
     * the new visibility differs from it.
     */
    public boolean veilShown;
    /**
     * Becomes true once onStartCommand has called startForeground. Until then setVeilLevel stops
     * after updating the veil window and neither notifies nor stops the service.
     */
    public boolean pushedToSystem;
    /**
     * elapsedRealtime of the last launch of the permission screen. It starts at 0, so the first
     * denied check always opens the screen.
     */
    public long wroteAtMs;
    /**
     * Keeps the brightness observer from being registered more than once. It is not cleared by
     * hide(), only by onDestroy after unregistering.
     */
    public boolean observing;
    /**
     * Cancelled in onDestroy, which ends every coroutine launched in it.
     */
    public final CoroutineScope serviceScope;
    /**
     * Starts at -1 and is set back to -1 on every start command.
     */
    public int lastPct;
    /**
     * Stays the default mapping until onStartCommand loads one from the preferences.
     */
    public BrightnessMapping mapping;
    public final SettingsObserver settingsObserver;
    public final SliderListener dragCallback;

    public BrightnessSliderService() {
        // A supervisor job keeps one failing child coroutine from cancelling its siblings or the
        // scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Main.immediate runs work on the main thread without re-posting when the caller is
        // already on it, which the window calls need.
        serviceScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        lastPct = -1;
        mapping = DefaultBrightnessMapping.INSTANCE;
        // The observer's change callbacks are delivered on the main looper, the same thread that
        // touches the windows.
        Handler handler = new Handler(Looper.getMainLooper());
        settingsObserver = new SettingsObserver(this, handler, 0);
        dragCallback = new SliderListener(this);
    }

    /** Badge text for a track position: the veil percentage in the veil zone, else brightness. */
    public static final String levelLabel(BrightnessSliderService service, float level) {
        // Worked values with the veil on: level 0.1 gives veilAlpha (1 - 0.5) * 0.8 = 0.4, shown
        // as veil 40; level 0.6 gives brightness 0.4 / 0.8 = 0.5, shown as 50; level 0 gives the
        // maximum veil of 80.
        ShownState spec = service.shellConfig;
        boolean veilEnabled = spec != null && spec.veil;
        // Clamping first keeps out-of-range drag positions from producing negative or over-100
        // percentages.
        float clamped = RangesKt.coerceIn(level, 0.0F, 1.0F);
        BrightnessSplit split;
        if (!veilEnabled) {
            // Without the veil the whole track is brightness, so level 0.1 reads as 10.
            split = new BrightnessSplit(clamped, 0.0F);
        } else {
            // The lowest 20% of the track drives the veil, the rest drives brightness.
            split = clamped < 0.2F
                    ? new BrightnessSplit(0.0F, (1.0F - clamped / 0.2F) * 0.8F)
                    : new BrightnessSplit((clamped - 0.2F) / 0.8F, 0.0F);
        }
        // At exactly 0.2 the veil alpha is 0, so the label falls through to the brightness
        // percentage, which is 0.
        if (split.veilAlpha > 0.0F) {
            return service.getString(R.string.veil_percent,
                    Integer.valueOf(MathKt.roundToInt(RangesKt.coerceIn(split.veilAlpha, 0.0F, 0.8F) * 100)));
        }
        return service.getString(R.string.slider_percent,
                Integer.valueOf(MathKt.roundToInt(RangesKt.coerceIn(split.brightness, 0.0F, 1.0F) * 100)));
    }

    /**
     * Every string this service looks up comes through the context that SliderMathKt.wrapLocale
     * returns.
     */
    @Override public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(SliderMathKt.wrapLocale(newBase));
    }

    /** Show the veil at the given level (0 = hidden). */
    public final void setVeilLevel(float alpha) {
        // Both must be non-null, which they are only after apply() added the veil window.
        View veil = veilView;
        WindowManager.LayoutParams params = veilParams;
        // An unchanged alpha skips the window update. A veil that apply() just created starts at
        // 0, so a request for 0 leaves it as it is.
        if (veil != null && params != null && params.alpha != alpha) {
            // GONE at alpha 0 keeps a fully transparent full-screen window from being drawn.
            veil.setVisibility(alpha > 0.0F ? View.VISIBLE : View.GONE);
            params.alpha = alpha;
            // updateViewLayout throws if the view is no longer attached, for example during a
            // teardown; the update is then dropped.
            try {
                ViewManager manager = wm;
                if (manager != null) {
                    manager.updateViewLayout(veil, params);
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (!pushedToSystem) return;
        boolean shown = alpha > 0.0F;
        // Re-posting only on a change avoids rebuilding the notification on every drag step. The
        // clear-veil action appears or disappears with DimmingKt.isDimmed().
        if (shown != veilShown) {
            veilShown = DimmingKt.isDimmed();
            getSystemService(NotificationManager.class).notify(NOTIF_ID, buildNotification());
        }
        // With the veil now hidden and the slider preference off, nothing is left on screen, so
        // the service stops itself.
        if (!shown && !getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("slider_enabled", false)) {
            stopSelf();
            return;
        }
        // Moves the strip to the position that matches the new veil level.
        refreshPosition();
    }

    public final Notification buildNotification() {
        // Title, text and the hide action follow slider_enabled. When it is off, only the veil
        // keeps the service running and the veil texts are used.
        boolean sliderEnabled = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("slider_enabled", false);
        boolean veilActive = DimmingKt.isDimmed();
        Context localized = SliderMathKt.localizedContext(this);
        // Request code 3, and the flags bring an existing MainActivity task to the front rather
        // than stacking a new copy.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 3,
                new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent hideIntent = new Intent(this, BrightnessSliderService.class).setAction(ACTION_HIDE);
        // Request codes 4 and 5 give the hide and clear PendingIntents separate identities.
        // FLAG_IMMUTABLE is required for these on recent API levels.
        PendingIntent hidePending = PendingIntent.getService(this, 4, hideIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The order of entries in actions is the order of the buttons: hide first when the slider
        // is on, then clear when the veil is active.
        ArrayList<IconlessAction> actions = new ArrayList<>();
        ArrayList<Object> persons = new ArrayList<>();
        ArrayList<IconlessAction> invisibleActions = new ArrayList<>();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        // -1 is Notification.STREAM_DEFAULT.
        notification.audioStreamType = -1;
        ArrayList<String> people = new ArrayList<>();
        notification.icon = R.drawable.ic_notification;
        CharSequence title;
        CharSequence text;
        if (sliderEnabled) {
            title = ServiceSupport.limitCharSequenceLength(localized.getString(R.string.slider_notif_title));
            text = ServiceSupport.limitCharSequenceLength(localized.getString(R.string.slider_notif_text));
            String hideLabel = localized.getString(R.string.slider_notif_hide);
            actions.add(new IconlessAction(hideLabel, hidePending));
        } else {
            title = ServiceSupport.limitCharSequenceLength(localized.getString(R.string.veil_notif_title));
            text = ServiceSupport.limitCharSequenceLength(localized.getString(R.string.veil_notif_text));
        }
        if (veilActive) {
            Intent clearIntent = new Intent(this, BrightnessSliderService.class)
                    .setAction(ACTION_CLEAR_VEIL);
            PendingIntent clearPending = PendingIntent.getService(this, 5, clearIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String clearLabel = localized.getString(R.string.veil_notif_clear);
            actions.add(new IconlessAction(clearLabel, clearPending));
        }
        // The flag is read back when the builder sets ongoing, so the user cannot swipe the
        // notification away.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        new ArrayList<>();
        Bundle extras = new Bundle();
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID);
        // Copies the bare Notification object's fields into the builder. Apart from when, icon and
        // the ongoing flag, they still hold their defaults.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults)
                .setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        // On API 26 and up the channel's IMPORTANCE_MIN decides how the notification shows; the
        // priority only matters on older releases.
        builder.setSubText(null).setUsesChronometer(false).setPriority(Notification.PRIORITY_MIN);
        int size = actions.size();
        int index = 0;
        // Turns each IconlessAction into a platform action. The icon stays null unless iconCompat
        // is set, and the same values go into the support extras and the builder setters.
        while (index < size) {
            IconlessAction action = actions.get(index);
            index++;
            int sdk = Build.VERSION.SDK_INT;
            IconCompat actionIcon = action.iconCompat;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon icon = actionIcon != null ? actionIcon.toIcon() : null;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, action.title, action.actionIntent);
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
            // The ServiceSupport helper is only called on SDK 31 or later.
            if (sdk >= 31) {
                ServiceSupport.allowWithoutAuthentication(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        builder.setShowWhen(false);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        builder.setColor(0);
        // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
        // hidden.
        builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (!people.isEmpty()) {
            int peopleCount = people.size();
            int personIndex = 0;
            while (personIndex < peopleCount) {
                String person = people.get(personIndex);
                personIndex++;
                builder.addPerson(person);
            }
        }
        Bundle builderExtras;
        // With invisible actions, each one is flattened into a bundle keyed by its index ("0",
        // "1", ...) under android.car.EXTENSIONS. Otherwise setExtras receives null.
        if (invisibleActions.size() > 0) {
            builderExtras = new Bundle();
            Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleBundle = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                String key = Integer.toString(i);
                IconlessAction action = invisibleActions.get(i);
                Bundle actionBundle = new Bundle();
                IconCompat actionIcon = action.iconCompat;
                Bundle actionExtras = action.extras;
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle innerExtras;
                if (actionExtras != null) {
                    innerExtras = new Bundle(actionExtras);
                } else {
                    innerExtras = new Bundle();
                }
                innerExtras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", innerExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                invisibleBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", invisibleBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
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
        // Because the channel id is non-empty, sound, defaults, lights and vibration are left to
        // the channel.
        if (!TextUtils.isEmpty(CHANNEL_ID)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        Iterator<Object> iterator = persons.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        builder.setAllowSystemGeneratedContextualActions(true);
        builder.setBubbleMetadata(null);
        // Keep the notification silent.
        builder.setVibrate(null);
        builder.setSound(null);
        // ~3 clears the DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2) bits.
        builder.setDefaults(notification.defaults &= ~3);
        // TextUtils.isEmpty(null) is true, so the group is always set to "silent".
        if (TextUtils.isEmpty(null)) {
            builder.setGroup("silent");
        }
        // 1 is GROUP_ALERT_SUMMARY. Together with the group above, it keeps re-posts from making a
        // sound or vibrating.
        builder.setGroupAlertBehavior(1);
        return builder.build();
    }

    /** True if brightness may be written; otherwise opens the permission screen, at most every 2 s. */
    public final boolean requestBrightnessPermission() {
        // Example of the 2 s window: a denied call at 10000 ms opens the screen and stores 10000,
        // a call at 11500 returns false without opening anything, and one at 12001 opens it again.
        if (Settings.System.canWrite(this)) {
            return true;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - wroteAtMs > 2000L) {
            wroteAtMs = now;
            startActivity(IntentsKt.writeSettingsIntent(this));
        }
        return false;
    }

    /** Remove every overlay window and forget the current layout. */
    public final void hide() {
        // Gathers the three window views, and filterNotNullTo drops the ones that were never
        // created.
        View[] views = new View[3];
        views[0] = track;
        views[1] = badge;
        views[2] = veilView;
        ArrayList<?> list = ArraysKt.filterNotNullTo(views, new ArrayList<>());
        int size = list.size();
        int index = 0;
        while (index < size) {
            View view = (View) list.get(index);
            index++;
            try {
                WindowManager manager = wm;
                if (manager != null) {
                    // Removes the window at once rather than on a later frame. Views that are not
                    // attached throw, and that exception is ignored.
                    manager.removeViewImmediate(view);
                }
            } catch (RuntimeException ignored) {
            }
        }
        // Clearing shellConfig as well makes the next onStartCommand see a different spec and
        // rebuild. onConfigurationChanged also does nothing until then.
        track = null;
        badge = null;
        veilView = null;
        veilParams = null;
        wm = null;
        cfg = null;
        shellConfig = null;
    }

    /**
     * (Re)build all windows from the given spec: the hidden veil (if enabled) plus the drag strip
     * and its badge (if the slider is enabled). Tears down first so size changes re-lay-out.
     */
    public final void apply(ShownState s) {
        // hide() runs first, so a failure further down never leaves windows from the old spec on
        // screen.
        hide();
        SliderConfig config = s.config;
        boolean veilEnabled = s.veil;
        // The observer stays registered across rebuilds, since hide() does not unregister it. Only
        // onDestroy does.
        if (!observing) {
            ContentResolver contentResolver = getContentResolver();
            Uri brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
            SettingsObserver observer = settingsObserver;
            // notifyForDescendants is false: only changes to exactly these two settings are
            // reported.
            contentResolver.registerContentObserver(brightnessUri, false, observer);
            getContentResolver().registerContentObserver(
                    Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE), false, observer);
            observing = true;
        }

        // A window context for TYPE_APPLICATION_OVERLAY on the default display supplies the window
        // manager and the metrics used for every window below.
        Context windowCtx = createDisplayContext(getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY))
                .createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null);
        WindowManager windowManager = windowCtx.getSystemService(WindowManager.class);
        // Config sizes are multiplied by density, so a value of 200 at density 2.75 becomes 550
        // px.
        float d = getResources().getDisplayMetrics().density;
        WindowMetrics bounds = windowManager.getCurrentWindowMetrics();
        // Insets are taken ignoring visibility, so bars that are hidden right now still push the
        // strip inward and it does not jump when they reappear.
        Insets ins = bounds.getWindowInsets().getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        int screenW = bounds.getBounds().width();
        int screenH = bounds.getBounds().height();

        if (veilEnabled) {
            // Veil: full-screen, touch-transparent window; starts hidden at alpha 0.
            View v = new View(windowCtx);
            v.setBackgroundColor(0xFF1A0A02);
            v.setVisibility(View.GONE);
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // The veil is sized to the full display bounds rather than the inset area, so it
            // covers the bars as well.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(screenW, screenH,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.x = 0;
            lp.y = 0;
            // No inset types are fitted and the cutout mode is ALWAYS, so the window manager does
            // not shrink or shift the veil away from the bars or the notch.
            lp.setFitInsetsTypes(0);
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
            lp.alpha = 0f;
            try {
                // wm is taken here only if the veil was accepted. When the veil fails, the strip
                // branch sets it later.
                windowManager.addView(v, lp);
                veilView = v;
                veilParams = lp;
                this.wm = windowManager;
            } catch (RuntimeException ignored) {
                // Veil window refused; the slider below is independent.
            }
        }

        // Set before the slider check, so a veil-only spec is still recorded and compared on the
        // next start.
        shellConfig = s;
        // Without the slider, track stays null and refreshPosition returns right after its veil
        // check.
        if (!s.slider) return;

        SliderPosition pos = config.position;
        SliderThickness thickness = config.thickness;

        // Use whichever axis is currently the long one, so the length follows rotation.
        int lengthPx = MathKt.roundToInt((screenW > screenH ? config.landscapeLength.value : config.length.value) * d);
        // The window uses the touch thickness, while the view below draws thickness.value, so the
        // grab area can be wider than the visible bar.
        int thickPx = MathKt.roundToInt(thickness.touchValue * d);

        // Safe bounds: inside system bars + display cutouts, so the drag strip is always grabbable.
        int safeLeft = ins.left;
        int safeTop = ins.top;
        int safeRight = ins.right;
        int safeBottom = ins.bottom;

        float offset = pos.offset;
        ScreenEdge edge = pos.edge;
        // Ordinals 0 and 1 are the side edges: LEFT puts the strip at safeLeft, the other at the
        // right inset. Ordinal 2 lays the strip horizontally at the top inset.
        int ordinal = edge.ordinal();
        PixelBounds b;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // Example: width 1080 with no side insets and a 550 px strip leaves 530 px of room,
            // and an offset of 0.5 puts the strip at x 265.
            int free = screenW - safeLeft - safeRight - lengthPx;
            // When the strip is longer than the free space, the room becomes 0 and the strip
            // starts at the inset, whatever the offset.
            int room = free < 0 ? 0 : free;
            b = new PixelBounds(MathKt.roundToInt(room * offset) + safeLeft, safeTop, lengthPx, thickPx);
        } else {
            // Example: height 2400, insets 100 at the top and 50 at the bottom, and a 600 px strip
            // leave 1650 px of room, so an offset of 0.25 gives y = round(412.5) + 100 = 513.
            int free = screenH - safeTop - safeBottom - lengthPx;
            int room = free < 0 ? 0 : free;
            // A right-edge strip ends exactly at the right inset.
            int x = edge != ScreenEdge.LEFT ? screenW - safeRight - thickPx : safeLeft;
            b = new PixelBounds(x, MathKt.roundToInt(room * offset) + safeTop, thickPx, lengthPx);
        }

        // The 0.2 passed when the veil is on is the same split levelLabel and refreshPosition use;
        // without the veil the split is 0.
        LanleNoView fill = new LanleNoView(windowCtx, pos.edge, thickness.value * d,
                config.color.argb, config.opacity.value, config.autoHide,
                veilEnabled ? 0.2F : 0.0F, dragCallback);
        fill.setContentDescription(getString(R.string.slider_section_title));
        // FLAG_NOT_TOUCH_MODAL lets touches outside the strip reach the windows behind it, while
        // the strip itself still receives drags.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(b.width, b.height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // TOP|LEFT gravity makes x and y absolute offsets from the top-left corner, so the
        // computed bounds are used as they are.
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        int stripX = b.x;
        lp.x = stripX;
        int stripY = b.y;
        lp.y = stripY;
        lp.setFitInsetsTypes(0);
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;

        // Badge window: not touchable, not focusable, hidden until a drag.
        TextView tv = new TextView(windowCtx);
        tv.setTypeface(ResourcesCompat.getFont(windowCtx, R.font.ibm_plex_mono_medium));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(0xE61B1446);
        badgeBg.setStroke(MathKt.roundToInt(3 * d), Color.WHITE);
        tv.setBackground(badgeBg);
        tv.setVisibility(View.GONE);
        tv.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ScreenEdge badgeEdge = pos.edge;
        // The badge is 112 x 56 dp and sits 12 dp from the strip.
        int badgeW = MathKt.roundToInt(112 * d);
        int badgeH = MathKt.roundToInt(56 * d);
        int marginPx = MathKt.roundToInt(12 * d);
        int edgeOrdinal = badgeEdge.ordinal();
        int stripW = b.width;
        int stripH = b.height;
        // Place the badge beside the strip, on the side facing the screen.
        Pair badgeXY;
        // Example at density 2.75: a left-edge strip at x 0, 66 px wide, y 500 and 550 px tall
        // gives a 308 x 154 badge at x 0 + 66 + 33 = 99 and y (550 - 154) / 2 + 500 = 698.
        if (edgeOrdinal != 0) {
            if (edgeOrdinal != 1) {
                if (edgeOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                badgeXY = new Pair(Integer.valueOf((stripW - badgeW) / 2 + stripX),
                        Integer.valueOf(stripY + stripH + marginPx));
            } else {
                badgeXY = new Pair(Integer.valueOf(stripX - marginPx - badgeW),
                        Integer.valueOf((stripH - badgeH) / 2 + stripY));
            }
        } else {
            badgeXY = new Pair(Integer.valueOf(stripX + stripW + marginPx),
                    Integer.valueOf((stripH - badgeH) / 2 + stripY));
        }
        int rawX = ((Number) badgeXY.getFirst()).intValue();
        int rawY = ((Number) badgeXY.getSecond()).intValue();
        // The clamp keeps the badge fully on screen. A negative upper bound becomes 0, so the call
        // cannot throw.
        int maxX = screenW - badgeW;
        int badgeX = RangesKt.coerceIn(rawX, 0, maxX < 0 ? 0 : maxX);
        int maxY = screenH - badgeH;
        int badgeY = RangesKt.coerceIn(rawY, 0, maxY < 0 ? 0 : maxY);
        WindowManager.LayoutParams bLp = new WindowManager.LayoutParams(badgeW, badgeH,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        bLp.gravity = Gravity.TOP | Gravity.LEFT;
        bLp.x = badgeX;
        bLp.y = badgeY;
        bLp.setFitInsetsTypes(0);
        bLp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;

        // If either window is refused, tear everything down and stop.
        try {
            // If the badge is refused after the strip was added, the catch below still has to
            // remove the strip.
            windowManager.addView(fill, lp);
            windowManager.addView(tv, bLp);
        } catch (RuntimeException ignored) {
            // The fields are stored first so that hide() can remove whichever windows were
            // attached. It also drops the veil and clears shellConfig before the service stops.
            this.wm = windowManager;
            this.track = fill;
            this.badge = tv;
            hide();
            stopSelf();
            return;
        }
        // Only on success is cfg set and the new windows are kept.
        this.wm = windowManager;
        this.track = fill;
        this.badge = tv;
        this.cfg = config;
    }

    /** Sync the slider with the system brightness settings and the veil level. */
    public final void refreshPosition() {
        ContentResolver contentResolver = getContentResolver();
        // A missing brightness mode reads as 0, which is manual, and a missing brightness reads as
        // 127.
        boolean autoMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
                == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 127);
        // Auto mode or brightness above the floor makes the veil obsolete.
        if (DimmingKt.isDimmed() && (autoMode || brightness > mapping.toLevel(0.0F))) {
            DimmingKt.setDimmed();
        }
        LanleNoView view = track;
        if (view == null) {
            return;
        }
        // The strip is told about auto mode separately from its position.
        view.setAutoMode(autoMode);
        float fraction = mapping.toFraction(brightness);
        float veilLevel = ((Number) DimmingKt.dimLevel.getValue()).floatValue();
        ShownState spec = shellConfig;
        boolean veilEnabled = spec != null && spec.veil;
        // With the veil on, a veil level of 0.4 maps to (1 - 0.5) * 0.2 = 0.1, the inverse of
        // levelLabel. With no veil, a brightness fraction of 0.5 maps to 0.5 * 0.8 + 0.2 = 0.6.
        view.setPosition(!veilEnabled ? RangesKt.coerceIn(fraction, 0.0F, 1.0F)
                : veilLevel > 0.0F ? (1.0F - (veilLevel > 0.8F ? 0.8F : veilLevel) / 0.8F) * 0.2F
                : RangesKt.coerceIn(fraction, 0.0F, 1.0F) * 0.8F + 0.2F);
    }

    /**
     * The service is only started, never bound.
     */
    @Override public final IBinder onBind(Intent intent) { return null; }

    /**
     * Sizes and positions depend on the current metrics, so a rotation rebuilds every window. The
     * veil level is then applied again because the new veil starts at alpha 0.
     */
    @Override public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ShownState spec = shellConfig;
        if (spec != null) {
            apply(spec);
            setVeilLevel(((Number) DimmingKt.dimLevel.getValue()).floatValue());
        }
    }

    /**
     * The coroutine runs in serviceScope, so onDestroy's cancel ends it.
     */
    @Override public final void onCreate() {
        super.onCreate();
        isRunning = true;
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ServiceLaunchLambda(this, null, 1));
    }

    /**
     * isRunning is cleared and the scope cancelled before the windows go, so no coroutine touches
     * views that are being removed.
     */
    @Override public final void onDestroy() {
        isRunning = false;
        CoroutineScopeKt.cancel(serviceScope, null);
        hide();
        DimmingKt.setDimmed();
        // Auto brightness is turned back on only when that preference was set and writing settings
        // is still allowed.
        if (getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("slider_restore_auto_brightness", false)
                && Settings.System.canWrite(this)) {
            DimmingKt.setDimmed();
            Settings.System.putInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean("slider_restore_auto_brightness", false).apply();
        }
        // The restore flag is cleared even when the write above was skipped, so it never carries
        // over to a later run.
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("slider_restore_auto_brightness", false).apply();
        // Unregistering mirrors the one-time registration in apply().
        if (observing) {
            getContentResolver().unregisterContentObserver(settingsObserver);
            observing = false;
        }
        // Removes the foreground notification together with the service.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override public final int onStartCommand(Intent intent, int flags, int startId) {
        Context localized = SliderMathKt.localizedContext(this);
        // Creating a channel that already exists does not change its importance; the call only
        // refreshes its name and description in the current locale.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                localized.getString(R.string.slider_notif_channel), NotificationManager.IMPORTANCE_MIN);
        channel.setDescription(localized.getString(R.string.slider_notif_channel_desc));
        channel.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        // startForeground comes before any early stopSelf, because a service started as a
        // foreground service must call it promptly or the system fails it.
        ServiceSupport.startForeground(this, NOTIF_ID, buildNotification());
        pushedToSystem = true;
        // A sticky restart delivers a null intent, which is handled as a plain refresh.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_CLEAR_VEIL.equals(action)) {
            // Clear the veil only; the edge slider keeps running.
            DimmingKt.setDimmed();
        } else if (ACTION_HIDE.equals(action)) {
            // apply() updates the in-memory preferences at once, so the read just below already
            // sees false.
            getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean("slider_enabled", false).apply();
        }
        boolean sliderOn = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("slider_enabled", false);
        boolean veilOn = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("veil_enabled", false);
        // With the veil preference on, DimmingKt.setDimmed() runs only when the slider is switched
        // off while it was showing. With the veil preference off, it runs on every start.
        if (veilOn) {
            ShownState current = shellConfig;
            if (current != null && current.slider && !sliderOn) {
                DimmingKt.setDimmed();
            }
        } else {
            DimmingKt.setDimmed();
        }
        // Need something to draw, plus overlay permission.
        if ((!sliderOn && !DimmingKt.isDimmed()) || !Settings.canDrawOverlays(this)) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        // The mapping is reloaded before the rebuild and refresh, which both read it.
        mapping = SliderMathKt.loadBrightnessMapping(this);
        lastPct = -1;
        ShownState shell = new ShownState(SliderMathKt.loadSliderConfig(this), sliderOn, veilOn);
        // Rebuilding only on a changed spec keeps repeated starts from recreating windows and
        // resetting the veil.
        if (!shell.equals(shellConfig)) {
            apply(shell);
        }
        // The strip is positioned first, then the veil level is shown. veilShown is synced to the
        // dim state before the final notify, which reflects the new state.
        refreshPosition();
        setVeilLevel(((Number) DimmingKt.dimLevel.getValue()).floatValue());
        veilShown = DimmingKt.isDimmed();
        getSystemService(NotificationManager.class).notify(NOTIF_ID, buildNotification());
        // START_STICKY has the system recreate the service after it is killed, arriving with the
        // null intent handled above.
        return Service.START_STICKY;
    }
}
