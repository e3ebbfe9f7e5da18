/*
 * Builds the app's root composable. It remembers the shared states read from hemera_prefs and the
 * system settings, and wires one permission launcher whose results reach the resume action through
 * a Ref. Effects run on resume, for a requested mode and for the edge-slider extra. AppNavGraph
 * gets the states to build the NavHost graph, and a low-battery prompt is shown over it. Intent
 * extras are used once and then dropped through onIntentHandled.
 */
package com.bravarel.hemera

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.lanleno.ScreenFlows
import app.settings.AppNavGraph
import app.settings.BrightnessSettingsFunction
import app.settings.LaunchAction
import app.settings.NavHomeLambda
import app.settings.PickerDialog
import app.settings.ScopedEffectFunction
import app.settings.SettingsActions
import app.settings.SettingsSyncTask
import app.settings.SliderOrVeilAction
import app.settings.shouldRequestNotifications
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import navigation.AppNavController
import screen.brightness.SliderMode
import screen.brightness.TabKind
import util.SliderMathKt

/** Opens the LIGHT tab at the edge-slider settings (sent by the edge slider's long press). */
const val EXTRA_EDGE_SLIDER = "com.bravarel.hemera.extra.EDGE_SLIDER"

/** A keep-screen-on mode (a SliderMode name) to start when the app opens. */
const val EXTRA_MODE = "com.bravarel.hemera.extra.MODE"

/**
 * The app's root: the states, launcher and pending-action holder that AppNavGraph hands to the
 * screens (in its constructor's order), the effects that run for the whole app, and the NavHost.
 * [intent] is the intent the activity was (re)started with; [onIntentHandled] drops its extras.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HemeraApp(intent: Intent?, onIntentHandled: () -> Unit) {
    val context = LocalContext.current
    // Remembered, so the preferences are fetched only once; the toggles elsewhere write to this
    // same hemera_prefs file.
    val prefs = remember { context.getSharedPreferences("hemera_prefs", Context.MODE_PRIVATE) }
    val nav = remember { AppNavController(context) }
    val tab = remember { SettingsActions(context, 2).invoke() as MutableState<Any?> }
    // a choice waiting for a permission round trip: "SLIDER", "VEIL" or a mode name
    val pending = remember { mutableStateOf<Any?>(null) }
    // a mode waiting for the low-battery prompt
    val lowBattery = remember { mutableStateOf<Any?>(null) }
    val notifRequest = remember { mutableStateOf<Any?>(shouldRequestNotifications(context)) }
    val customMinutes = remember { mutableIntStateOf(prefs.getInt("custom_minutes", 15)) }
    // A value of -1 means the setting is absent, because getInt returns the given default in that
    // case.
    val screenTimeout = remember { mutableIntStateOf(Settings.System.getInt(context.contentResolver, "screen_off_timeout", -1)) }
    val veil = remember { mutableStateOf<Any?>(prefs.getBoolean("veil_enabled", false)) }
    val slider = remember { mutableStateOf<Any?>(prefs.getBoolean("slider_enabled", false)) }
    val config = remember { mutableStateOf<Any?>(SliderMathKt.loadSliderConfig(context)) }
    val scrollToSlider = remember { mutableStateOf<Any?>(false) }
    val session = (ScreenFlows.session as StateFlow<Any?>).collectAsState()
    // what resumes the pending choice after a permission round trip, for the permission screens
    // and the notification-permission result
    val resume = remember { Ref.ObjectRef<Any?>() }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        // The permission result, granted or not, goes to ScopedEffectFunction kind 0 together with
        // the Ref and notifRequest.
        ScopedEffectFunction(context, resume, notifRequest, 0).invoke(it)
    }
    val resumeAction = remember(launcher) { SliderOrVeilAction(pending, context, nav, launcher, slider, veil, tab) }
    // Reassigned on every composition, so the Ref always holds the action built for the current
    // launcher.
    resume.element = resumeAction
    // Each wrapper is kept in remember so the lambda keeps its identity across recompositions.
    val toggleDemoMode = remember { action { prefs.edit().putBoolean("demo_mode_active", !prefs.getBoolean("demo_mode_active", false)).apply() } }
    val onScrolled = remember { action { scrollToSlider.value = false } }
    val handled = remember(onIntentHandled) { action(onIntentHandled) }

    // Runs each time the lifecycle reaches resumed, and hands BrightnessSettingsFunction the
    // notification, timeout and slider states.
    LifecycleResumeEffect(Unit) {
        (BrightnessSettingsFunction(context, notifRequest, screenTimeout, slider) as (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult)(this)
    }
    // Null when the extra is missing or names no SliderMode entry.
    val requested = intent?.getStringExtra(EXTRA_MODE)?.let { name -> SliderMode.entries.firstOrNull { it.name == name } }
    // Keyed on the mode: a new intent with another mode restarts this effect, and clearing the
    // intent restarts it with null.
    LaunchedEffect(requested) {
        (SettingsSyncTask(requested, handled, context, tab, nav, launcher, pending, lowBattery, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // True only when the extra is present and set to true.
    val edge = intent?.getBooleanExtra(EXTRA_EDGE_SLIDER, false) == true
    LaunchedEffect(edge) {
        // Setting scrollToSlider makes the graph rebuild with scroll true before the extras are
        // dropped.
        val onDone = action { scrollToSlider.value = true; onIntentHandled() }
        (NavHomeLambda(if (edge) TabKind.LIGHT else null, onDone, nav, context, tab, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    val scroll = scrollToSlider.value == true
    // Keyed on scroll because the flag is fixed into the graph when it is built; onScrolled sets
    // it back to false, which rebuilds the graph once more.
    val graph = remember(scroll, launcher) {
        NavGraphBuilder(nav.navigatorProvider, "home", null).also {
            AppNavGraph(nav, tab, context, pending, launcher, lowBattery, toggleDemoMode, scroll, onScrolled,
                session, customMinutes, screenTimeout, notifRequest, veil, config, slider, resume).invoke(it)
        }.build()
    }
    MaterialTheme(colorScheme = darkColorScheme()) {
        NavHost(nav, graph)
        // the low-battery prompt for a mode waiting in lowBattery; "start anyway" is LaunchAction
        val waiting = lowBattery.value as SliderMode?
        val clear = action { lowBattery.value = null }
        // The same clear is passed twice, and the last callback does nothing.
        PickerDialog(waiting, clear, tab.value as TabKind, LaunchAction(waiting, lowBattery, context, nav, launcher, pending), false, clear, action {})
    }
}

/** A Kotlin block as the app's Function0. */
private fun action(body: () -> Unit) = object : () -> Any {
    // Returns Unit as Any so the wrapper fits the app's Function0, which has to return a value.
    override fun invoke(): Any {
        body()
        return Unit
    }
}
