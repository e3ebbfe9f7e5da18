/*
 * Builds the app's Compose screens and the actions behind them. The TIME tab picks and shows
 * keep-screen-on sessions, the LIGHT tab drives system brightness, the edge slider and the veil,
 * and settings, about and permission screens sit beside them. A choice that needs a permission
 * stores its name in a pending state and navigates to a permission screen, whose resume check
 * calls back once the permission is granted. Preferences live in one private SharedPreferences
 * file shared by most functions here. Services start through intents or ServiceStarter. Many parts
 * are the app's Java function objects, selected by a kind number and cast into Compose slots.
 */
@file:Suppress("UNCHECKED_CAST")

package app.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import app.lanleno.BatteryStatus
import app.lanleno.RunningMode
import com.bravarel.hemera.R
import com.bravarel.hemera.service.BrightnessSliderService
import com.bravarel.hemera.service.KeepScreenOnService
import composable.ComposableLambda
import kotlinx.coroutines.delay
import launch.ServiceStarter
import material.TextViews
import screen.brightness.BrightnessCalibration
import screen.brightness.DawnScene
import screen.brightness.DawnScenePalette
import screen.brightness.SliderColor
import screen.brightness.SliderConfig
import screen.brightness.SliderMode
import screen.brightness.SliderPosition
import screen.brightness.TabKind

/**
 * Every key used below, from notif_requested and last_tab to the calibration levels and safety
 * switches, lives in this one private file, so each reader sees the others' writes.
 */
private fun prefs(context: Context) = context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE)

/** The "about" and "settings" destinations' content. */
@JvmField val LambdaArrowIcon = ComposableLambda(-1210263433, false, ScreenEntry(0))
@JvmField val LambdaCheckIcon = ComposableLambda(1874937974, false, ScreenEntry(1))

/** An icon-button label: a glyph, in the app's Java content-lambda form. */
private class Glyph(val text: String) : (Any?, Any?, Any?) -> Any {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, b as androidx.compose.runtime.Composer, 0, 0, 262142)
        return Unit
    }
}

/** Icon-button labels: confirm, minus, close, plus. */
@JvmField val LambdaSliderHint = ComposableLambda(-1, false, Glyph("\u2713"))
@JvmField val LambdaDividerLine = ComposableLambda(-2, false, Glyph("\u2212"))
@JvmField val LambdaCloseIcon = ComposableLambda(-3, false, Glyph("\u2715"))
@JvmField val LambdaSectionDivider = ComposableLambda(-4, false, Glyph("+"))

/** A Kotlin block as the app's Function0 and Function1 (the Java composables take those). */
private fun act(f: () -> Any?) = object : () -> Any {
    override fun invoke(): Any { f(); return Unit }
}

/**
 * The argument is cast to T without a check, so a wrong type fails only when f uses it.
 */
private fun <T> act1(f: (T) -> Any?) = object : (Any?) -> Any {
    override fun invoke(a: Any?): Any { f(a as T); return Unit }
}

/** A Java composable lambda (a Function2 or Function3) in a Compose content slot. */
private fun slot(block: Any) = block as @Composable () -> Unit
private fun rowSlot(block: Any) = block as @Composable RowScope.() -> Unit

private fun state(value: Any?) = mutableStateOf(value)

/** The TIME and LIGHT bodies draw in their scene's text colour; this is its opposite, for what is filled with it. */
private fun inverse(color: Color) = if (color.luminance() > 0.5f) Color.Black else Color.White

/** Provides the scene's text colour as the content colour of [body]. */
@Composable
private fun InSceneColour(palette: SizeInfo, body: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContentColor provides Color(palette.textColor.toULong()), content = body)

/**
 * These read the enclosing content colour, so buttons and borders drawn inside InSceneColour take
 * the scene's text colour.
 */
@Composable
private fun outlineColors() = ButtonDefaults.outlinedButtonColors(contentColor = LocalContentColor.current)

@Composable
private fun textColors() = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)

@Composable
private fun outline() = BorderStroke(1.dp, LocalContentColor.current)

/** A choice chip in the content colour; the selected one is filled with it. */
@Composable
private fun ChoiceChip(selected: Boolean, label: String, onClick: () -> Unit) {
    val content = LocalContentColor.current
    // The border is always drawn in the content colour. When selected, the chip is filled with
    // that colour and the label switches to its inverse so it stays readable.
    FilterChip(selected, onClick, { Text(label) }, Modifier.padding(end = 8.dp),
        colors = FilterChipDefaults.filterChipColors(labelColor = content, selectedContainerColor = content, selectedLabelColor = inverse(content)),
        border = FilterChipDefaults.filterChipBorder(true, selected, borderColor = content))
}

/**
 * True while the app's notifications are off and asking for the permission is no longer the way
 * to turn them on: the TIME tab then warns that sessions run unseen.
 */
fun shouldRequestNotifications(context: Context): Boolean =
    !NotificationManagerCompat.from(context).areNotificationsEnabled() && (Build.VERSION.SDK_INT < 33 ||
        prefs(context).getBoolean("notif_requested", false) || notificationsGranted(context))

/**
 * POST_NOTIFICATIONS exists as a runtime permission only from API 33, and both callers check the
 * SDK level before reaching this.
 */
private fun notificationsGranted(context: Context) =
    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/** Battery percent and charging state from the sticky battery broadcast (-1 when unknown). */
private fun batteryStatus(context: Context): BatteryStatus {
    // Registering a null receiver only returns the last sticky battery broadcast, so no receiver
    // stays registered. When that broadcast is absent, the status is unknown and not charging.
    val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return BatteryStatus(-1, false)
    val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // For example, level 45 on scale 50 gives 90. A missing level or a scale of 0 or below gives
    // -1 instead of dividing.
    val percent = if (level >= 0 && scale > 0) level * 100 / scale else -1
    // EXTRA_PLUGGED is 0 on battery, and any other value means a power source is attached.
    return BatteryStatus(percent, battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0)
}

/** The low-battery safety stop would end a session started now (same rule as PowerReceiver). */
private fun isBatteryLow(context: Context): Boolean {
    val prefs = prefs(context)
    // With the safety stop switched off, no battery reading is taken at all.
    if (!prefs.getBoolean("safety_low_battery", false)) return false
    val battery = batteryStatus(context)
    // An unknown percent of -1 never counts as low. With the default threshold of 15, 15%
    // unplugged is low, while 16%, or 15% while charging, is not.
    return !battery.charging && battery.percent >= 0 && battery.percent <= prefs.getInt("safety_low_battery_threshold", 15)
}

/**
 * Starts a keep-screen-on mode (DEFAULT stops the session). Asks first, in this order: the
 * notification permission (once), the overlay permission, the low-battery prompt. A choice that
 * waits for a permission is kept in [pendingChoice] by name and resumed afterwards.
 */
fun applyKeepScreenOn(context: Context, navController: NavHostController, launcher: ActivityResultLauncher<String>, pendingChoice: MutableState<*>, lowBatteryPending: MutableState<*>, mode: SliderMode, skipLowBattery: Boolean) {
    // The same intent is used both to stop and to start the session service, so both calls reach
    // the same component.
    val intent = Intent(context, KeepScreenOnService::class.java)
    // DEFAULT stops the service before any permission or battery check, so stopping a session
    // never waits on a prompt.
    if (mode == SliderMode.DEFAULT) {
        context.stopService(intent)
        return
    }
    val prefs = prefs(context)
    // The notification prompt is shown at most once. The flag is stored before the launcher runs,
    // so after a denial the next call skips this branch and goes on to the overlay check.
    if (Build.VERSION.SDK_INT >= 33 && !prefs.getBoolean("notif_requested", false) && !notificationsGranted(context)) {
        prefs.edit().putBoolean("notif_requested", true).apply()
        (pendingChoice as MutableState<Any?>).value = mode.name
        // The pending choice was set to the mode's name first, so the launcher's result handler
        // can pick up which mode to resume.
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return
    }
    // Every mode other than DEFAULT needs the overlay permission. The choice is kept by name, as
    // with the notification request, while the user is on the permission screen.
    if (!Settings.canDrawOverlays(context)) {
        (pendingChoice as MutableState<Any?>).value = mode.name
        navController.navigate("overlayPermission")
        return
    }
    // skipLowBattery lets a start the user has already confirmed bypass this prompt. Unlike the
    // permission paths, lowBatteryPending holds the SliderMode itself rather than its name.
    if (!skipLowBattery && isBatteryLow(context)) {
        (lowBatteryPending as MutableState<Any?>).value = mode
        return
    }
    // Only CUSTOM carries a duration, defaulting to 15 minutes. Every other mode sends 0.
    val minutes = if (mode == SliderMode.CUSTOM) prefs.getInt("custom_minutes", 15) else 0
    // Starting as a foreground service obliges the service to call startForeground soon after it
    // starts. The extras carry the mode name, the duration and the skip flag.
    ContextCompat.startForegroundService(context, intent.setAction("com.bravarel.hemera.action.START")
        .putExtra("mode", mode.name).putExtra("durationMinutes", minutes).putExtra("skipLowBattery", skipLowBattery))
}

/** Shows [tab] and remembers it under "last_tab" for the next start. */
fun selectTab(context: Context, tabState: MutableState<*>, tab: TabKind) {
    (tabState as MutableState<Any?>).value = tab
    // The tab state changes first, so the UI switches at once, while apply writes the preference
    // in the background.
    prefs(context).edit().putString("last_tab", tab.name).apply()
}

/** Turns the edge slider on once the overlay and write-settings permissions are held. */
fun enableSlider(context: Context, navController: NavHostController, launcher: ActivityResultLauncher<String>, pendingChoice: MutableState<*>, sliderEnabled: MutableState<*>) {
    // The overlay permission is checked before write-settings, so with neither held the user sees
    // the overlay screen first. Both routes store the same SLIDER choice to resume.
    val route = if (!Settings.canDrawOverlays(context)) "overlayPermission"
    else if (!Settings.System.canWrite(context)) "writeSettingsPermission" else null
    if (route != null) {
        (pendingChoice as MutableState<Any?>).value = "SLIDER"
        navController.navigate(route)
        return
    }
    // The flag and state are set only once both permissions are held, and the service is started
    // after the flag is written.
    prefs(context).edit().putBoolean("slider_enabled", true).apply()
    (sliderEnabled as MutableState<Any?>).value = true
    ServiceStarter.start(context)
}

/** Turns the veil (dimming below the system minimum) on once the overlay permission is held. */
fun enableVeil(context: Context, navController: NavHostController, launcher: ActivityResultLauncher<String>, pendingChoice: MutableState<*>, veilEnabled: MutableState<*>) {
    if (!Settings.canDrawOverlays(context)) {
        (pendingChoice as MutableState<Any?>).value = "VEIL"
        navController.navigate("overlayPermission")
        return
    }
    prefs(context).edit().putBoolean("veil_enabled", true).apply()
    (veilEnabled as MutableState<Any?>).value = true
    // Only a slider service that is already running is restarted; when none runs, nothing is
    // started here.
    if (BrightnessSliderService.isRunning) ServiceStarter.start(context)
}

/** Fraction of the track width at pointer [x], within 0..1. */
fun calcSliderFraction(trackWidth: IntState, x: Float): Float =
    if (trackWidth.intValue <= 0) 0f else (x / trackWidth.intValue).coerceIn(0f, 1f)

/** Stores the three calibration levels, which the slider's mapping then uses. */
fun saveCalibration(context: Context, onSaved: () -> Any?, calibrationState: MutableState<*>, calibration: BrightnessCalibration) {
    // The three levels are written in one edit and applied together. The state is then updated and
    // a running service restarted before onSaved runs.
    prefs(context).edit().putInt("slider_calibration_min", calibration.min).putInt("slider_calibration_half", calibration.half)
        .putInt("slider_calibration_max", calibration.max).apply()
    (calibrationState as MutableState<Any?>).value = calibration
    if (BrightnessSliderService.isRunning) ServiceStarter.start(context)
    onSaved()
}

@Composable
fun SectionTitle(text: String) {
    Text(text, fontSize = 20.sp, modifier = Modifier.padding(vertical = 4.dp))
}

@Composable
fun SubsectionTitle(text: String) {
    Text(text, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp, bottom = 6.dp))
}

@Composable
fun SectionText(text: String) {
    Text(text, fontSize = 14.sp, lineHeight = 20.sp)
}

/** A settings row with a switch and an optional subtitle; a click anywhere on it switches. */
@Composable
fun ToggleRow(label: String, checked: Boolean, onToggle: (Boolean) -> Any?, description: String? = null) {
    // The whole row is the toggleable target with Role.Switch, and the Switch below has a null
    // onCheckedChange, so a click or accessibility action toggles once, through the row.
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = { onToggle(it) }).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, fontSize = 16.sp)
            if (description != null) Text(description, fontSize = 13.sp)
        }
        val content = LocalContentColor.current
        // Checked fills the track with the content colour and the thumb with its inverse.
        // Unchecked shows only an outline and thumb in the content colour over a clear track.
        Switch(checked = checked, onCheckedChange = null, colors = SwitchDefaults.colors(checkedThumbColor = inverse(content), checkedTrackColor = content,
            uncheckedThumbColor = content, uncheckedTrackColor = Color.Transparent, uncheckedBorderColor = content))
    }
}

/** A read-only row: a title, a value and, when [time] is set, the clock time it refers to. */
@Composable
fun InfoRow(title: String, value: String, time: Long) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, Modifier.weight(1f), fontSize = 15.sp)
        // A time above 0 is formatted in the device's short time style and appended. trim removes
        // the leading space when value is empty, as for the session-end row.
        Text(if (time > 0) (value + " " + java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(time))).trim() else value, fontSize = 15.sp)
    }
}

/** The running session: its name, what is left, a progress bar and the stop button. */
@Composable
fun BlockItem(title: String, remaining: String, timed: Boolean, totalMillis: Long, remainingMillis: Long, spec: AnimationSpec<Float>, onStop: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        InfoRow(title, remaining, 0)
        // The bar appears only for timed sessions with a positive total, which also keeps the
        // division below away from zero.
        if (timed && totalMillis > 0) {
            // For example, 15 of 60 minutes left gives 0.25, and values outside 0..1 are clamped.
            // The spec animates each change of progress.
            val progress by animateFloatAsState((remainingMillis.toFloat() / totalMillis).coerceIn(0f, 1f), spec, label = "session")
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = LocalContentColor.current,
                trackColor = LocalContentColor.current.copy(alpha = 0.24f))
        }
        // The stop button is shown for every session, timed or not.
        OutlinedButton(onClick = { onStop() }, modifier = Modifier.padding(top = 8.dp), colors = outlineColors(), border = outline()) { Text(stringResource(R.string.session_stop)) }
    }
}

/** The session's safety notes, left out of previews. */
@Composable
fun SkipInEditMode(lowBatteryStop: Boolean = false, unpluggedStop: Boolean = false) {
    // LocalInspectionMode is true in previews; there the notes are skipped and no strings are
    // looked up.
    if (LocalInspectionMode.current) return
    if (lowBatteryStop) SectionText(stringResource(R.string.session_note_battery))
    if (unpluggedStop) SectionText(stringResource(R.string.session_note_unplugged))
}

/** A keep-screen-on option chip. */
@Composable
fun SettingsScreen(label: String, iconName: String, description: String, enabled: Boolean, selected: Boolean, onClick: () -> Any?, onLongClick: () -> Any?) {
    val content = LocalContentColor.current
    // A selected chip is filled with the content colour, draws its text in the inverse and has no
    // border. An unselected chip is clear with an outline.
    Surface(
        color = if (selected) content else Color.Transparent,
        contentColor = if (selected) inverse(content) else content,
        shape = RoundedCornerShape(16.dp),
        border = if (selected) null else outline(),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(16.dp))
            .combinedClickable(enabled = enabled, onClickLabel = description, onLongClick = { onLongClick() }, onClick = { onClick() }),
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(iconName, fontSize = 18.sp, modifier = Modifier.padding(end = 12.dp))
            Text(label, fontSize = 16.sp)
        }
    }
}

/** Warns that the app's notifications are off; the button opens their settings. */
@Composable
fun NotifBlockedWarning(textColor: Long, onOpen: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // textColor is the packed Long form of a Color, turned back into one through toULong.
        Text(stringResource(R.string.notif_blocked), color = Color(textColor.toULong()), fontSize = 14.sp)
        TextButton(onClick = { onOpen() }, colors = textColors()) { Text(stringResource(R.string.notif_blocked_open)) }
    }
}

/** The custom-duration picker: minutes in steps of 60 and 5, kept within 5-720. */
@Composable
fun ConfirmDialog(initialMinutes: Int, onConfirm: (Int) -> Any?, onDismiss: () -> Any?) {
    // remember runs ThicknessProvider once, so a later initialMinutes does not reset the count.
    // Its result must be a MutableIntState, or the cast throws.
    val minutes = remember { ThicknessProvider(initialMinutes).invoke() as MutableIntState }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onConfirm(minutes.intValue) }, content = rowSlot(ButtonContent(0))) },
        dismissButton = { TextButton(onClick = { onDismiss() }, content = rowSlot(ButtonContent(1))) },
        title = { Text(stringResource(R.string.picker_title)) },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                // The big number reads the int state, so it recomposes on every step.
                Text(stringResource(R.string.picker_minutes, minutes.intValue), fontSize = 28.sp)
                // Each row pairs a label with a down and an up step number, 0 and 1 for hours and
                // 2 and 3 for fives. The step number goes to BrightnessStepAction and chooses the
                // button glyph.
                for ((label, down, up) in listOf(Triple(R.string.picker_hours, 0, 1), Triple(R.string.picker_five, 2, 3))) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        for (step in intArrayOf(down, up)) {
                            // The label is drawn just before the up button, so it sits between the
                            // two buttons.
                            if (step == up) Text(stringResource(label))
                            val description = stringResource(if (step == down) R.string.picker_less else R.string.picker_more, stringResource(label))
                            // The step is applied first and then clamped: a step that takes the
                            // count to 760 leaves 720, and one that takes it to 0 leaves 5.
                            OutlinedButton(modifier = Modifier.semantics { contentDescription = description }, onClick = {
                                BrightnessStepAction(minutes, step).invoke()
                                minutes.intValue = minutes.intValue.coerceIn(5, 720)
                            }, content = rowSlot(ButtonContent(if (step == down) 2 else 3)))
                        }
                    }
                }
            }
        },
    )
}

/** Asks before a session starts on low battery; shown on the TIME tab while [mode] waits. */
@Composable
fun PickerDialog(mode: SliderMode?, onDismiss: () -> Any?, tab: TabKind?, onConfirm: () -> Any?, charging: Boolean, onCancel: () -> Any?, next: () -> Any?) {
    // Nothing is shown while no mode waits, while charging, or on the LIGHT tab. This function
    // leaves the pending mode as it is.
    if (mode == null || charging || tab == TabKind.LIGHT) return
    val context = LocalContext.current
    // The percent is read once for each pending mode, not on every recomposition.
    val percent = remember(mode) { batteryStatus(context).percent }
    // Every way out, whether dismissing, confirming or cancelling, calls next after its own
    // action, so all three end the same way.
    AlertDialog(
        onDismissRequest = { onDismiss(); next() },
        confirmButton = { TextButton(onClick = { onConfirm(); next() }, content = rowSlot(ButtonContent(4))) },
        dismissButton = { TextButton(onClick = { onCancel(); next() }, content = rowSlot(ButtonContent(5))) },
        title = slot(LowBatteryTitle(percent)),
        text = { Text(stringResource(R.string.low_battery_text)) },
    )
}

/** Why the app needs to draw over other apps, with the way to the system screen or app info. */
@Composable
fun OverlayDialog(title: String, messageRes: Int, iconRes: Int, onOpen: () -> Any?, next: () -> Any?) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        SectionTitle(title)
        // An iconRes of 0 means no image; OverlayPermission passes 0.
        if (iconRes != 0) androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(iconRes), null, Modifier.height(64.dp))
        SectionText(stringResource(messageRes))
        Button(onClick = { onOpen() }, modifier = Modifier.padding(top = 16.dp), content = rowSlot(ButtonContent(6)))
        // This button and AboutScreen's second button use the same action object and label.
        OutlinedButton(onClick = { SettingsActions(context, 3).invoke() }, content = rowSlot(ButtonContent(7)))
        TextButton(onClick = { next() }, content = rowSlot(ButtonContent(8)))
    }
}

/** Re-checks [granted] on every resume and then runs the latest [onGranted]. */
@Composable
private fun ResumeCheck(granted: (Context) -> Any?, onGranted: () -> Any?) {
    val context = LocalContext.current
    // The latest onGranted is written into a remembered state on every composition, so the effect,
    // started once per context, calls the current callback rather than the first one.
    val latest = remember { state(onGranted) }
    latest.value = onGranted
    // LifecycleResumeEffect runs the block on every resume, which is how a return from the system
    // settings screen is noticed. ScopedEffectFunction must return the pause-or-dispose result, or
    // the cast throws.
    LifecycleResumeEffect(context) { ScopedEffectFunction(granted, context, latest).invoke(this) as LifecyclePauseOrDisposeEffectResult }
}

/**
 * The package URI points the system screen at this app. startActivity throws
 * ActivityNotFoundException when no activity handles the action.
 */
private fun openSystemScreen(context: Context, action: String) =
    context.startActivity(Intent(action, Uri.parse("package:" + context.packageName)))

/** The overlay-permission screen; [textRes] by the pending choice. */
@Composable
fun OverlayPermission(textRes: Int, onGranted: () -> Any?, onBack: () -> Any?) {
    val context = LocalContext.current
    // The check is run again on every resume, through ResumeCheck.
    ResumeCheck({ Settings.canDrawOverlays(it) }, onGranted)
    Surface(Modifier.fillMaxSize()) {
        // The icon is 0, so no image is shown, and onBack becomes the dialog's final button.
        OverlayDialog(stringResource(R.string.overlay_title), textRes, 0, { openSystemScreen(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION) }, onBack)
    }
}

/** The write-settings permission screen. */
@Composable
fun PermissionScreen(onGranted: () -> Any?, onBack: () -> Any?) {
    // Fills in the write-settings texts, system action and check, and delegates to the general
    // overload.
    PermissionScreen(stringResource(R.string.write_settings_title), stringResource(R.string.write_settings_text),
        Settings.ACTION_MANAGE_WRITE_SETTINGS, { Settings.System.canWrite(it) }, onGranted, onBack)
}

/** A permission screen: the text, the button to the system's [settingsAction] screen, back. */
@Composable
fun PermissionScreen(title: String, text: String, settingsAction: String, granted: (Context) -> Any?, onGranted: () -> Any?, onBack: () -> Any?) {
    val context = LocalContext.current
    ResumeCheck(granted, onGranted)
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp)) {
            SectionTitle(title)
            SectionText(text)
            // The open and back labels are the same ButtonContent objects, 6 and 8, that
            // OverlayDialog uses.
            Button(onClick = { openSystemScreen(context, settingsAction) }, modifier = Modifier.padding(top = 16.dp), content = rowSlot(ButtonContent(6)))
            TextButton(onClick = { onBack() }, content = rowSlot(ButtonContent(8)))
        }
    }
}

/** The button that opens the write-settings permission screen. */
@Composable
fun LightPermission(onOpen: () -> Any?) {
    Button(onClick = { onOpen() }, modifier = Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.write_settings_allow)) }
}

/** Shown instead of the brightness card while the app cannot write system settings. */
@Composable
fun PermissionRequest(onOpen: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SectionText(stringResource(R.string.write_settings_text))
        LightPermission(onOpen)
    }
}

/**
 * The brightness card: a bar at [fraction]; a drag or tap reports the raw fraction of the width
 * to [onBrightnessChange] and the drag state to [onDragging]. The left [veilZone] is the veil.
 */
@Composable
fun BrightnessCard(fraction: Float, description: String, autoOn: Boolean, veilZone: Float, onDragging: (Boolean) -> Any?, onBrightnessChange: (Float) -> Any?) {
    // The track width in pixels, set by onSizeChanged. It is 0 before the first layout, and
    // calcSliderFraction returns 0 for that.
    val width = remember { mutableIntStateOf(0) }
    val label = stringResource(R.string.brightness_card)
    // Wrapped once per callback instance rather than on every composition.
    val change = remember(onBrightnessChange) { act1(onBrightnessChange) }
    // A tap reports the fraction under the finger; for example, x = 300 on a 1000 px track reports
    // 0.3. Drags go to PointerGestureHandler with the drag-state callback, the change wrapper and
    // the width state.
    Box(
        Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(16.dp)).background(Color(0x33FFFFFF))
            .onSizeChanged { width.intValue = it.width }
            .pointerInput(Unit) { detectTapGestures { change.invoke(calcSliderFraction(width, it.x)) } }
            .pointerInput(Unit, PointerGestureHandler(act1(onDragging), change, width))
            .semantics { ContentDescriptionSemantics(label, description, fraction, change).invoke(this) },
    ) {
        val content = LocalContentColor.current
        // With auto brightness on, the fill is drawn at half alpha, and the fraction is clamped to
        // 0..1 before sizing.
        Box(Modifier.fillMaxHeight().fillMaxWidth(fraction.coerceIn(0f, 1f)).background(if (autoOn) content.copy(alpha = 0.5f) else content))
        // the veil zone over the fill, which with the veil on always reaches past it
        if (veilZone > 0f) Box(Modifier.fillMaxHeight().fillMaxWidth(veilZone).background(inverse(content).copy(alpha = 0.4f)))
        // The label sits on a pill in the inverse colour, so it stays readable over both the fill
        // and the track.
        Text(description, Modifier.align(Alignment.Center).background(inverse(content), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp), fontSize = 15.sp)
    }
}

/** Calibration: take the current system level as min, mid and max; saved once 1 <= min < mid < max <= 255. */
@Composable
fun CalibrationSection(onClose: () -> Any?) {
    val context = LocalContext.current
    // Starts from the system level at the moment the section opens, or -1 if the setting cannot be
    // read. The disposable effect receives this state together with auto.
    val current = remember { mutableIntStateOf(Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)) }
    val auto = remember { state(false) }
    // -1 marks a level not yet picked, and a button shows its number only once a pick of 0 or more
    // is stored.
    val picks = remember { List(3) { mutableIntStateOf(-1) } }
    val error = remember { state(false) }
    val calibration = remember { state(null) }
    val open = remember { state(true) }
    DisposableEffect(context) { ScopedEffectFunction(context, current, auto, 3).invoke(this) as DisposableEffectResult }
    // Keyed on open: on the first run it is true and nothing happens, and when something sets it
    // to false the effect runs again and calls onClose.
    LaunchedEffect(open.value) { if (open.value == false) onClose() }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { SubsectionTitle(stringResource(R.string.calibration_title)) }
            // The close control is TabContentLambda kind 4, wired to onClose.
            slot(TabContentLambda(act(onClose), 4))()
        }
        SectionText(stringResource(R.string.calibration_text))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            val labels = intArrayOf(R.string.calibration_min, R.string.calibration_mid, R.string.calibration_max)
            // Each button passes its own index, together with the current level, all three picks,
            // the error and result states and open, to ScheduleSliderAction.
            for (i in 0..2) OutlinedButton(colors = outlineColors(), border = outline(), onClick = {
                ScheduleSliderAction(i, current, picks[0], picks[1], picks[2], error, context, act {}, calibration, open).invoke()
            }) { Text(stringResource(labels[i]) + if (picks[i].intValue >= 0) " " + picks[i].intValue else "") }
        }
        // error holds Any?, so only a stored true shows the message.
        if (error.value == true) Text(stringResource(R.string.calibration_error))
    }
}

/** The footer of the LIGHT tab: the calibration, reached while system settings are writable. */
@Composable
fun FooterAction(onClick: () -> Any?) {
    var open by remember { mutableStateOf(false) }
    TextButton(onClick = { open = !open }, modifier = Modifier.padding(top = 16.dp), colors = textColors()) { Text(stringResource(R.string.calibration_title)) }
    // Closing the section both hides it and calls onClick, every time it closes.
    if (open) CalibrationSection { open = false; onClick() }
}

/** Settings: the safety stops and the backup option, stored by PreferenceWriter. */
@Composable
fun SettingsScreen() {
    val context = LocalContext.current
    val prefs = remember { prefs(context) }
    // Each switch's state is read once from the preferences and remembered, then paired with a
    // PreferenceWriter whose kind follows its key: 0, 1 and 5.
    val options = remember {
        listOf("safety_low_battery" to 0, "safety_unplugged" to 1, "system_backup_enabled" to 5).map { (key, kind) ->
            val value = state(prefs.getBoolean(key, false))
            value to PreferenceWriter(context, value, kind)
        }
    }
    val labels = intArrayOf(R.string.settings_low_battery, R.string.settings_unplugged, R.string.settings_backup)
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp)) {
            SectionTitle(stringResource(R.string.settings_title))
            // labels is indexed in the same order as options, so the two lists must change
            // together. The writer itself is the switch's callback.
            options.forEachIndexed { i, (value, writer) -> ToggleRow(stringResource(labels[i]), value.value == true, writer) }
        }
    }
}

/** About: the version, the project page and the app's details screen. */
@Composable
fun AboutScreen() {
    val context = LocalContext.current
    // versionName can be null, and is then shown as an empty string.
    val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp)) {
            SectionTitle(stringResource(R.string.app_name))
            SectionText(stringResource(R.string.about_text, version))
            TextButton(onClick = { SettingsActions(context, 0).invoke() }) { Text(stringResource(R.string.about_web)) }
            TextButton(onClick = { SettingsActions(context, 3).invoke() }, content = rowSlot(ButtonContent(7)))
        }
    }
}

/** The TIME tab's header: what keeps the screen on and for how long, over the dawn scene. */
@Composable
fun BlockStatus(running: RunningMode?, mode: SliderMode, minutes: Int, palette: SizeInfo, onToggleDemoMode: () -> Any?, onOpenSettings: () -> Any?, onOpenAbout: () -> Any?) {
    val tagline = stringResource(if (running == null) R.string.status_off else R.string.status_on)
    // During an endless session the big text is the fixed glyph. Otherwise it is the minute count
    // from the caller: the screen timeout when no session runs, the time left when one does.
    val big = if (running != null && mode == SliderMode.ENDLESS) "\u221e" else minutes.toString()
    val description = when {
        running == null -> stringResource(R.string.status_off_description, minutes)
        mode == SliderMode.ENDLESS -> stringResource(R.string.status_endless_description)
        else -> stringResource(R.string.status_left_description, minutes)
    }
    // HomeHeader is a Java composable, so the callbacks are wrapped by act and the composer is
    // passed explicitly with changed 0.
    HomeScreenKt.HomeHeader(palette, tagline, big, description, act(onToggleDemoMode), act(onOpenSettings), act(onOpenAbout), currentComposer, 0)
}

/**
 * Indexed by SliderMode ordinal, so its order must match the enum.
 */
private val MODE_GLYPHS = arrayOf("\u263e", "\u221e", "\u23f1")

/** The TIME tab: the header, the mode chips, the custom-duration picker and the running session. */
@Composable
fun ModeSettings(running: RunningMode?, customMinutes: Int, screenTimeout: Int, notifBlocked: Boolean, onModeSelected: (SliderMode) -> Any?, onCustomMinutes: (Int) -> Any?, openNotificationSettings: () -> Any?, openSettings: () -> Any?, openAbout: () -> Any?, onToggleDemoMode: () -> Any?, modifier: Modifier) {
    val context = LocalContext.current
    // While a timed session runs, now updates every second. Without an end time the loop ends at
    // once and now keeps its first value. The running key restarts the producer whenever the
    // session changes.
    val now by produceState(SystemClock.elapsedRealtime(), running) {
        while (running?.endElapsedRealtime != null) { value = SystemClock.elapsedRealtime(); delay(1000) }
    }
    // Clamped at 0, so an end time that has just passed never shows as negative.
    val remainingMillis = running?.endElapsedRealtime?.let { (it - now).coerceAtLeast(0) } ?: 0L
    // Rounds up to whole minutes: 60 001 ms shows 2, 1 ms shows 1, and 0 shows 0.
    val remainingMinutes = ((remainingMillis + 59_999) / 60_000).toInt()
    // screenTimeout is in milliseconds and is rounded up the same way, so 30 000 gives 1. Negative
    // values count as 0.
    val timeoutMinutes = (screenTimeout.coerceAtLeast(0) + 59_999) / 60_000
    val mode = running?.mode ?: SliderMode.DEFAULT
    val minutes = if (running == null) timeoutMinutes else remainingMinutes
    // An endless session uses 720 for the scene, the picker's maximum.
    val delayMinutes = if (running != null && mode == SliderMode.ENDLESS) 720 else minutes
    // The scene is chosen again only when this minute count changes.
    val palette = HomeScreenKt.rememberSunColors(remember(delayMinutes) { DawnScenePalette.sceneAt(delayMinutes) }, currentComposer, 0, 0)
    var picking by remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize().background(Color(palette.backgroundColor.toULong())).verticalScroll(rememberScrollState())) {
        BlockStatus(running, mode, minutes, palette, onToggleDemoMode, openSettings, openAbout)
        InSceneColour(palette) { Column(Modifier.padding(24.dp)) {
            if (notifBlocked) NotifBlockedWarning(palette.textColor, openNotificationSettings)
            for (option in SliderMode.ENTRIES) {
                val label = when (option) {
                    SliderMode.DEFAULT -> stringResource(R.string.mode_default)
                    SliderMode.ENDLESS -> stringResource(R.string.mode_endless)
                    else -> stringResource(R.string.mode_custom, customMinutes)
                }
                // CUSTOM opens the picker instead of reporting a choice; the picker then reports
                // through onCustomMinutes. The same function serves both click and long press.
                val choose = { if (option == SliderMode.CUSTOM) picking = true else onModeSelected(option) }
                SettingsScreen(label, MODE_GLYPHS[option.ordinal], label, true, option == mode, choose, choose)
            }
            if (running != null) {
                val total = (running.durationMinutes ?: 0) * 60_000L
                // The stop button reports a choice of DEFAULT.
                BlockItem(stringResource(R.string.session_running), if (total > 0) stringResource(R.string.status_left_description, remainingMinutes)
                    else stringResource(R.string.status_endless_description), total > 0, total, remainingMillis, tween(1000)) { onModeSelected(SliderMode.DEFAULT) }
                // The end clock time is now plus the time left. The empty value lets InfoRow's
                // trim leave only the time.
                if (total > 0) InfoRow(stringResource(R.string.session_ends), "", System.currentTimeMillis() + remainingMillis)
                val prefs = remember { prefs(context) }
                // The low-battery note is left out when this session skipped the check. The
                // preferences are read on each composition, and only the handle is remembered.
                SkipInEditMode(prefs.getBoolean("safety_low_battery", false) && !running.lowBatterySkipped, prefs.getBoolean("safety_unplugged", false))
            } else if (screenTimeout > 0) {
                // The timeout is shown in whole seconds, so 30 000 ms shows 30.
                InfoRow(stringResource(R.string.screen_timeout), stringResource(R.string.screen_timeout_value, screenTimeout / 1000), 0)
            }
        } }
    }
    // Both outcomes close the picker, and only confirm reports the minutes.
    if (picking) ConfirmDialog(customMinutes, { picking = false; onCustomMinutes(it) }, { picking = false })
}

/** The LIGHT tab's scene: the brightness stop at or below [level]. */
private fun lightScene(level: Float): DawnScene {
    // Stops are scanned in list order and the last one at or below level wins, so the list must be
    // ascending; below every stop the dark scene stays. With stops at 0 and 0.5, level 0.7 gives
    // the 0.5 scene. Each stop's first must be a Number and its second a DawnScene, or the casts
    // throw.
    var scene = DawnScenePalette.darkScene
    for (stop in DawnScenePalette.backgroundByProgress as List<Pair<*, *>>) if ((stop.first as Number).toFloat() <= level) scene = stop.second as DawnScene
    return scene
}

/**
 * The LIGHT tab: follows the system brightness and auto mode (on resume and while shown) and
 * composes its body, SettingsScreen.java. [scrollToSlider] asks to show the edge-slider section.
 */
@Composable
fun SliderSettings(veilEnabled: Boolean, config: SliderConfig, sliderEnabled: Boolean, onSliderEnabled: (Boolean) -> Any?, onVeilEnabled: (Boolean) -> Any?, onConfigChange: (SliderConfig) -> Any?, openWriteSettings: () -> Any?, openSettings: () -> Any?, openAbout: () -> Any?, onToggleDemoMode: () -> Any?, modifier: Modifier, scrollToSlider: Boolean, onScrolled: () -> Any?) {
    val context = LocalContext.current
    // Read once here, then handed to the resume-time sync effect below.
    val canWrite = remember { state(Settings.System.canWrite(context)) }
    val auto = remember { state(false) }
    val dragging = remember { state(false) }
    // The card's fraction, 0..1, which is 0.5 before any reading.
    val level = remember { mutableFloatStateOf(0.5f) }
    val lastLevel = remember { mutableIntStateOf(-1) }
    val boxTop = remember { mutableFloatStateOf(0f) }
    val sectionY = remember { mutableFloatStateOf(0f) }
    val scroll = rememberScrollState()
    // Kind 0 runs on each resume with canWrite, and kind 1 lives for the composition with
    // dragging. Both receive level and auto.
    LifecycleResumeEffect(context) { BrightnessSettingsSync(context, canWrite, level, auto, 0).invoke(this) as LifecyclePauseOrDisposeEffectResult }
    DisposableEffect(context) { BrightnessSettingsSync(context, dragging, level, auto, 1).invoke(this) as DisposableEffectResult }
    // Scrolls only once the section's offset is known, above 0. Keying on the offset means a late
    // layout still triggers the scroll, and onScrolled lets the caller clear the request.
    LaunchedEffect(scrollToSlider, sectionY.floatValue) {
        if (scrollToSlider && sectionY.floatValue > 0f) { scroll.animateScrollTo(sectionY.floatValue.toInt()); onScrolled() }
    }
    val fraction = level.floatValue
    // For example, a fraction of 0.456 shows 46%.
    val percent = Math.round(fraction * 100)
    val palette = HomeScreenKt.rememberSunColors(lightScene(fraction), currentComposer, 0, 0)
    // With the veil on, the fraction argument is mapped into 0.2..1, so 0 gives 0.2 and 0.5 gives
    // 0.6. The Java body is then invoked directly with the current composer and changed 0.
    InSceneColour(palette) { SettingsScreen(modifier, palette, scroll, boxTop, stringResource(R.string.light_tagline), "$percent%",
        stringResource(R.string.veil_a11y, percent), act(onToggleDemoMode), act(openSettings), act(openAbout), act(openWriteSettings),
        if (veilEnabled) 0.2f + 0.8f * fraction else fraction, true, percent, "", veilEnabled, context, act1(onVeilEnabled), sliderEnabled,
        act1(onSliderEnabled), config, act1(onConfigChange), canWrite, auto, dragging, level, lastLevel, sectionY).invoke(currentComposer, 0) }
}

/** The edge the slider sits on. */
@Composable
fun SliderPositionPicker(position: SliderPosition, onSelect: (SliderPosition) -> Any?) {
    Row {
        for (option in SliderPosition.values()) {
            // The selected chip is the current position, and a click reports the chosen option.
            ChoiceChip(option == position, stringResource(POSITION_LABELS[option.ordinal])) { onSelect(option) }
        }
    }
}

/**
 * Indexed by SliderPosition ordinal, so its order must match the enum.
 */
private val POSITION_LABELS = intArrayOf(R.string.slider_left, R.string.slider_right, R.string.slider_top)

/** The slider's other options; each choice goes through UiStateUpdateLambda into a new SliderConfig. */
@Composable
fun SliderOptions(config: SliderConfig, onChange: (SliderConfig) -> Any?) {
    // A new wrapper on every composition that only forwards to onChange.
    val update = act1(onChange)
    val sizes = intArrayOf(R.string.option_short, R.string.option_medium, R.string.option_long)
    // Group index g becomes UiStateUpdateLambda kind g + 2, so the five groups use kinds 2 to 6
    // and the toggles below use 7 and 0. Reordering this list changes which field each chip
    // writes.
    val groups = listOf(
        Triple(R.string.slider_length, sizes, config.length.ordinal), Triple(R.string.slider_landscape_length, sizes, config.landscapeLength.ordinal),
        Triple(R.string.slider_thickness, intArrayOf(R.string.option_thin, R.string.option_medium, R.string.option_thick), config.thickness.ordinal),
        Triple(R.string.slider_color, intArrayOf(R.string.option_white, R.string.option_amber, R.string.option_sky), config.color.ordinal),
        Triple(R.string.slider_opacity, intArrayOf(R.string.option_low, R.string.option_medium, R.string.option_high), config.opacity.ordinal),
    )
    groups.forEachIndexed { g, (title, labels, selected) ->
        SubsectionTitle(stringResource(title))
        Row {
            for (i in labels.indices) ChoiceChip(i == selected, stringResource(labels[i])) {
                // The colour group, g = 3, passes the SliderColor itself, so its second chip
                // passes SliderColor.values()[1]. The other groups pass the option index.
                UiStateUpdateLambda(update, config, g + 2).invoke(if (g == 3) SliderColor.values()[i] else i)
            }
        }
    }
    ToggleRow(stringResource(R.string.slider_auto_hide), config.autoHide, UiStateUpdateLambda(update, config, 7))
    ToggleRow(stringResource(R.string.slider_show_percent), config.showPercent, UiStateUpdateLambda(update, config, 0))
}
