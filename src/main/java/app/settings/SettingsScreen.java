/*
 * Builds the settings screen as a Compose content lambda. A full-size box holds a vertically
 * scrolling column with the header, then a padded column of brightness controls and slider
 * options, and finally a Surface. Every input arrives through the constructor. Callbacks given to
 * child composables are cached in the composer's remembered slots and rebuilt only when the values
 * they capture change. When autoBrightnessState is false, a permission request replaces the
 * brightness controls and the footer action is left out. Each startReusableNode must be matched by
 * an endNode in nesting order.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.Applier;

import com.bravarel.hemera.R;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import foundation.BasicModifiers;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import graphics.ColorValue;
import graphics.Shapes;
import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import foundation.BackgroundKt;
import layout.Sizing;
import layout.Spacing;
import androidx.compose.foundation.layout.Arrangement;
import material.TextViews;
import runtime.ComposeSupport;
import measure.PlacementModifiers;
import androidx.compose.ui.Modifier;
import layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import common.StringResources;
import screen.brightness.SliderConfig;
import screen.brightness.SliderPosition;
import androidx.compose.ui.text.font.FontFamily;
import theme.AppFonts;
import ui.Alignments;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeNodeStatics;

public final class SettingsScreen implements Function2 {
    public final Modifier modifier;
    /**
     * Supplies textColor and backgroundColor for the screen and is passed on to the header.
     */
    public final SizeInfo palette;
    /**
     * Scroll state of the main column. It is also the key for rebuilding the title box's onPlaced
     * callback.
     */
    public final ScrollState safetyGateLite;
    /**
     * Bound into both the outer box's onPlaced callback and the title box's placement callback.
     */
    public final MutableFloatState brightnessLevel;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final Function0 icon;
    public final Function0 onIconClick;
    public final Function0 onActionClick;
    public final Function0 onSecondaryClick;
    public final float normalYFraction;
    /**
     * Chooses the card's hint: the formatted veil_a11y string with hintArg when true, the plain
     * accessibilityText when false.
     */
    public final boolean showAccessibilityHint;
    public final int hintArg;
    public final String accessibilityText;
    /**
     * Drives the veil toggle's checked value and the card's dim amount of 0.2 or 0. It is also a
     * key for the brightness-change callback.
     */
    public final boolean autoHideEnabled;
    public final Context context;
    public final Function1 onToggleChanged;
    public final boolean sliderEnabled;
    public final Function1 onSliderEnabledChanged;
    public final SliderConfig sliderConfig;
    public final Function1 onConfigChanged;
    /**
     * Read at both permission gates: false shows PermissionRequest instead of the controls and
     * drops the footer action.
     */
    public final MutableState autoBrightnessState;
    /**
     * Read for the card's third argument and as the auto-brightness toggle's value. That toggle's
     * kind 4 PreferenceWriter writes back into this same state.
     */
    public final MutableState lowBatteryState;
    /**
     * Bound once into the remembered StateUpdater that the card receives as its change callback.
     */
    public final MutableState unpluggedState;
    /**
     * Shared by the brightness-change callback and the footer action.
     */
    public final MutableFloatState brightnessModeState;
    public final MutableIntState sliderConfigState;
    public final MutableFloatState sliderEnabledState;

    public SettingsScreen(Modifier modifier, SizeInfo palette, ScrollState safetyGateLite, MutableFloatState brightnessLevel, String title, String subtitle, String summary, Function0 icon, Function0 onIconClick, Function0 onActionClick, Function0 onSecondaryClick, float normalYFraction, boolean showAccessibilityHint, int hintArg, String accessibilityText, boolean autoHideEnabled, Context context, Function1 onToggleChanged, boolean sliderEnabled, Function1 onSliderEnabledChanged, SliderConfig sliderConfig, Function1 onConfigChanged, MutableState autoBrightnessState, MutableState lowBatteryState, MutableState unpluggedState, MutableFloatState brightnessModeState, MutableIntState sliderConfigState, MutableFloatState sliderEnabledState) {
        this.modifier = modifier;
        this.palette = palette;
        this.safetyGateLite = safetyGateLite;
        this.brightnessLevel = brightnessLevel;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.icon = icon;
        this.onIconClick = onIconClick;
        this.onActionClick = onActionClick;
        this.onSecondaryClick = onSecondaryClick;
        this.normalYFraction = normalYFraction;
        this.showAccessibilityHint = showAccessibilityHint;
        this.hintArg = hintArg;
        this.accessibilityText = accessibilityText;
        this.autoHideEnabled = autoHideEnabled;
        this.context = context;
        this.onToggleChanged = onToggleChanged;
        this.sliderEnabled = sliderEnabled;
        this.onSliderEnabledChanged = onSliderEnabledChanged;
        this.sliderConfig = sliderConfig;
        this.onConfigChanged = onConfigChanged;
        this.autoBrightnessState = autoBrightnessState;
        this.lowBatteryState = lowBatteryState;
        this.unpluggedState = unpluggedState;
        this.brightnessModeState = brightnessModeState;
        this.sliderConfigState = sliderConfigState;
        this.sliderEnabledState = sliderEnabledState;
    }

    /**
     * The Integer carries change flags. The body runs only when shouldExecute allows it; otherwise
     * the whole group is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SizeInfo palette = this.palette;
        long textColor = palette.textColor;
        long background = palette.backgroundColor;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // argsChanged is false only when the low two bits are exactly 2, as in 2 or 6 but not 3.
        // Bit 0 goes to shouldExecute as a separate flag.
        boolean argsChanged = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(argsChanged, forceFlag)) {
            Modifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            // The caller's modifier is chained before fillMaxSize, so the outer box fills its
            // constraints after whatever the caller applied.
            Modifier rootModifier = modifier.then(fillMaxSize);
            Alignment boxAlignment = Alignments.topStart;
            // Top-start alignment without propagating minimum constraints. The same arguments give
            // the title box its policy later.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // outer box node
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeNodeStatics.Constructor;
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. Every node below follows the same pattern.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeNodeStatics.SetMeasurePolicy;
            // Policy, locals and hash are pushed in this order for every node, then ApplyInitial,
            // then the modifier.
            ComposeSupport.setNodeValue(composer, boxPolicy, setPolicy);
            Function2 setLocals = ComposeNodeStatics.SetLocalMap;
            ComposeSupport.setNodeValue(composer, locals, setLocals);
            Integer integer = hashCode;
            Function2 setHash = ComposeNodeStatics.SetHash;
            ComposeSupport.setNodeValue(composer, integer, setHash);
            Function1 updateHash = ComposeNodeStatics.ApplyInitial;
            ComposeSupport.applyNodeUpdate(composer, updateHash);
            Function2 setModifier = ComposeNodeStatics.SetModifier;
            ComposeSupport.setNodeValue(composer, materialized, setModifier);
            // The background goes on a fresh fill-max-size chain rather than the caller's
            // modifier, and that chain becomes the base of the scrolling column's modifier.
            Modifier backgroundModifier = BackgroundKt.background(fillMaxSize, background, Shapes.RECTANGLE);
            Object remembered = composer.rememberedValue();
            MutableFloatState brightnessLevel = this.brightnessLevel;
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no key, so this StateUpdater stays bound to the first
            // brightnessLevel instance for as long as the slot lives.
            if (remembered == empty) {
                remembered = new StateUpdater(4, brightnessLevel);
                composer.updateRememberedValue(remembered);
            }
            Modifier placedModifier = PlacementModifiers.onPlaced(backgroundModifier, (Function1) remembered);
            ScrollState scrollPosition = this.safetyGateLite;
            // The scroll state comes from the caller, so the position outlives this lambda's
            // invocations and is shared with the title box's callback.
            Modifier scrollModifier = BasicModifiers.verticalScroll(placedModifier, scrollPosition);
            Arrangement.Vertical top = Arrangements.TOP;
            Alignment.Horizontal start = Alignments.COLUMN_START;
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // scrolling column node
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, columnPolicy, setPolicy);
            ComposeSupport.setNodeValue(composer, columnLocals, setLocals);
            ComposeSupport.setNodeValue(composer, columnHash, setHash);
            ComposeSupport.applyNodeUpdate(composer, updateHash);
            ComposeSupport.setNodeValue(composer, columnMaterialized, setModifier);
            // The header is the first child of the scrolling column, so it scrolls with the
            // content.
            HomeScreenKt.HomeHeader(palette, this.title, this.subtitle, summary, icon, onIconClick, onActionClick, composer, 0);
            float horizontalPadding = 24;
            Modifier base = Modifier.Companion;
            // horizontalPadding fills the first and third of the four values, and 8 and 32 fill
            // the second and fourth.
            Modifier paddedModifier = Spacing.padding(base, horizontalPadding, 8, horizontalPadding, 32);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // padded content column node
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, innerPolicy, setPolicy);
            ComposeSupport.setNodeValue(composer, innerLocals, setLocals);
            ComposeSupport.setNodeValue(composer, innerHash, setHash);
            ComposeSupport.applyNodeUpdate(composer, updateHash);
            ComposeSupport.setNodeValue(composer, innerMaterialized, setModifier);
            State autoBrightness = autoBrightnessState;
            boolean booleanValue = (Boolean) autoBrightness.getValue();
            Context context = this.context;
            MutableFloatState modeLevel = brightnessModeState;
            // Replace groups with distinct keys keep each branch's remembered slots apart, so a
            // change in permission state does not hand one branch's cached callbacks to the other.
            if (!booleanValue) {
                composer.startReplaceGroup(-1314044287);
                SettingsScreenKt.PermissionRequest(onSecondaryClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1313889566);
                String hintText;
                // Each branch gets its own group, so the stringResource call in one branch does
                // not shift slots when the flag flips.
                if (showAccessibilityHint) {
                    composer.startReplaceGroup(-1704949382);
                    hintText = StringResources.formattedStringResource(R.string.veil_a11y, new Object[]{hintArg}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1704947726);
                    composer.endReplaceGroup();
                    hintText = accessibilityText;
                }
                MutableState lowBattery = lowBatteryState;
                boolean lowBatteryOn = (Boolean) lowBattery.getValue();
                boolean autoHide = this.autoHideEnabled;
                float dimAmount = autoHide ? 0.2F : 0.0F;
                Object changeRemembered = composer.rememberedValue();
                if (changeRemembered == empty) {
                    changeRemembered = new StateUpdater(5, unpluggedState);
                    composer.updateRememberedValue(changeRemembered);
                }
                Function1 onChange = (Function1) changeRemembered;
                // Uses | rather than || so both change checks always run. Each check records its
                // value in a composer slot, and skipping one would misalign the later slots.
                boolean handlerChanged = composer.changed(autoHide) | composer.changedInstance(context);
                Object handlerRemembered = composer.rememberedValue();
                // Rebuilds the brightness-change callback on first composition or when autoHide or
                // the context instance changes.
                if (handlerChanged || handlerRemembered == empty) {
                    handlerRemembered = new ProgressAlphaUpdater(autoHide, context, modeLevel, sliderConfigState);
                    composer.updateRememberedValue(handlerRemembered);
                }
                Function1 onBrightnessChange = (Function1) handlerRemembered;
                // The card receives the remembered callbacks, so their identity holds across
                // recompositions until their keys change.
                SettingsScreenKt.BrightnessCard(this.normalYFraction, hintText, lowBatteryOn, dimAmount, onChange, onBrightnessChange, composer, 24576);
                Spacing.spacer(composer, SizeKt.height(base, 14));
                String autoLabel = StringResources.stringResource(R.string.light_auto, composer);
                boolean autoOn = (Boolean) lowBattery.getValue();
                boolean contextChanged = composer.changedInstance(context);
                Object writerRemembered = composer.rememberedValue();
                MutableState autoState;
                // The writer is reused until the context instance changes. autoState ends up as
                // lowBattery on both paths.
                if (!contextChanged && writerRemembered != empty) {
                    autoState = lowBattery;
                } else {
                    writerRemembered = new PreferenceWriter(context, autoState = lowBattery, 4);
                    composer.updateRememberedValue(writerRemembered);
                }
                SettingsScreenKt.ToggleRow(autoLabel, autoOn, (Function1) writerRemembered, null, composer, 0, 8);
                // The note shows only while that state is true, and the kind 4 writer sets it even
                // when the system write is refused.
                if ((Boolean) autoState.getValue()) {
                    composer.startReplaceGroup(-1312958326);
                    Spacing.spacer(composer, SizeKt.height(base, 10));
                    String noteText = StringResources.stringResource(R.string.light_auto_note, composer);
                    long noteColor = ColorValue.copyAlpha(textColor, 0.75F);
                    FontFamily noteFont = AppFonts.MAIN;
                    TextViews.text(noteText, null, noteColor, TextUnitKt.getSp(13), null, noteFont, 0L, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer,
                            12607488, 48, 259946);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1323033481);
                    composer.endReplaceGroup();
                }
                Spacing.spacer(composer, SizeKt.height(base, 10));
                String veilLabel = StringResources.stringResource(R.string.veil_toggle, composer);
                String veilSubtitle = StringResources.stringResource(R.string.veil_toggle_sub, composer);
                // The veil toggle hands changes straight to onToggleChanged with no remembered
                // wrapper.
                SettingsScreenKt.ToggleRow(veilLabel, autoHide, onToggleChanged, veilSubtitle, composer, 0, 0);
                composer.endReplaceGroup();
            }
            Spacing.spacer(composer, SizeKt.height(base, 36));
            // A change of scroll state rebuilds the title box's placement callback, which also
            // captures brightnessLevel and sliderEnabledState.
            boolean scrollChanged = composer.changed(scrollPosition);
            Object anchorRemembered = composer.rememberedValue();
            if (scrollChanged || anchorRemembered == empty) {
                anchorRemembered = new ScopedEffectFunction(scrollPosition, brightnessLevel, sliderEnabledState, 1);
                composer.updateRememberedValue(anchorRemembered);
            }
            // The callback sits on the title box only, so it reports that box's placement within
            // the scrolling column.
            Modifier titleModifier = PlacementModifiers.onPlaced(base, (Function1) anchorRemembered);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // section title box node
            int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, titlePolicy, setPolicy);
            ComposeSupport.setNodeValue(composer, titleLocals, setLocals);
            ComposeSupport.setNodeValue(composer, titleHash, setHash);
            ComposeSupport.applyNodeUpdate(composer, updateHash);
            ComposeSupport.setNodeValue(composer, titleMaterialized, setModifier);
            SettingsScreenKt.SectionTitle(StringResources.stringResource(R.string.light_edge_title, composer), composer, 0);
            // Closes the title box, so the following spacer and text belong to the padded column.
            composer.endNode();
            Spacing.spacer(composer, SizeKt.height(base, 10));
            SettingsScreenKt.SectionText(StringResources.stringResource(R.string.slider_section_text, composer), composer, 0);
            float sectionGap = 16;
            Spacing.spacer(composer, SizeKt.height(base, sectionGap));
            String enableLabel = StringResources.stringResource(R.string.slider_enable, composer);
            boolean sliderEnabled = this.sliderEnabled;
            SettingsScreenKt.ToggleRow(enableLabel, sliderEnabled, onSliderEnabledChanged, null, composer, 0, 8);
            SliderConfig sliderConfig = this.sliderConfig;
            Function1 onConfigChanged = this.onConfigChanged;
            // The position picker and long-press hint appear only while the slider is enabled. The
            // empty group keeps the slot layout stable when it is off.
            if (sliderEnabled) {
                composer.startReplaceGroup(-1311163705);
                SettingsScreenKt.SubsectionTitle(StringResources.stringResource(R.string.slider_position_title, composer), composer, 0);
                SliderPosition position = sliderConfig.position;
                // Keyed on both the config callback and the config value, so a new config rebuilds
                // the picker's callback instead of reusing a stale copy.
                boolean configChanged = composer.changed(onConfigChanged) | composer.changed(sliderConfig);
                Object selectorRemembered = composer.rememberedValue();
                if (configChanged || selectorRemembered == empty) {
                    selectorRemembered = new UiStateUpdateLambda(onConfigChanged, sliderConfig, 1);
                    composer.updateRememberedValue(selectorRemembered);
                }
                SettingsScreenKt.SliderPositionPicker(position, (Function1) selectorRemembered, composer, 0);
                Spacing.spacer(composer, SizeKt.height(base, sectionGap));
                SettingsScreenKt.SectionText(StringResources.stringResource(R.string.slider_long_press_hint, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1323033481);
                composer.endReplaceGroup();
            }
            Spacing.spacer(composer, SizeKt.height(base, 12));
            String runningNote = StringResources.stringResource(R.string.slider_running_note, composer);
            long runningColor = ColorValue.copyAlpha(textColor, 0.75F);
            FontFamily runningFont = AppFonts.MAIN;
            // Shown whether or not the slider is enabled.
            TextViews.text(runningNote, null, runningColor, TextUnitKt.getSp(13), null, runningFont, 0L, null, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, 12607488, 48,
                    259946);
            // Both branches open a group that the shared endReplaceGroup after them closes.
            if (sliderEnabled) {
                composer.startReplaceGroup(-1704838208);
                // SliderOptions comes after the running note, so the note sits between the
                // position section and the remaining options.
                SettingsScreenKt.SliderOptions(sliderConfig, onConfigChanged, composer, 0);
            } else {
                composer.startReplaceGroup(-1323033481);
            }
            composer.endReplaceGroup();
            if ((Boolean) autoBrightness.getValue()) {
                composer.startReplaceGroup(-1310290311);
                // Rebuilt only when the context instance changes. The callback also captures
                // brightnessModeState.
                boolean footerChanged = composer.changedInstance(context);
                Object footerRemembered = composer.rememberedValue();
                if (footerChanged || footerRemembered == empty) {
                    footerRemembered = new DeferredCall(context, 4, modeLevel);
                    composer.updateRememberedValue(footerRemembered);
                }
                SettingsScreenKt.FooterAction((Function0) footerRemembered, composer, 0);
            } else {
                composer.startReplaceGroup(-1323033481);
            }
            composer.endReplaceGroup();
            // Closes the padded column and then the scrolling column, so the Surface below becomes
            // the last child of the outer box.
            composer.endNode();
            composer.endNode();
            HomeScreenKt.Surface(background, null, composer, 0);
            composer.endNode();
        } else {
            // Nothing changed and nothing forced, so the whole group, with its nodes and
            // remembered values, is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
