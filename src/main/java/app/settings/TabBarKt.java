package app.settings;

import common.StringResources;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.service.coroutine.a2_2;

import com.bravarel.hemera.R;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.WeakHashMap;

import screen.brightness.TabKind;
import theme.AppFonts;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class TabBarKt {
  /**
   * Colours shared by TabBar and TabItem.
   */
  public static final long backgroundColor = b1.x_2.b(-15070718);
  public static final long selectedTint = b1.x_2.c(4294955583L);
  public static final long unselectedTint = b1.x_2.c(3019898879L);

  public static final void TabBar(final TabKind selected, final Function1 onSelect, final o0.e_2 content, Composer composer, final int changed) {
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(onSelect, "onSelect");
    composer.startRestartGroup(-245855309);
    // Change bits per parameter: selected gives 4 if changed, else 2; onSelect gives 32 if
    // changed, else 16. With changed = 0x80 and neither changed, dirty = 0x80|2|16 = 146, so
    // (dirty & 0x93) == 146 and the skip flag is false.
    int dirty = (composer.changed(selected.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      s.z_2 fillMaxSize = s.c1_2.c;
      s.r_2 columnPolicy = s.p_2.a(s.g_2.c, u0.b_2.p, composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      u0.o_2 columnModifier = u0.a_2.b(composer, fillMaxSize);
      t1.f.c.getClass();
      t1.w_2 constructor = t1.e_2.b;
      // The same node setup repeats below for the box and the row. The setters must stay in this
      // order: policy, local map, key hash, apply, modifier.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      t1.d_2 setMeasurePolicy = t1.e_2.e;
      e0.i_2.x(composer, columnPolicy, setMeasurePolicy);
      t1.d_2 setLocalMap = t1.e_2.d;
      e0.i_2.x(composer, localMap, setLocalMap);
      t1.d_2 setKeyHash = t1.e_2.f;
      e0.i_2.x(composer, keyHash, setKeyHash);
      t1.c_2 applyKeyHash = t1.e_2.g;
      e0.i_2.u(composer, applyKeyHash);
      t1.d_2 setModifier = t1.e_2.c;
      e0.i_2.x(composer, columnModifier, setModifier);
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      // Content area, weighted to take the remaining height
      u0.o_2 weightModifier = s.c1_2.b(new s.n0_2(1.0F, true), 1.0F);
      r1.z_2 boxPolicy = s.l_2.d(u0.b_2.d, false);
      int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
      u0.o_2 boxModifier = u0.a_2.b(composer, weightModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      e0.i_2.x(composer, boxPolicy, setMeasurePolicy);
      e0.i_2.x(composer, boxLocalMap, setLocalMap);
      e0.i_2.x(composer, boxKeyHash, setKeyHash);
      e0.i_2.u(composer, applyKeyHash);
      e0.i_2.x(composer, boxModifier, setModifier);
      // Nested content gets the fill-max-size modifier and the fixed flag value 54.
      content.c(fillMaxSize, composer, 54);
      composer.endNode();

      // Tab row at the bottom
      u0.o_2 barBackground = o.p_2.b(s.c1_2.b(u0.l_2.a, 1.0F), backgroundColor, b1.x_2.b);
      WeakHashMap insets = s.l1_2.w;
      // The bar is 64 tall after the background and the inset padding.
      u0.o_2 barModifier = a2.o_2.a(s.c1_2.c(s.j0_2.p(barBackground, s.o_2.f(composer).e), 64), new s0.l_2(1));
      s.o_2 arrangement = s.g_2.a;
      u0.f alignment = u0.b_2.m;
      int unchanged = 0;
      s.z0_2 rowPolicy = s.y0_2.a(arrangement, alignment, composer, 0);
      int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
      u0.o_2 rowModifier = u0.a_2.b(composer, barModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      e0.i_2.x(composer, rowPolicy, setMeasurePolicy);
      e0.i_2.x(composer, rowLocalMap, setLocalMap);
      e0.i_2.x(composer, rowKeyHash, setKeyHash);
      e0.i_2.u(composer, applyKeyHash);
      e0.i_2.x(composer, rowModifier, setModifier);
      String timeLabel = StringResources.stringResource(R.string.tab_time, composer);
      boolean timeSelected = selected == TabKind.TIME;
      int onSelectBits = dirty & 0x70;
      // A new click action is built only when onSelect changed or the slot is empty. Otherwise the
      // cached one is reused. TIME uses StateAction tag 2 and LIGHT uses tag 3.
      int timeChanged = onSelectBits == 32 ? 1 : 0;
      Object timeClick = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (timeChanged != 0 || timeClick == empty) {
        timeClick = new StateAction(onSelect, 2);
        composer.updateRememberedValue(timeClick);
      }
      TabItem(timeLabel, R.drawable.ic_tab_time, timeSelected, (Function0) timeClick, s.a1_2.a(), composer, 0);
      String lightLabel = StringResources.stringResource(R.string.tab_light, composer);
      boolean lightSelected = selected == TabKind.LIGHT;
      // unchanged is always 0, so this is the same test as timeChanged.
      int lightChanged = onSelectBits == 32 ? 1 : unchanged;
      Object lightClick = composer.rememberedValue();
      if (lightChanged != 0 || lightClick == empty) {
        lightClick = new StateAction(onSelect, 3);
        composer.updateRememberedValue(lightClick);
      }
      TabItem(lightLabel, R.drawable.ic_tab_light, lightSelected, (Function0) lightClick, s.a1_2.a(), composer, 0);
      // The two closes end the row and then the outer column. The box was closed after content.
      composer.endNode();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // On restart, TabBar is recomposed with the same arguments and the caller's original changed
      // bits.
      endRestartGroup.updateScope(new DragHandler(selected, onSelect, content, changed));
    }
  }

  public static final void TabItem(final String label, final int iconRes, final boolean selected, final Function0 onClick, final u0.o_2 modifier, Composer composer, final int changed) {
    composer.startRestartGroup(-892623392);
    // Change bits per parameter: label 4/2, iconRes 32/16, selected 256/128, onClick 2048/1024,
    // modifier 16384/8192. The skip test needs every "unchanged" bit set and bit 0 clear: (dirty &
    // 0x2493) == 0x2492 (9362).
    int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
        | (composer.changed(modifier) ? 16384 : 8192);
    if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
      // The icon and the label share this tint.
      long tint = selected ? selectedTint : unselectedTint;
      u0.o_2 clickableModifier = v.b_2.a(modifier.c(s.c1_2.c), selected, false, new a2.h_2(4), onClick, 10);
      u0.e_2 centerHorizontally = u0.b_2.q;
      s.r_2 columnPolicy = s.p_2.a(s.g_2.d, centerHorizontally, composer, 54);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      u0.o_2 columnModifier = u0.a_2.b(composer, clickableModifier);
      t1.f.c.getClass();
      t1.w_2 constructor = t1.e_2.b;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      e0.i_2.x(composer, columnPolicy, t1.e_2.e);
      e0.i_2.x(composer, localMap, t1.e_2.d);
      e0.i_2.x(composer, keyHash, t1.e_2.f);
      e0.i_2.u(composer, t1.e_2.g);
      e0.i_2.x(composer, columnModifier, t1.e_2.c);
      // Moves iconRes's change bits into the first-argument slot. For example, 32 >> 3 & 0xe = 4.
      f1.b_2 icon = r2.z_2.q(iconRes, composer, dirty >> 3 & 0xe);
      u0.l_2 base = u0.l_2.a;
      b0.q0_2.a(icon, s.c1_2.f(base, 24), tint, composer, 440);
      s.j0_2.b(composer, s.c1_2.c(base, 4));
      g2.m_2 fontFamily = AppFonts.fontFamily;
      // The label is size 13 and uses a different weight when selected.
      a2_2.b(label, null, tint, TextUnitKt.getSp(13), selected ? g2.t_2.l : g2.t_2.h, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
          dirty & 0xe | 0xc06000, 0, 261930);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new AnimatedFunction(label, iconRes, selected, onClick, modifier, changed));
    }
  }
}
