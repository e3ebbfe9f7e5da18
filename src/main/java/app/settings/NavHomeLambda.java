package app.settings;

import android.content.Context;

import screen.brightness.TabKind;

/**
 * The coroutine body that returns to "home" on a chosen tab (stateIndex 0). Bodies 1 and 2,
 * navigation-compose's NavHost transition effect and foundation's bringIntoView merged in here,
 * are gone: they need private library members.
 */
public final class NavHomeLambda extends n4.i_2 implements t4.e_2 {
  public final int stateIndex;
  public Object payload;
  public final Object callback;
  public final Object controller;
  public final Object context;
  public final Object state;

  /**
   * Variant 0 pops to "home" and saves the chosen tab. A null tab makes the body do nothing at
   * all, not even onDone.
   */
  public NavHomeLambda(TabKind tab, t4.a_2 onDone, n3.b0_2 navController, Context context, e0.b1_2 tabState, l4.c_2 completion) {
    super(2, completion);
    this.stateIndex = 0;
    this.payload = tab;
    this.callback = onDone;
    this.controller = navController;
    this.context = context;
    this.state = tabState;
  }

  @Override
  public final Object f(final Object scope, final Object continuation) {
    int i = this.stateIndex;
    return ((NavHomeLambda) k((d5.u_2) scope, (l4.c_2) continuation)).n(h4.n_2.a);
  }

  @Override
  public final l4.c_2 k(final Object value, final l4.c_2 completion) {
    int i = this.stateIndex;
    return new NavHomeLambda((TabKind) this.payload, (t4.a_2) this.callback, (n3.b0_2) this.controller, (Context) this.context, (e0.b1_2) this.state, completion);
  }

  @Override
  public final Object n(final Object result) {
    int i = this.stateIndex;
    kotlin.Unit unit = h4.n_2.a;
    switch (i) {
      case 0: {
        w4.a_2.T(result);
        TabKind tab = (TabKind) this.payload;
        if (tab != null) {
          t4.a_2 onDone = (t4.a_2) this.callback;
          n3.b0_2 navController = (n3.b0_2) this.controller;
          Context appContext = (Context) this.context;
          e0.b1_2 tabState = (e0.b1_2) this.state;
          // onDone runs before any navigation, so it fires even when "home" is not on the back
          // stack.
          onDone.a();
          navController.popBackStack("home", false);
          SettingsScreenKt.selectTab(appContext, tabState, tab);
        }
        return unit;
      }
    }
    return unit;
  }
}
