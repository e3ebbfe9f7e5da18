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
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import com.bravarel.hemera.service.KeepScreenOnService
import app.lanleno.BatteryStatus
import com.bravarel.hemera.R
import screen.brightness.BrightnessCalibration
import screen.brightness.SliderMode
import screen.brightness.TabKind
import java.text.DateFormat
import java.util.Date

private const val PREFS = "hemera_prefs"
private const val SLIDER_SERVICE = "com.bravarel.hemera.service.BrightnessSliderService"

/** The "about" and "settings" destinations' content. */
@JvmField val LambdaArrowIcon = o0.e_2(-1210263433, false, ScreenEntry(0))
@JvmField val LambdaCheckIcon = o0.e_2(1874937974, false, ScreenEntry(1))

private val glyphs: List<@Composable () -> Unit> = listOf({ Text("\u2713") }, { Text("\u2212") }, { Text("\u2715") }, { Text("+") })

/** Icon-button labels: confirm, minus, close, plus. */
@JvmField val LambdaSliderHint = o0.e_2(-1, false, glyphs[0])
@JvmField val LambdaDividerLine = o0.e_2(-2, false, glyphs[1])
@JvmField val LambdaCloseIcon = o0.e_2(-3, false, glyphs[2])
@JvmField val LambdaSectionDivider = o0.e_2(-4, false, glyphs[3])

private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

/** True while the app's notifications are off: the TIME tab then warns that sessions run unseen. */
fun shouldRequestNotifications(context: Context): Boolean =
    !NotificationManagerCompat.from(context).areNotificationsEnabled()

/** Battery percent and charging state from the sticky battery broadcast (-1 when unknown). */
private fun batteryStatus(context: Context): BatteryStatus {
    val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return BatteryStatus(-1, false)
    val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    val percent = if (level >= 0 && scale > 0) level * 100 / scale else -1
    return BatteryStatus(percent, battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0)
}

/** The low-battery safety stop would end a session started now (same rule as PowerReceiver). */
fun isBatteryLow(context: Context): Boolean {
    val prefs = prefs(context)
    if (!prefs.getBoolean("safety_low_battery", false)) return false
    val battery = batteryStatus(context)
    return !battery.charging && battery.percent >= 0 && battery.percent <= prefs.getInt("safety_low_battery_threshold", 15)
}

/**
 * Starts a keep-screen-on mode (DEFAULT stops the session). Asks first, in this order: the
 * notification permission (once), the overlay permission, the low-battery prompt. A choice that
 * waits for a permission is kept in [pendingChoice] by name and resumed afterwards.
 */
fun applyKeepScreenOn(context: Context, navController: NavHostController, launcher: ActivityResultLauncher<String>, pendingChoice: MutableState<*>, lowBatteryPending: MutableState<*>, mode: SliderMode, skipLowBattery: Boolean) {
    val intent = Intent(context, KeepScreenOnService::class.java)
    if (mode == SliderMode.DEFAULT) {
        context.stopService(intent)
        return
    }
    val prefs = prefs(context)
    if (Build.VERSION.SDK_INT >= 33 && !prefs.getBoolean("notif_requested", false) &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        prefs.edit().putBoolean("notif_requested", true).apply()
        (pendingChoice as MutableState<Any?>).value = mode.name
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return
    }
    if (!Settings.canDrawOverlays(context)) {
        (pendingChoice as MutableState<Any?>).value = mode.name
        navController.navigate("overlayPermission")
        return
    }
    if (!skipLowBattery && isBatteryLow(context)) {
        (lowBatteryPending as MutableState<Any?>).value = mode
        return
    }
    val minutes = if (mode == SliderMode.CUSTOM) prefs.getInt("custom_minutes", 15) else 0
    ContextCompat.startForegroundService(context, intent.setAction("com.bravarel.hemera.action.START")
        .putExtra("mode", mode.name).putExtra("durationMinutes", minutes).putExtra("skipLowBattery", skipLowBattery))
}

/** Shows [tab] and remembers it under "last_tab" for the next start. */
fun selectTab(context: Context, tabState: MutableState<*>, tab: TabKind) {
    (tabState as MutableState<Any?>).value = tab
    prefs(context).edit().putString("last_tab", tab.name).apply()
}

private fun sliderIntent(context: Context) = Intent().setClassName(context, SLIDER_SERVICE)

/** Turns the edge slider on once the overlay and write-settings permissions are held. */
fun enableSlider(context: Context, navController: NavHostController, launcher: ActivityResultLauncher<String>, pendingChoice: MutableState<*>, sliderEnabled: MutableState<*>) {
    val route = if (!Settings.canDrawOverlays(context)) "overlayPermission"
    else if (!Settings.System.canWrite(context)) "writeSettingsPermission" else null
    if (route != null) {
        (pendingChoice as MutableState<Any?>).value = "SLIDER"
        navController.navigate(route)
        return
    }
    prefs(context).edit().putBoolean("slider_enabled", true).apply()
    (sliderEnabled as MutableState<Any?>).value = true
    ContextCompat.startForegroundService(context, sliderIntent(context))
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
}

/** Fraction of the track width at pointer [x], within 0..1. */
fun calcSliderFraction(trackWidth: IntState, x: Float): Float =
    if (trackWidth.intValue <= 0) 0f else (x / trackWidth.intValue).coerceIn(0f, 1f)

/** Stores the three calibration levels, which the slider's mapping then uses. */
fun saveCalibration(context: Context, onSaved: () -> Any?, calibrationState: MutableState<*>, calibration: BrightnessCalibration) {
    prefs(context).edit().putInt("slider_calibration_min", calibration.min).putInt("slider_calibration_half", calibration.half)
        .putInt("slider_calibration_max", calibration.max).apply()
    (calibrationState as MutableState<Any?>).value = calibration
    onSaved()
}

/** Custom minutes are kept between 5 and 720 in steps of 5. */
fun roundMinutes(minutes: Int): Int = (Math.round(minutes / 5.0f) * 5).coerceIn(5, 720)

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

/** A settings row with a switch and an optional subtitle. */
@Composable
fun ToggleRow(label: String, checked: Boolean, onToggle: (Boolean) -> Any?, description: String? = null) {
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = { onToggle(it) }).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, fontSize = 16.sp)
            if (description != null) Text(description, fontSize = 13.sp)
        }
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** A read-only row: a title, a value and, when [time] is set, the clock time it refers to. */
@Composable
fun InfoRow(title: String, value: String, time: Long) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, Modifier.weight(1f), fontSize = 15.sp)
        Text(if (time > 0) value + " · " + DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time)) else value, fontSize = 15.sp)
    }
}

/** The running session: its name, what is left, a progress bar and the stop button. */
@Composable
fun BlockItem(title: String, remaining: String, timed: Boolean, totalMillis: Long, remainingMillis: Long, spec: AnimationSpec<Float>, onStop: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        InfoRow(title, remaining, 0)
        if (timed && totalMillis > 0) {
            val progress by animateFloatAsState((remainingMillis.toFloat() / totalMillis).coerceIn(0f, 1f), spec, label = "session")
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        }
        OutlinedButton(onClick = { onStop() }, modifier = Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.session_stop)) }
    }
}

/** The session notes, left out of previews: kept on until stopped, or stopped by the safety rules. */
@Composable
fun SkipInEditMode(lowBatteryStop: Boolean = false, unpluggedStop: Boolean = false) {
    if (LocalInspectionMode.current) return
    if (lowBatteryStop) SectionText(stringResource(R.string.session_note_battery))
    if (unpluggedStop) SectionText(stringResource(R.string.session_note_unplugged))
}

/** A keep-screen-on option chip. */
@Composable
fun SettingsScreen(label: String, iconName: String, description: String, enabled: Boolean, selected: Boolean, onClick: () -> Any?, onLongClick: () -> Any?) {
    Surface(
        color = if (selected) Color(0xFFFFD54F) else Color(0x22FFFFFF),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(homeShape())
            .combinedClickable(enabled = enabled, onLongClick = { onLongClick() }, onClick = { onClick() })
            .semantics { contentDescription = description },
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(iconName, fontSize = 18.sp, modifier = Modifier.padding(end = 12.dp))
            Text(label, fontSize = 16.sp)
        }
    }
}

private fun homeShape() = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)

/** Warns that the app's notifications are off; the button opens their settings. */
@Composable
fun NotifBlockedWarning(textColor: Long, onOpen: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(R.string.notif_blocked), color = Color(textColor.toULong()), fontSize = 14.sp)
        TextButton(onClick = { onOpen() }) { Text(stringResource(R.string.notif_blocked_open)) }
    }
}

/** The custom-duration picker: minutes in steps of 5 and 60, kept within 5-720. */
@Composable
fun ConfirmDialog(initialMinutes: Int, onConfirm: (Int) -> Any?, onDismiss: () -> Any?) {
    var minutes by remember { mutableIntStateOf(roundMinutes(initialMinutes)) }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onConfirm(minutes) }) { Text(stringResource(R.string.picker_start)) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.picker_cancel)) } },
        title = { Text(stringResource(R.string.picker_title)) },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.picker_minutes, minutes), fontSize = 28.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (step in intArrayOf(-60, -5, 5, 60)) {
                        OutlinedButton(onClick = { minutes = (minutes + step).coerceIn(5, 720) }) {
                            Text(if (step < 0) "\u2212" + -step else "+$step")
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
    if (mode == null || charging || tab == TabKind.LIGHT) return
    val context = LocalContext.current
    val percent = remember(mode) { batteryStatus(context).percent }
    AlertDialog(
        onDismissRequest = { onDismiss(); next() },
        confirmButton = { TextButton(onClick = { onConfirm(); next() }) { Text(stringResource(R.string.low_battery_start)) } },
        dismissButton = { TextButton(onClick = { onCancel(); next() }) { Text(stringResource(R.string.picker_cancel)) } },
        title = { Text(stringResource(R.string.low_battery_title, stringResource(R.string.slider_percent, percent))) },
        text = { Text(stringResource(R.string.low_battery_text)) },
    )
}

/** Why the app needs to draw over other apps, with the way to the system screen or app info. */
@Composable
fun OverlayDialog(title: String, messageRes: Int, iconRes: Int, onOpen: () -> Any?, next: () -> Any?) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        SectionTitle(title)
        if (iconRes != 0) androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(iconRes), null, Modifier.height(64.dp))
        SectionText(stringResource(messageRes))
        Button(onClick = { onOpen() }, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.overlay_open_settings)) }
        OutlinedButton(onClick = { SettingsActions(context, 3).invoke() }) { Text(stringResource(R.string.overlay_open_app_info)) }
        TextButton(onClick = { next() }) { Text(stringResource(R.string.overlay_cancel)) }
    }
}

/** Re-checks [granted] on every resume and then runs [onGranted] (the latest one). */
@Composable
private fun ResumeCheck(granted: (Context) -> Any?, onGranted: () -> Any?) {
    val context = LocalContext.current
    val latest = rememberUpdatedState(onGranted)
    LifecycleResumeEffect(context) {
        if (granted(context) == true) latest.value()
        onPauseOrDispose { }
    }
}

/** The overlay-permission screen; text by the pending choice. */
@Composable
fun OverlayPermission(textRes: Int, onGranted: () -> Any?, onBack: () -> Any?) {
    val context = LocalContext.current
    ResumeCheck({ Settings.canDrawOverlays(it) }, onGranted)
    Surface(Modifier.fillMaxSize()) {
        OverlayDialog(stringResource(R.string.overlay_title), textRes, 0, {
            context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
        }, onBack)
    }
}

/** The write-settings permission screen. */
@Composable
fun PermissionScreen(onGranted: () -> Any?, onBack: () -> Any?) {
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
            Button(onClick = { context.startActivity(Intent(settingsAction, Uri.parse("package:" + context.packageName))) },
                modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.overlay_open_settings)) }
            TextButton(onClick = { onBack() }) { Text(stringResource(R.string.overlay_cancel)) }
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
 * The brightness card: a horizontal bar showing [fraction]; dragging or tapping reports the raw
 * fraction to [onBrightnessChange] and the drag state to [onDragging]. With the veil on, the left
 * [veilZone] of the bar is the veil.
 */
@Composable
fun BrightnessCard(fraction: Float, description: String, autoOn: Boolean, veilZone: Float, onDragging: (Boolean) -> Any?, onBrightnessChange: (Float) -> Any?) {
    val width = remember { mutableIntStateOf(0) }
    val label = stringResource(R.string.brightness_card)
    Box(
        Modifier.fillMaxWidth().height(56.dp).clip(homeShape()).background(Color(0x33FFFFFF))
            .onSizeChanged { width.intValue = it.width }
            .pointerInput(Unit) {
                detectTapGestures { onBrightnessChange(calcSliderFraction(width, it.x)) }
            }
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = { onDragging(true); onBrightnessChange(calcSliderFraction(width, it.x)) },
                    onDragEnd = { onDragging(false) },
                    onDragCancel = { onDragging(false) },
                ) { change, _ -> onBrightnessChange(calcSliderFraction(width, change.position.x)) }
            }
            .semantics {
                contentDescription = label
                progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f)
                setProgress { onBrightnessChange(it); true }
            },
    ) {
        if (veilZone > 0f) Box(Modifier.fillMaxHeight().fillMaxWidth(veilZone).background(Color(0x55000000)))
        Box(Modifier.fillMaxHeight().fillMaxWidth(fraction.coerceIn(0f, 1f)).background(if (autoOn) Color(0x88FFD54F) else Color(0xFFFFD54F)))
        Text(description, Modifier.align(Alignment.Center), fontSize = 15.sp)
    }
}

/** Calibration: take the current system level as min, mid and max; saved once all three are valid. */
@Composable
fun CalibrationSection(onSaved: () -> Any?) {
    val context = LocalContext.current
    val picks = remember { intArrayOf(-1, -1, -1) }
    var error by remember { mutableStateOf(false) }
    val calibration = remember { mutableStateOf<BrightnessCalibration?>(null) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        SubsectionTitle(stringResource(R.string.calibration_title))
        SectionText(stringResource(R.string.calibration_text))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            val labels = intArrayOf(R.string.calibration_min, R.string.calibration_mid, R.string.calibration_max)
            for (i in 0..2) OutlinedButton(onClick = {
                picks[i] = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
                error = false
                if (picks.all { it >= 0 }) {
                    val result = calibrationOf(picks[0], picks[1], picks[2])
                    if (result == null) error = true else saveCalibration(context, onSaved, calibration, result)
                    picks.fill(-1)
                }
            }) { Text(stringResource(labels[i])) }
        }
        if (error) Text(stringResource(R.string.calibration_error), color = Color(0xFFFF8A80))
    }
}

/** A calibration from three picked levels, or null unless 1 <= min < mid < max <= 255 (min raised to 1). */
fun calibrationOf(min: Int, mid: Int, max: Int): BrightnessCalibration? {
    val low = maxOf(1, min)
    return if (low < mid && mid < max && max <= 255) BrightnessCalibration(low, mid, max) else null
}

/** The footer of the LIGHT tab: calibration, reached while system settings are writable. */
@Composable
fun FooterAction(onClick: () -> Any?) {
    var open by remember { mutableStateOf(false) }
    TextButton(onClick = { open = !open }, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.calibration_title)) }
    if (open) CalibrationSection { open = false; onClick() }
}

/** Settings: the safety stops and the backup option. */
@Composable
fun SettingsScreen() {
    val context = LocalContext.current
    val prefs = remember { prefs(context) }
    val lowBattery = remember { mutableStateOf(prefs.getBoolean("safety_low_battery", false)) }
    val unplugged = remember { mutableStateOf(prefs.getBoolean("safety_unplugged", false)) }
    val backup = remember { mutableStateOf(prefs.getBoolean("system_backup_enabled", false)) }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp)) {
            SectionTitle(stringResource(R.string.settings_title))
            ToggleRow(stringResource(R.string.settings_low_battery), lowBattery.value, { set(context, lowBattery, "safety_low_battery", it) },
                stringResource(R.string.settings_low_battery_sub))
            ToggleRow(stringResource(R.string.settings_unplugged), unplugged.value, { set(context, unplugged, "safety_unplugged", it) })
            ToggleRow(stringResource(R.string.settings_backup), backup.value, { set(context, backup, "system_backup_enabled", it) })
        }
    }
}

private fun set(context: Context, state: MutableState<Boolean>, key: String, value: Boolean) {
    state.value = value
    prefs(context).edit().putBoolean(key, value).apply()
}

/** About: the version, the project page and the app's details screen. */
@Composable
fun AboutScreen() {
    val context = LocalContext.current
    val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp)) {
            SectionTitle(stringResource(R.string.app_name))
            SectionText(stringResource(R.string.about_text, version))
            TextButton(onClick = { SettingsActions(context, 0).invoke() }) { Text(stringResource(R.string.about_web)) }
            TextButton(onClick = { SettingsActions(context, 3).invoke() }) { Text(stringResource(R.string.overlay_open_app_info)) }
        }
    }
}
