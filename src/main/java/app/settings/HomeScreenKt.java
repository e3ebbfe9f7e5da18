/*
 * Composes the home screen's top hero and its overflow menu, and derives the animated colors and
 * sun position the hero is drawn with. rememberSunColors turns a DawnScene into a SizeInfo holding
 * animated colors and a sun offset. HomeHeader reads a SizeInfo to lay out the sun disc, ground
 * band, horizon line, title, tagline and big number, and calls MoreMenu for the top-end button.
 * Animation specs start from rememberAnimationSpec, so a system animator duration scale of zero
 * makes them snap. Each composable follows the restart-group pattern: compute change bits, skip
 * when nothing changed, then register a lambda that can run the call again.
 */
package app.settings;

import android.provider.Settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.text.font.FontFamily;
import anim.AnimSpecs;
import anim.AnimateFloatKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.graphics.ColorKt;

import shape.CornerRadius;
import material.IconKt;
import material.MenuItemKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.SnapSpec;

import coloranim.AnimateColorKt;

import com.bravarel.hemera.R;

import common.StringResources;
import composable.ComposableLambda;
import composable.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.animation.core.SpringSpec;
import foundation.BackgroundKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import gestures.ClickableKt;
import graphics.ColorValue;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.InsetsHolder;
import layout.PaddingKt;
import layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import node.ComposeNodeStatics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import material.TextViews;
import androidx.compose.ui.res.PainterResources_androidKt;
import platform.CompositionLocals;
import pointer.PointerInputModifierKt;
import androidx.compose.runtime.State;
import runtime.ComposeSupport;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import shape.RoundedShape;
import screen.brightness.DawnScene;
import androidx.compose.foundation.layout.BoxKt;
import semantics.SemanticsModifierKt;
import shape.CircleShapes;
import text.FontWeights;
import graphics.Shapes;
import theme.TextColors;
import theme.TextStyles;
import semantics.RoleRef;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.WeakHashMap;

public abstract class HomeScreenKt {
    public static final RoundedShape homeShape = new RoundedShape(new CornerRadius(22));
    /**
     * Height of the hero box. With sunAreaHeight it fixes the ground band, which starts at 276 and
     * is 336 - 276 = 60 tall.
     */
    public static final float heroHeight = 336;
    public static final float sunAreaHeight = 276;
    /**
     * Diameter of the sun disc, which is positioned vertically by SizeInfo.sunTop.
     */
    public static final float sunSize = 180;
    /**
     * Easing shared by every tween that rememberAnimationSpec returns.
     */
    public static final CubicBezierEasing easing = new CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f);

    /**
     * Draws a 48-square button that opens a dropdown with settings and about entries. The open
     * flag lives in a remembered MutableState, so it survives recomposition. changedFlags holds
     * three bits per parameter: slot 0 is tint (mask 6), slot 1 is onOpenSettings (48) and slot 2
     * is onOpenAbout (384).
     */
    public static final void MoreMenu(long tint, Function0 onOpenSettings, Function0 onOpenAbout, Composer composer, int changedFlags) {
        int dirty;
        int onOpenSettingsBits;
        int tintBits;
        composer.startRestartGroup(377096706);
        // When the caller left a slot's bits at zero, the composer compares the value itself and
        // records 4 for changed or 2 for unchanged. Nonzero caller bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            if (composer.changed(tint)) {
                tintBits = 4;
            } else {
                tintBits = 2;
            }
            dirty = changedFlags | tintBits;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            if (composer.changedInstance(onOpenSettings)) {
                onOpenSettingsBits = 32;
            } else {
                onOpenSettingsBits = 16;
            }
            dirty |= onOpenSettingsBits;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onOpenAbout) ? 256 : 128;
        }
        // The unchanged bits of the three slots are 2 | 16 | 128 = 146, and 147 adds bit 1. So
        // (dirty & 147) == 146 means nothing changed and no run is forced, and only then is the
        // body skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The first composition stores a false flag. Later compositions get the same state
            // object back, because the remember calls below run in the same order every time.
            Object rememberedValue = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (rememberedValue == emptyKey) {
                rememberedValue = ComposeSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            String stringResource = StringResources.stringResource(R.string.menu_more, composer);
            Modifier baseModifier = Modifier.Companion;
            Modifier size = SizeKt.size(baseModifier, 48);
            RoleRef interactionSourceHolder = new RoleRef(0);
            // The click handler is created once and reused. MenuStateSetter kind 2 sets the flag
            // to true, which opens the dropdown.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyKey) {
                rememberedValue2 = new MenuStateSetter(mutableState, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier clickable = ClickableKt.clickable(size, false, false, interactionSourceHolder, (Function0) rememberedValue2, 10);
            // The semantics lambda is rebuilt only when the resolved menu string differs from the
            // remembered one.
            boolean changed = composer.changed(stringResource);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptyKey) {
                rememberedValue3 = new ContentDescriptionLabel(stringResource, 6);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier semantics = SemanticsModifierKt.semantics(clickable, (Function1) rememberedValue3);
            // The box centers its single child, a 26-square icon, inside the 48-square click
            // target.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            Function0 functions2 = ComposeNodeStatics.Constructor;
            // Emit the box node that hosts the menu icon
            composer.startNode();
            // createNode builds the node on first insertion, and useNode reuses the existing node
            // on recomposition. The setters below write to the current node, so they must run
            // after one of these two calls.
            if (composer.getInserting()) {
                composer.createNode(functions2);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, measurePolicy, ComposeNodeStatics.SetMeasurePolicy);
            ComposeSupport.setNodeValue(composer, localMap, ComposeNodeStatics.SetLocalMap);
            ComposeSupport.setNodeValue(composer, hashCode, ComposeNodeStatics.SetHash);
            ComposeSupport.applyNodeUpdate(composer, ComposeNodeStatics.ApplyInitial);
            ComposeSupport.setNodeValue(composer, materialize, ComposeNodeStatics.SetModifier);
            // tint's two bits (mask 6) are shifted left by 9 into Icon's slot 3 (mask 7168), so 4
            // becomes 2048 and 2 becomes 1024. The rest of the word is a fixed constant.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_more_vert, composer, 0), SizeKt.size(baseModifier, 26), tint, composer, 440 | ((dirty << 9) & 7168));
            composer.endNode();
            // Read after the button node is closed, so the dropdown is emitted as a sibling of the
            // button box. Reading the state here subscribes this scope to it, so a tap triggers
            // recomposition with the menu open.
            boolean booleanValue = (Boolean) mutableState.getValue();
            long containerColor = TextColors.secondary;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyKey) {
                // Dismiss handler. Kind 3 falls into MenuStateSetter's default branch, which sets
                // the flag back to false.
                rememberedValue4 = new MenuStateSetter(mutableState, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 onDismiss = (Function0) rememberedValue4;
            // The menu content gets the same state object, so the item handlers it builds refer to
            // the flag this menu reads.
            ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(62740711, new SettingsMenuContent(onOpenSettings, onOpenAbout, mutableState), composer);
            MenuItemKt.DropdownMenu(booleanValue, onDismiss, null, 0L, null, null, Shapes.RECTANGLE, containerColor, 0.0f, 0.0f, composableLambda, composer, 14155824);
        } else {
            // No slot changed, so the previous output is reused.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the caller's changedFlags, not the computed dirty, so change flags are
            // worked out again on each restart.
            endRestartGroup.updateScope(new HomeScreenMoreMenuBlock(tint, onOpenSettings, onOpenAbout, changedFlags, 2));
        }
    }

    /**
     * Lays out the hero: a full-width box placed below the status bar, heroHeight tall and
     * clipped. Its children are stacked in call order, so later ones draw over earlier ones.
     * sizeInfo is read before the null checks, and a null text or callback argument throws before
     * any group starts. Slots: sizeInfo 6, tagline 48, bigNumber 384, bigNumberDescription 3072,
     * onToggleDemoMode 24576, onOpenSettings 196608, onOpenAbout 1572864.
     */
    public static final void HomeHeader(SizeInfo sizeInfo, String tagline, String bigNumber, String bigNumberDescription, Function0 onToggleDemoMode, Function0 onOpenSettings, Function0 onOpenAbout, Composer composer, int changedFlags) {
        int dirty;
        long textColor = sizeInfo.textColor;
        Intrinsics.checkNotNullParameter(tagline, "tagline");
        Intrinsics.checkNotNullParameter(bigNumber, "bigNumber");
        Intrinsics.checkNotNullParameter(bigNumberDescription, "bigNumberDescription");
        Intrinsics.checkNotNullParameter(onToggleDemoMode, "onToggleDemoMode");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        Intrinsics.checkNotNullParameter(onOpenAbout, "onOpenAbout");
        composer.startRestartGroup(265198031);
        if ((changedFlags & 6) == 0) {
            if (composer.changed(sizeInfo)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The three strings are always compared, whatever bits the caller passed for slots 1 to 3.
        // The results (16/32, 128/256, 1024/2048) are ORed onto those caller bits.
        dirty = dirty | (composer.changed(tagline) ? 32 : 16) | (composer.changed(bigNumber) ? 256 : 128) | (composer.changed(bigNumberDescription) ? 2048 : 1024);
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.changedInstance(onToggleDemoMode) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onOpenAbout) ? 1048576 : 524288;
        }
        // 599186 is the unchanged bit of all seven slots (2+16+128+1024+8192+65536+524288). With
        // bit 1 added, giving 599187, the body is skipped only when every slot is unchanged and no
        // run is forced.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // The haptic feedback source from the composition, passed to the title's gesture
            // handler.
            Object haptic = composer.consume(CompositionLocals.hapticFeedback);
            // Shifting right by 12 moves onOpenSettings' bits (65536/131072) to 16/32 and
            // onOpenAbout's bits (524288/1048576) to 128/256. These are MoreMenu's slots 1 and 2.
            int menuFlags = dirty >> 12;
            // Wrapping the callback in updated state lets the remembered gesture handler reach the
            // newest onToggleDemoMode without being rebuilt when only the callback instance
            // changes.
            State toggleState = ComposeSupport.rememberUpdatedState(onToggleDemoMode, composer);
            Modifier baseModifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            WeakHashMap weakHashMap = InsetsHolder.views;
            // The hero starts below the status bar inset, so every offset inside it is measured
            // from there.
            Modifier insetsPadding = PaddingKt.insetsPadding(fillMaxWidth, InsetsHolder.current(composer).statusBars);
            float heroHeightDp = heroHeight;
            // Clipping keeps children that are offset past the box edges, such as the sun disc
            // when sunTop moves it, from drawing outside the hero.
            Modifier clipped = ClipKt.clipToBounds(SizeKt.height(insetsPadding, heroHeightDp));
            Alignment topStart = Alignments.topStart;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, clipped);
            ComposeUiNode.Companion.getClass();
            Function0 functions2 = ComposeNodeStatics.Constructor;
            // Emit the outer hero box node
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(functions2);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeStatics.SetMeasurePolicy;
            ComposeSupport.setNodeValue(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeNodeStatics.SetLocalMap;
            ComposeSupport.setNodeValue(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeNodeStatics.SetHash;
            ComposeSupport.setNodeValue(composer, hash, setHash);
            Function1 applyInitial = ComposeNodeStatics.ApplyInitial;
            ComposeSupport.applyNodeUpdate(composer, applyInitial);
            Function2 setModifier = ComposeNodeStatics.SetModifier;
            ComposeSupport.setNodeValue(composer, materialize, setModifier);
            Alignment topCenter = Alignments.topCenter;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier sunAligned = boxScope.align(baseModifier, topCenter);
            float sunTop = sizeInfo.sunTop;
            float zero = 0;
            // Sun disc
            BoxKt.Box(BackgroundKt.background(SizeKt.size(PaddingKt.offset(sunAligned, zero, sunTop), sunSize), sizeInfo.sunColor, CircleShapes.circle), composer, 0);
            Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            float sunAreaHeightDp = sunAreaHeight;
            // Ground band, offset down by 276 and 60 tall. It is drawn after the disc, so it
            // covers any part of the sun that reaches below 276.
            Modifier ground = SizeKt.height(PaddingKt.offset(fillMaxWidth2, zero, sunAreaHeightDp), heroHeightDp - sunAreaHeightDp);
            long background = sizeInfo.backgroundColor;
            Shape rectangle = Shapes.RECTANGLE;
            // Ground below the sun, then a thin horizon line
            BoxKt.Box(BackgroundKt.background(ground, background, rectangle), composer, 0);
            // Horizon: a strip 3 high at the same offset of 276, in the text color, drawn over the
            // ground's top edge.
            BoxKt.Box(BackgroundKt.background(SizeKt.height(PaddingKt.offset(SizeKt.fillMaxWidth(baseModifier, 1.0f), zero, sunAreaHeightDp), 3), textColor, rectangle), composer, 0);
            String stringResource = StringResources.stringResource(R.string.app_name, composer);
            long titleColor = sizeInfo.textColor;
            FontFamily titleFont = TextStyles.titleFont;
            // The title uses 44sp size, -1.5sp letter spacing and 44sp line height, in bold
            // titleFont.
            long sp = TextUnitKt.getSp(44);
            FontWeight bold = FontWeights.bold;
            long em = TextUnitKt.getSp(-1.5d);
            long sp2 = TextUnitKt.getSp(44);
            float titleInset = 24;
            Modifier titleOffset = PaddingKt.offset(baseModifier, titleInset, titleInset);
            // The handler is rebuilt only when the haptic feedback or the state holder changes.
            boolean changed = composer.changedInstance(haptic) | composer.changed(toggleState);
            Object rememberedValue = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyKey) {
                rememberedValue = new GestureHandler(haptic, (MutableState) toggleState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The app name text carries the pointer input built from the haptic source and the
            // toggle state.
            TextViews.text(stringResource, PointerInputModifierKt.pointerInput(titleOffset, (PointerInputEventHandler) rememberedValue), titleColor, sp, bold, titleFont, em, null, sp2, 0, false, 0, 0, null, composer, 14180352, 48, 259624);
            Alignment topEnd = Alignments.topEnd;
            // The menu box is aligned top end, then moved 12 in from the right edge and 22 down.
            Modifier menuOffset = PaddingKt.offset(boxScope.align(baseModifier, topEnd), -12, 22);
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, menuOffset);
            // Emit the box node that holds the overflow menu
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(functions2);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, measurePolicy2, setMeasurePolicy);
            ComposeSupport.setNodeValue(composer, localMap2, setLocalMap);
            ComposeSupport.setNodeValue(composer, hashCode2, setHash);
            ComposeSupport.applyNodeUpdate(composer, applyInitial);
            ComposeSupport.setNodeValue(composer, materialize2, setModifier);
            // Only MoreMenu's slots 1 and 2 are passed (mask 1008 covers bits 16 to 512). Slot 0
            // is zero, so MoreMenu compares the tint itself.
            MoreMenu(sizeInfo.textColor, onOpenSettings, onOpenAbout, composer, menuFlags & 1008);
            composer.endNode();
            // The tagline is drawn in the text color at 85% alpha.
            long copyAlpha = ColorValue.copyAlpha(textColor, 0.85f);
            long sp3 = TextUnitKt.getSp(15);
            long sp4 = TextUnitKt.getSp(20);
            // The tagline sits 76 down with 24 of horizontal padding. (dirty >> 3) & 14 moves
            // tagline's 16/32 bits to 2/4 in the text call's slot 0.
            TextViews.text(tagline, PaddingKt.padding(PaddingKt.offset(baseModifier, zero, 76), titleInset, 0.0f, 2), copyAlpha, sp3, null, titleFont, 0L, null, sp4, 0, false, 0, 0, null, composer, ((dirty >> 3) & 14) | 12607536, 48, 259944);
            long numberColor = sizeInfo.textColor;
            FontFamily descFont = TextStyles.descFont;
            long sp5 = TextUnitKt.getSp(34);
            FontWeight medium = FontWeights.medium;
            Modifier numberOffset = PaddingKt.offset(boxScope.align(baseModifier, topEnd), -24, 230);
            // True only when bigNumberDescription was reported changed, meaning 2048 within mask
            // 7168. Because the string is always compared above, these bits hold 1024 or 2048 plus
            // any bits the caller passed.
            boolean descriptionChanged = (dirty & 7168) == 2048;
            Object rememberedValue2 = composer.rememberedValue();
            if (descriptionChanged || rememberedValue2 == emptyKey) {
                rememberedValue2 = new ContentDescriptionLabel(bigNumberDescription, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            // (dirty >> 6) & 14 moves bigNumber's 128/256 bits to 2/4 in the text call's slot 0.
            // The text is aligned top end and offset 24 in and 230 down.
            TextViews.text(bigNumber, SemanticsModifierKt.semantics(numberOffset, (Function1) rememberedValue2), numberColor, sp5, medium, descFont, 0L, null, 0L, 0, false, 0, 0, null, composer, ((dirty >> 6) & 14) | 14180352, 0, 261928);
            // Closes the outer hero box. Every child emitted since its startNode belongs to it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the caller's changedFlags, so all slots are compared again on each
            // restart.
            endRestartGroup.updateScope(new SettingsSectionContent(sizeInfo, tagline, bigNumber, bigNumberDescription, onToggleDemoMode, onOpenSettings, onOpenAbout, changedFlags));
        }
    }

    /**
     * Draws a full-width box as tall as the status bar inset, filled with color. ORing in 48 sets
     * slot 1's bits, so the test (dirty & 19) != 18 runs the body when color changed (4 instead of
     * 2) or when bit 1 forces a run.
     */
    public static final void Surface(long color, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1953682105);
        int dirty = (composer.changed(color) ? 4 : 2) | changedFlags | 48;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier baseModifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            WeakHashMap weakHashMap = InsetsHolder.views;
            BoxKt.Box(BackgroundKt.background(PaddingKt.insetsHeight(fillMaxWidth, InsetsHolder.current(composer).statusBars), color, Shapes.RECTANGLE), composer, 0);
            // After a run, the restart lambda receives the empty Modifier rather than the one
            // passed in.
            modifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the caller's changedFlags, so color is compared again on every
            // restart.
            endRestartGroup.updateScope(new SliderPanelContent(color, modifier, changedFlags));
        }
    }

    /**
     * Animates the scene's background, sun and text colors and the sun offset toward the DawnScene
     * targets, and returns the current frame as a new SizeInfo. The animated states are read
     * before returning, so the calling scope recomposes on every frame while an animation runs.
     */
    public static final SizeInfo rememberSunColors(DawnScene sunState, Composer composer, int changedFlags, int defaults) {
        int duration;
        // Bit 2 of defaults selects 600 ms, otherwise 150. Bit 4 makes text follow that duration,
        // otherwise text takes 700. For example, defaults = 6 gives 600/600, and defaults = 0 gives 150/700.
        if ((defaults & 2) != 0) {
            duration = 600;
        } else {
            duration = 150;
        }
        int textDuration = (defaults & 4) != 0 ? duration : 700;
        State animateColorAsState = AnimateColorKt.animateColorAsState(ColorKt.Color(sunState.background), rememberAnimationSpec(duration, composer), "background", composer, 384);
        State animateColorAsState2 = AnimateColorKt.animateColorAsState(ColorKt.Color(sunState.sun), rememberAnimationSpec(duration, composer), "sun", composer, 384);
        State animateColorAsState3 = AnimateColorKt.animateColorAsState(ColorKt.Color(sunState.text), rememberAnimationSpec(textDuration, composer), "text", composer, 384);
        // The sun target is raised by 24 from the scene's value. For example, a sunTop of 100
        // becomes 76.
        float sunTop = sunState.sunTop - 24.0f;
        // The sun offset uses the color duration, not the text duration.
        AnimationSpec animSpec = rememberAnimationSpec(duration, composer);
        // The shared default spec is swapped for a remembered spring with a small visibility threshold
        if (animSpec == AnimateFloatKt.defaultSpring) {
            // Each branch opens a replaceable group with its own key, so the slot table lines up
            // whichever branch runs on the next composition.
            composer.startReplaceableGroup(1144115775);
            boolean changed = composer.changed(0.01f);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = AnimSpecs.spring(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            animSpec = (SpringSpec) rememberedValue;
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1144225701);
            composer.endReplaceableGroup();
        }
        State animateFloatAsState = AnimateFloatKt.animateFloatAsState(sunTop, AnimSpecs.floatConverter, animSpec, null, "sunTop", composer, 24576, 0);
        // The three colors and the offset are this frame's values, in the order background, sun,
        // text, offset.
        return new SizeInfo(((ColorValue) animateColorAsState.getValue()).value, ((ColorValue) animateColorAsState2.getValue()).value, ((ColorValue) animateColorAsState3.getValue()).value, ((Number) animateFloatAsState.getValue()).floatValue());
    }

    /**
     * Returns a SnapSpec when the global animator duration scale is 0, so animations jump straight
     * to their targets. Otherwise it returns a tween of durationMillis with no delay on the shared
     * easing. A missing setting reads as 1.0. The setting is read on every call, so a change takes
     * effect at the next composition.
     */
    public static final AnimationSpec rememberAnimationSpec(int durationMillis, Composer composer) {
        // Animations switched off in the system settings
        if (Settings.Global.getFloat(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            return new SnapSpec();
        }
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
