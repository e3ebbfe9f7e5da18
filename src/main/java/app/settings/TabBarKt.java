/*
 * Compose UI for a full-screen layout: a content area above a bottom tab bar with two tabs, time
 * and light. TabBar emits a column holding a weighted box for the caller's content and a row
 * marked as a selectable group. Each tab is drawn by TabItem, with a remembered StateAction built
 * from onSelect as its click action. Both composables follow the same restart-group pattern: work
 * out dirty bits from argument changes, skip if nothing changed, otherwise emit layout nodes by
 * hand, then register a restart lambda (DragHandler or AnimatedFunction) that reruns them with the
 * same arguments.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.bravarel.hemera.R;

import common.StringResources;

import composable.ComposableLambda;

import foundation.BackgroundKt;

import gestures.ClickableKt;

import graphics.Shapes;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.InsetsHolder;
import layout.PaddingKt;
import layout.SizeKt;
import layout.Sizing;
import layout.Spacing;

import material.IconKt;
import material.TextViews;

import node.ComposeNodeStatics;

import runtime.ComposeSupport;

import screen.brightness.TabKind;

import semantics.RoleRef;
import semantics.SelectableGroup;

import text.FontWeights;

import theme.AppFonts;

import ui.Alignments;

public abstract class TabBarKt {
  /**
   * Packed colours: one for the bar background, and two that tint both the icon and the label of
   * selected and unselected tabs.
   */
  public static final long backgroundColor = ColorKt.Color(-15070718);
  public static final long selectedTint = ColorKt.Color(4294955583L);
  public static final long unselectedTint = ColorKt.Color(3019898879L);

  /**
   * Each parameter gets a 3-bit slot in the change bits above bit 0, which forces execution. The
   * value is 4 when selected changed and 2 when it did not, 32 or 16 for onSelect. content is
   * never checked with the composer, so its slot comes only from the caller's changed.
   */
  public static final void TabBar(final TabKind selected, final Function1 onSelect, final ComposableLambda content, Composer composer, final int changed) {
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(onSelect, "onSelect");
    composer.startRestartGroup(-245855309);
    // Mask 0x93 keeps bit 0 plus the low bit of the first three slots, and 146 means all three are
    // Same with no force. Example: selected same (2), onSelect new (32) and changed 0 give 34, and
    // 34 & 0x93 is 2, so the body runs.
    int dirty = (composer.changed(selected.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      Modifier fillMaxSize = layout.Sizing.FILL_MAX_SIZE;
      // The outer column fills the screen and stacks children from the top, so the content box
      // comes first and the tab row sits under it.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.COLUMN_START, composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
      ComposeUiNode.Companion.getClass();
      Function0 constructor = ComposeNodeStatics.Constructor;
      // Every node is emitted the same way. Start a reusable node, then create it on first
      // composition or reuse the existing one later. Next apply the measure policy, composition
      // locals, key hash and modifier, emit any children, and close with endNode.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeNodeStatics.SetMeasurePolicy;
      ComposeSupport.setNodeValue(composer, columnPolicy, setMeasurePolicy);
      Function2 setLocalMap = ComposeNodeStatics.SetLocalMap;
      ComposeSupport.setNodeValue(composer, localMap, setLocalMap);
      Function2 setKeyHash = ComposeNodeStatics.SetHash;
      ComposeSupport.setNodeValue(composer, keyHash, setKeyHash);
      Function1 applyKeyHash = ComposeNodeStatics.ApplyInitial;
      ComposeSupport.applyNodeUpdate(composer, applyKeyHash);
      Function2 setModifier = ComposeNodeStatics.SetModifier;
      ComposeSupport.setNodeValue(composer, columnModifier, setModifier);
      // With the constant weight 1.0 this check always passes.
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      // Content area, weighted to take the remaining height
      Modifier weightModifier = SizeKt.fillMaxWidth(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 1.0F);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
      int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeSupport.setNodeValue(composer, boxPolicy, setMeasurePolicy);
      ComposeSupport.setNodeValue(composer, boxLocalMap, setLocalMap);
      ComposeSupport.setNodeValue(composer, boxKeyHash, setKeyHash);
      ComposeSupport.applyNodeUpdate(composer, applyKeyHash);
      ComposeSupport.setNodeValue(composer, boxModifier, setModifier);
      // content is invoked between this box's setup and its endNode, so everything it emits
      // becomes a child of the weighted box.
      content.invoke(fillMaxSize, composer, 54);
      composer.endNode();

      // Tab row at the bottom
      Modifier barBackground = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), backgroundColor, Shapes.RECTANGLE);
      WeakHashMap insets = InsetsHolder.views;
      Modifier barModifier = semantics.SemanticsModifierKt.semantics(layout.SizeKt.height(PaddingKt.insetsPadding(barBackground, InsetsHolder.current(composer).navigationBars), 64), new SelectableGroup(1));
      Arrangement.Horizontal arrangement = Arrangements.START;
      Alignment.Vertical alignment = Alignments.top;
      int unchanged = 0;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
      int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeSupport.setNodeValue(composer, rowPolicy, setMeasurePolicy);
      ComposeSupport.setNodeValue(composer, rowLocalMap, setLocalMap);
      ComposeSupport.setNodeValue(composer, rowKeyHash, setKeyHash);
      ComposeSupport.applyNodeUpdate(composer, applyKeyHash);
      ComposeSupport.setNodeValue(composer, rowModifier, setModifier);
      String timeLabel = StringResources.stringResource(R.string.tab_time, composer);
      boolean timeSelected = selected == TabKind.TIME;
      // Keeps only onSelect's slot; 32 means composer.changed reported a different onSelect
      // instance.
      int onSelectBits = dirty & 0x70;
      // Only a new onSelect rebuilds the action. Otherwise the remembered StateAction is reused,
      // so TabItem gets the same onClick instance and can skip.
      int timeChanged = onSelectBits == 32 ? 1 : 0;
      Object timeClick = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The Empty sentinel means nothing is remembered in this slot yet, as on first composition.
      if (timeChanged != 0 || timeClick == empty) {
        // Code 2 is used for the time tab here; the light tab below uses code 3 with the same
        // onSelect.
        timeClick = new StateAction(onSelect, 2);
        composer.updateRememberedValue(timeClick);
      }
      TabItem(timeLabel, R.drawable.ic_tab_time, timeSelected, (Function0) timeClick, Sizing.rowWeight(), composer, 0);
      String lightLabel = StringResources.stringResource(R.string.tab_light, composer);
      boolean lightSelected = selected == TabKind.LIGHT;
      // unchanged is always 0, so this is the same test as the time tab's.
      int lightChanged = onSelectBits == 32 ? 1 : unchanged;
      Object lightClick = composer.rememberedValue();
      if (lightChanged != 0 || lightClick == empty) {
        lightClick = new StateAction(onSelect, 3);
        composer.updateRememberedValue(lightClick);
      }
      TabItem(lightLabel, R.drawable.ic_tab_light, lightSelected, (Function0) lightClick, Sizing.rowWeight(), composer, 0);
      composer.endNode();
      // These two endNode calls close the row and then the outer column; the box was already
      // closed after content.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart lambda captures the caller's changed rather than dirty, so a recompose
      // recomputes argument changes from scratch.
      endRestartGroup.updateScope(new DragHandler(selected, onSelect, content, changed));
    }
  }

  /**
   * Draws one tab as a clickable column, aligned to the bottom and centred horizontally. It holds
   * a 24-dp icon, a 4-dp spacer and a 13-sp label, all tinted by whether the tab is selected.
   */
  public static final void TabItem(final String label, final int iconRes, final boolean selected, final Function0 onClick, final Modifier modifier, Composer composer, final int changed) {
    composer.startRestartGroup(-892623392);
    // Five 3-bit slots, changed/same: label 4/2, iconRes 32/16, selected 256/128, onClick
    // 2048/1024, modifier 16384/8192. Mask 0x2493 keeps bit 0 and each slot's low bit, and 9362
    // means all five are Same and not forced.
    int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
        | (composer.changed(modifier) ? 16384 : 8192);
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      long tint = selected ? selectedTint : unselectedTint;
      // The caller's modifier (the row weight) comes first and fill-max-size follows, so each tab
      // fills its share of the row and that whole area takes clicks.
      Modifier clickableModifier = ClickableKt.clickable(modifier.then(layout.Sizing.FILL_MAX_SIZE), selected, false, new RoleRef(4), onClick, 10);
      Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.BOTTOM, centerHorizontally, composer, 54);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
      ComposeUiNode.Companion.getClass();
      Function0 constructor = ComposeNodeStatics.Constructor;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeSupport.setNodeValue(composer, columnPolicy, ComposeNodeStatics.SetMeasurePolicy);
      ComposeSupport.setNodeValue(composer, localMap, ComposeNodeStatics.SetLocalMap);
      ComposeSupport.setNodeValue(composer, keyHash, ComposeNodeStatics.SetHash);
      ComposeSupport.applyNodeUpdate(composer, ComposeNodeStatics.ApplyInitial);
      ComposeSupport.setNodeValue(composer, columnModifier, ComposeNodeStatics.SetModifier);
      // Shifting dirty right by 3 and masking with 0xe moves iconRes's slot into the
      // first-parameter position for painterResource's change bits.
      Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, dirty >> 3 & 0xe);
      Modifier base = Modifier.Companion;
      IconKt.Icon(icon, SizeKt.size(base, 24), tint, composer, 440);
      Spacing.spacer(composer, layout.SizeKt.height(base, 4));
      FontFamily fontFamily = AppFonts.fontFamily;
      // dirty & 0xe forwards label's change bits as text's first-parameter slot. The label uses
      // semiBold when selected and medium otherwise.
      TextViews.text(label, null, tint, TextUnitKt.getSp(13), selected ? FontWeights.semiBold : FontWeights.medium, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
          dirty & 0xe | 0xc06000, 0, 261930);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Replays TabItem with the same arguments and the caller's original changed.
      endRestartGroup.updateScope(new AnimatedFunction(label, iconRes, selected, onClick, modifier, changed));
    }
  }
}
