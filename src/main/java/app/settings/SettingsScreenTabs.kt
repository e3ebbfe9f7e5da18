// The tab bodies and the header, kept out of the build until the names they call compile;
// they move into SettingsScreen.kt then.
@file:Suppress("UNCHECKED_CAST")

package app.settings

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.lanleno.RunningMode
import com.bravarel.hemera.R
import kotlinx.coroutines.delay
import screen.brightness.DawnScene
import screen.brightness.DawnScenePalette
import screen.brightness.LandscapeLength
import screen.brightness.SliderColor
import screen.brightness.SliderConfig
import screen.brightness.SliderLength
import screen.brightness.SliderMode
import screen.brightness.SliderOpacity
import screen.brightness.SliderPosition
import screen.brightness.SliderThickness

/** A Function0 as the Java composables take it. */
private fun act(f: () -> Any?): functions.VoidAction = object : functions.VoidAction {
    override fun invoke(): Any { f(); return Unit }
}

/** A Function1 as the Java composables take it. */
private fun <T> act1(f: (T) -> Unit): functions.ValueAction = object : functions.ValueAction {
    override fun invoke(a: Any?): Any { f(a as T); return Unit }
}

/** The TIME tab's header: what keeps the screen on, for how long, over the dawn scene. */
@Composable
fun BlockStatus(running: RunningMode?, mode: SliderMode, minutes: Int, palette: SizeInfo, onToggleDemoMode: () -> Any?, onOpenSettings: () -> Any?, onOpenAbout: () -> Any?) {
    val tagline = stringResource(if (running == null) R.string.status_off else R.string.status_on)
    val big = if (mode == SliderMode.ENDLESS) "\u221e" else minutes.toString()
    val description = when {
        running == null -> stringResource(R.string.status_off_description, minutes)
        mode == SliderMode.ENDLESS -> stringResource(R.string.status_endless_description)
        else -> stringResource(R.string.status_left_description, minutes)
    }
    HomeScreenKt.HomeHeader(palette, tagline, big, description, act(onToggleDemoMode), act(onOpenSettings), act(onOpenAbout), runtime.UiComposer.of(currentComposer), 0)
}

/** The TIME tab: the header, the mode chips, the custom-duration picker and the running session. */
@Composable
fun ModeSettings(running: RunningMode?, customMinutes: Int, screenTimeout: Int, notifBlocked: Boolean, onModeSelected: (SliderMode) -> Any?, onCustomMinutes: (Int) -> Any?, openNotificationSettings: () -> Any?, openSettings: () -> Any?, openAbout: () -> Any?, onToggleDemoMode: () -> Any?, modifier: Modifier) {
    val context = LocalContext.current
    val now by produceState(SystemClock.elapsedRealtime(), running) {
        while (true) { value = SystemClock.elapsedRealtime(); delay(1000) }
    }
    val remainingMillis = running?.endElapsedRealtime?.let { (it - now).coerceAtLeast(0) } ?: 0L
    val remainingMinutes = ((remainingMillis + 59_999) / 60_000).toInt()
    val timeoutMinutes = ((screenTimeout.coerceAtLeast(0) + 59_999) / 60_000)
    val mode = running?.mode ?: SliderMode.DEFAULT
    val minutes = if (running == null) timeoutMinutes else remainingMinutes
    val delayMinutes = if (running == null) timeoutMinutes else if (mode == SliderMode.ENDLESS) 720 else remainingMinutes
    val palette = HomeScreenKt.rememberSunColors(remember(delayMinutes) { DawnScenePalette.sceneAt(delayMinutes) }, runtime.UiComposer.of(currentComposer), 0, 0)
    var picking by remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize().background(Color(palette.backgroundColor.toULong())).verticalScroll(rememberScrollState())) {
        BlockStatus(running, mode, minutes, palette, onToggleDemoMode, openSettings, openAbout)
        Column(Modifier.padding(24.dp)) {
            if (notifBlocked) NotifBlockedWarning(palette.textColor, openNotificationSettings)
            for (option in SliderMode.ENTRIES) {
                val label = when (option) {
                    SliderMode.DEFAULT -> stringResource(R.string.mode_default)
                    SliderMode.ENDLESS -> stringResource(R.string.mode_endless)
                    else -> stringResource(R.string.mode_custom, customMinutes)
                }
                val choose = { if (option == SliderMode.CUSTOM) picking = true else onModeSelected(option) }
                SettingsScreen(label, MODE_GLYPHS[option.ordinal], label, true, option == mode, choose, choose)
            }
            if (running != null) {
                val total = (running.durationMinutes ?: 0) * 60_000L
                BlockItem(stringResource(R.string.session_running), if (total > 0) stringResource(R.string.status_left_description, remainingMinutes)
                    else stringResource(R.string.status_endless_description), total > 0, total, remainingMillis, tween(1000)) { onModeSelected(SliderMode.DEFAULT) }
                if (total > 0) InfoRow(stringResource(R.string.session_ends), "", System.currentTimeMillis() + remainingMillis)
                val prefs = context.getSharedPreferences("hemera_prefs", 0)
                SkipInEditMode(prefs.getBoolean("safety_low_battery", false) && !running.lowBatterySkipped, prefs.getBoolean("safety_unplugged", false))
            } else {
                InfoRow(stringResource(R.string.screen_timeout), stringResource(R.string.screen_timeout_value, screenTimeout / 1000), 0)
            }
        }
    }
    if (picking) ConfirmDialog(customMinutes, { picking = false; onCustomMinutes(it) }, { picking = false })
}

private val MODE_GLYPHS = arrayOf("\u263e", "\u221e", "\u23f1")

/** The LIGHT tab's scene: the brightness stop at or below [level]. */
private fun lightScene(level: Float): DawnScene {
    var scene = DawnScenePalette.darkScene
    for (stop in DawnScenePalette.backgroundByProgress as List<h4.f>) if ((stop.d as Number).toFloat() <= level) scene = stop.e as DawnScene
    return scene
}

/**
 * The LIGHT tab: follows the system brightness and auto mode (on resume and while shown) and
 * composes its body, SettingsScreen.java. [scrollToSlider] asks to show the edge-slider section.
 */
@Composable
fun SliderSettings(veilEnabled: Boolean, config: SliderConfig, sliderEnabled: Boolean, onSliderEnabled: (Boolean) -> Any?, onVeilEnabled: (Boolean) -> Any?, onConfigChange: (SliderConfig) -> Any?, openWriteSettings: () -> Any?, openSettings: () -> Any?, openAbout: () -> Any?, onToggleDemoMode: () -> Any?, modifier: Modifier, scrollToSlider: Boolean, onScrolled: () -> Any?) {
    val context = LocalContext.current
    val canWrite = remember { e0.b1_2.of(mutableStateOf(Settings.System.canWrite(context))) }
    val auto = remember { e0.b1_2.of(mutableStateOf(false)) }
    val dragging = remember { e0.b1_2.of(mutableStateOf(false)) }
    val level = remember { e0.i1_2(mutableFloatStateOf(0.5f)) }
    val lastLevel = remember { e0.j1_2(mutableIntStateOf(-1)) }
    val boxTop = remember { e0.i1_2(mutableFloatStateOf(0f)) }
    val sectionY = remember { e0.i1_2(mutableFloatStateOf(0f)) }
    val scroll = rememberScrollState()
    LifecycleResumeEffect(context) { BrightnessSettingsSync(context, canWrite, level, auto, 0).invoke(this) as androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult }
    DisposableEffect(context) { BrightnessSettingsSync(context, dragging, level, auto, 1).invoke(this) as androidx.compose.runtime.DisposableEffectResult }
    LaunchedEffect(scrollToSlider, sectionY.floatValue) {
        if (scrollToSlider && sectionY.floatValue > 0f) { scroll.animateScrollTo(sectionY.floatValue.toInt()); onScrolled() }
    }
    val fraction = level.floatValue
    val position = if (veilEnabled) 0.2f + 0.8f * fraction else fraction
    val percent = Math.round(fraction * 100)
    val palette = HomeScreenKt.rememberSunColors(lightScene(fraction), runtime.UiComposer.of(currentComposer), 0, 0)
    SettingsScreen(ui.Modifier.of(modifier), palette, foundation.ScrollPosition.of(scroll), boxTop, stringResource(R.string.light_tagline), "$percent%",
        stringResource(R.string.veil_a11y, percent), act(onToggleDemoMode), act(openSettings), act(openAbout), act(openWriteSettings), position, true, percent,
        "", veilEnabled, context, act1(onVeilEnabled), sliderEnabled, act1(onSliderEnabled), config,
        act1(onConfigChange), canWrite, auto, dragging, level, lastLevel, sectionY).invoke(runtime.UiComposer.of(currentComposer), 0)
}

/** The edge the slider sits on. */
@Composable
fun SliderPositionPicker(position: SliderPosition, onSelect: (SliderPosition) -> Any?) {
    Row {
        for (option in SliderPosition.values()) {
            FilterChip(option == position, { onSelect(option) }, { Text(stringResource(POSITION_LABELS[option.ordinal])) }, Modifier.padding(end = 8.dp))
        }
    }
}

private val POSITION_LABELS = intArrayOf(R.string.slider_left, R.string.slider_right, R.string.slider_top)

/** The slider's other options; each choice goes through UiStateUpdateLambda into a new SliderConfig. */
@Composable
fun SliderOptions(config: SliderConfig, onChange: (SliderConfig) -> Any?) {
    val update = act1(onChange)
    @Composable
    fun choices(title: Int, labels: IntArray, selected: Int, mode: Int, value: (Int) -> Any) {
        SubsectionTitle(stringResource(title))
        Row {
            for (i in labels.indices) FilterChip(i == selected, { UiStateUpdateLambda(update, config, mode).invoke(value(i)) },
                { Text(stringResource(labels[i])) }, Modifier.padding(end = 8.dp))
        }
    }
    val sizes = intArrayOf(R.string.option_short, R.string.option_medium, R.string.option_long)
    choices(R.string.slider_length, sizes, config.length.ordinal, 2) { it }
    choices(R.string.slider_landscape_length, sizes, config.landscapeLength.ordinal, 3) { it }
    choices(R.string.slider_thickness, intArrayOf(R.string.option_thin, R.string.option_medium, R.string.option_thick), config.thickness.ordinal, 4) { it }
    choices(R.string.slider_color, intArrayOf(R.string.option_white, R.string.option_amber, R.string.option_sky), config.color.ordinal, 5) { SliderColor.values()[it] }
    choices(R.string.slider_opacity, intArrayOf(R.string.option_low, R.string.option_medium, R.string.option_high), config.opacity.ordinal, 6) { it }
    ToggleRow(stringResource(R.string.slider_auto_hide), config.autoHide, { UiStateUpdateLambda(update, config, 7).invoke(it) })
    ToggleRow(stringResource(R.string.slider_show_percent), config.showPercent, { UiStateUpdateLambda(update, config, 0).invoke(it) })
}
