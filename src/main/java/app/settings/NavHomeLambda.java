/*
 * Coroutine body with two behaviours, chosen by stateIndex when it is constructed. Body 0 switches
 * tabs: it runs a callback, pops the back stack down to the topmost entry matching the route
 * "home", notifies destination listeners if that pop succeeded, then selects the tab through
 * SettingsScreenKt.selectTab. Body 1 cleans up after a navigation transition settles: it marks
 * each visible entry's transition complete and removes from a shared map every key except the
 * target entry's id. Both bodies share the five Object fields, each holding a different type
 * depending on stateIndex.
 */
package app.settings;

import android.content.Context;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import anim.DelegateState;
import anim.TransitionView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import navigation.AppNavController;
import navigation.BackStack;
import navigation.DeepLinkMatch;
import navigation.Destination;
import navigation.Entry;
import navigation.NavigatorView;

import screen.brightness.TabKind;

/**
 * Coroutine bodies picked by stateIndex: 0 returns to "home" on a chosen tab, 1 is
 * navigation-compose's NavHost transition effect merged in here. Body 2, foundation's
 * bringIntoView, is gone: it needs private library members.
 */
public final class NavHomeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set to 0 or 1 by the chosen constructor and never changed; create() copies it by calling the
   * matching constructor again.
   */
  public final int stateIndex;
  /**
   * Body 0 holds the TabKind to select here, and body 1 holds the TransitionView; this is the only
   * captured field that is not final.
   */
  public Object payload;
  /**
   * callback holds the completion Function0 (body 0) or the entries Map (body 1), and controller
   * is the AppNavController in both. context holds the Context (body 0) or the State of visible
   * entries (body 1), and state holds the tab MutableState (body 0) or the NavigatorView (body 1).
   */
  public final Object callback;
  public final Object controller;
  public final Object context;
  public final Object state;

  /**
   * Arity 2 passed to SuspendLambda matches invoke(scope, continuation).
   */
  public NavHomeLambda(TabKind tab, Function0 onDone, AppNavController navController, Context context, MutableState tabState, Continuation completion) {
    super(2, completion);
    this.stateIndex = 0;
    this.payload = tab;
    this.callback = onDone;
    this.controller = navController;
    this.context = context;
    this.state = tabState;
  }

  /**
   * Body 1 constructor: entries go into callback, visibleEntries into context and navigator into
   * state, matching the casts used in create and invokeSuspend.
   */
  public NavHomeLambda(TransitionView transition, AppNavController navController, Map entries, State visibleEntries, NavigatorView navigator, Continuation completion) {
    super(2, completion);
    this.stateIndex = 1;
    this.payload = transition;
    this.controller = navController;
    this.callback = entries;
    this.context = visibleEntries;
    this.state = navigator;
  }

  /**
   * Every branch does the same thing: build a fresh copy bound to the given continuation through
   * create, then run it once with Unit as the resumed result.
   */
  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    int i = this.stateIndex;
    return switch (i) {
      case 0 ->
          ((NavHomeLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      case 1 ->
          ((NavHomeLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      default ->
          ((NavHomeLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    };
  }

  /**
   * The scope passed as value is not kept. Any stateIndex other than 0 produces a body-1 copy.
   */
  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    int i = this.stateIndex;
    return switch (i) {
      case 0 ->
          new NavHomeLambda((TabKind) this.payload, (Function0) this.callback, (AppNavController) this.controller, (Context) this.context, (MutableState) this.state, completion);
      default ->
          new NavHomeLambda((TransitionView) this.payload, (AppNavController) this.controller, (Map) this.callback, (State) this.context, (NavigatorView) this.state, completion);
    };
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    int i = this.stateIndex;
    kotlin.Unit unit = Unit.INSTANCE;
    switch (i) {
      case 0: {
        // Rethrows if the coroutine was resumed with a failure; a successful result value is not
        // otherwise read.
        ResultKt.throwOnFailure(result);
        TabKind tab = (TabKind) this.payload;
        // A null tab skips everything, including onDone, and the body just returns Unit.
        if (tab != null) {
          Function0 onDone = (Function0) this.callback;
          AppNavController navController = (AppNavController) this.controller;
          Context appContext = (Context) this.context;
          MutableState tabState = (MutableState) this.state;
          // onDone runs before any navigation, so it sees the back stack as it was before the pop.
          onDone.invoke();
          navController.getClass();
          BackStack backStack = navController.backStack;
          // Stays false when the back stack is empty or holds no matching entry, so
          // dispatchOnDestinationChanged is skipped in those cases.
          boolean popped = false;
          // Pop the back stack down to the "home" route, if it is on it
          if (!backStack.isEmpty()) {
            // Gathers the navigator of each non-matching entry passed on the way down; these are
            // handed to popBackStackTo along with the target.
            ArrayList list = new ArrayList<>();
            // Starts at the top of the stack and walks down. Example: for stack [home, A, B] it
            // checks B, then A, then home, collecting the navigators of B and A before stopping at
            // home.
            ListIterator iterator = backStack.listIterator(backStack.size());
            Object found;
            int matches;
            do {
              // If the bottom is reached with no match, found is left null, which leads to the log
              // message instead of a pop.
              if (!iterator.hasPrevious()) {
                found = null;
                break;
              }
              found = iterator.previous();
              Entry entry = (Entry) found;
              Destination destination = entry.destination;
              BaseBundle arguments = entry.arguments();
              destination.getClass();
              Intrinsics.checkNotNullParameter("home", "route");
              matched: {
                // An entry matches when its destination's route is "home", or when
                // destination.matchRoute("home") returns a match for this same destination whose argument
                // keys are all in the entry's arguments.
                if (!Intrinsics.areEqual(destination.route, "home")) {
                  DeepLinkMatch match = destination.matchRoute("home");
                  mismatch: {
                    // When matchRoute returns null, this compares the destination with null, the
                    // test fails, and matches becomes 0.
                    if (destination.equals(match != null ? match.destination : null)) {
                      // A null entry argument bundle, or a null matchingArgs, falls out of these
                      // blocks to matches = 0.
                      if (arguments != null) {
                        BaseBundle matchingArgs = match.matchingArgs;
                        if (matchingArgs != null) {
                          Set<String> keys = matchingArgs.keySet();
                          Intrinsics.checkNotNullExpressionValue(keys, "matchingArgs.keySet()");
                          // An empty key set passes the loop untouched and counts as a match. A
                          // key missing from the entry's arguments breaks out to matches = 0.
                          for (String key : keys) {
                            if (!arguments.containsKey(key)) {
                              break mismatch;
                            }
                            if (match.destination.arguments.get(key) != null) {
                              throw new ClassCastException();
                            }
                          }
                          matches = 1;
                          break matched;
                        }
                      } else {
                        match.getClass();
                      }
                    }
                  }
                  matches = 0;
                } else {
                  matches = 1;
                }
              }
              // A non-match adds that entry's navigator and the loop goes on downward; a match
              // ends the loop with found holding that entry.
              if (matches == 0) {
                list.add(navController.navigators.getNavigator(entry.destination.navigatorName));
              }
            } while (matches == 0);
            Entry lastEntry = (Entry) found;
            Destination target;
            if (lastEntry != null) {
              target = lastEntry.destination;
            } else {
              target = null;
            }
            if (target == null) {
              Log.i("NavController",
                  new StringBuilder("Ignoring popBackStack to route ").append("home")
                      .append(" as it was not found on the current back stack").toString());
            } else {
              // The collected navigators and the home destination go to popBackStackTo, and its
              // boolean result is stored in popped.
              popped = navController.popBackStackTo(list, target, false, false);
            }
          }
          // dispatchOnDestinationChanged() runs only after popBackStackTo() reports a successful pop.
          if (popped) {
            navController.dispatchOnDestinationChanged();
          }
          // selectTab runs whether or not a pop happened, so the tab changes even when "home" was
          // not on the back stack.
          SettingsScreenKt.selectTab(appContext, tabState, tab);
        }
        return unit;
      }
      case 1: {
        Map entries = (Map) this.callback;
        AppNavController navController = (AppNavController) this.controller;
        ResultKt.throwOnFailure(result);
        TransitionView transition = (TransitionView) this.payload;
        Object currentState = transition.current.get();
        DelegateState targetState = transition.target;
        // Cleanup runs only once the transition has settled (the current state equals the target)
        // and the target is the back stack's last entry, or last() returned null.
        if (Intrinsics.areEqual(currentState, targetState.getValue())
            && ((Entry) navController.backStack.last() == null || Intrinsics.areEqual(targetState.getValue(), (Entry) navController.backStack.last()))) {
          // context holds a State whose value is the list of entries currently shown; each of them
          // is told its transition is complete.
          Iterable visible = (List) ((State) this.context).getValue();
          NavigatorView navigator = (NavigatorView) this.state;
          for (Entry visibleEntry : (Iterable<Entry>) visible) {
            navigator.state().markTransitionComplete(visibleEntry);
          }
          // Keys to drop are first copied into a separate map so that entries is not changed while
          // its entrySet is being iterated. Example: keys {a, b, c} with target id b leave only b.
          LinkedHashMap stale = new LinkedHashMap<>();
          for (Map.Entry mapEntry : (Set<Map.Entry>) entries.entrySet()) {
            if (!Intrinsics.areEqual(mapEntry.getKey(), ((Entry) targetState.getValue()).id)) {
              stale.put(mapEntry.getKey(), mapEntry.getValue());
            }
          }
          for (Map.Entry staleEntry : (Set<Map.Entry>) stale.entrySet()) {
            entries.remove(staleEntry.getKey());
          }
        }
        return unit;
      }
    }
    // Reached only for a stateIndex other than 0 or 1, which neither constructor sets.
    return unit;
  }
}
