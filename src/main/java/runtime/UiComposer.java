package runtime;

import androidx.compose.runtime.Composer;

/** androidx Composer under its invented name: a Composer by delegation whose fields follow the real one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UiComposer implements Composer {
    public final Composer c;
    public long compoundKeyHash;
    public long compositeKey;
    public boolean inserting;
    public applier.NodeApplier applier;

    protected UiComposer(Composer c) { this.c = c; sync(); }

    /** Java app code is handed this wrapper; library code is handed the real composer. */
    public static e0.h0_2 of(Object composer) {
        return composer instanceof e0.h0_2 ? (e0.h0_2) composer : new e0.h0_2((Composer) composer);
    }

    public static Composer real(Object composer) {
        return composer instanceof UiComposer ? ((UiComposer) composer).c : (Composer) composer;
    }

    /** Wraps any composer among the arguments of a call into app code. */
    public static Object arg(Object a) {
        if (a instanceof Composer) return of(a);
        if (a instanceof androidx.navigation.NavBackStackEntry) return new n3.h_2((androidx.navigation.NavBackStackEntry) a);
        if (a instanceof androidx.compose.animation.AnimatedContentScope) return new l.l_2(a);
        if (a instanceof androidx.compose.foundation.layout.RowScope) return new s.a1_2(a);
        if (a instanceof androidx.compose.foundation.layout.ColumnScope) return new layout.MenuScope(a);
        if (a instanceof kotlinx.coroutines.CoroutineScope) return new d5.u_2((kotlinx.coroutines.CoroutineScope) a);
        if (a instanceof kotlin.coroutines.Continuation) return l4.c_2.of(a);
        return a;
    }

    protected void sync() {
        compoundKeyHash = compositeKey = c.getCompositeKeyHashCode();
        inserting = c.getInserting();
        if (applier == null || applier.applier != c.getApplier()) applier = new applier.NodeApplier(c.getApplier());
    }

    public boolean shouldExecute(int flags, boolean changed) { return c.shouldExecute(changed, flags); }
    public boolean changedBoolean(boolean v) { return c.changed(v); }
    public e0.o1_2 currentLocalMap() { return new e0.o1_2(c.getCurrentCompositionLocalMap()); }
    public e0.o1_2 currentLocals() { return currentLocalMap(); }
    public void endGroup(boolean node) { if (node) endNode(); else endReplaceGroup(); }

    @Override public androidx.compose.runtime.Applier getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int a0) { c.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { c.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { c.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { Composer r = c.startRestartGroup(a0); sync(); return r; }
    @Override public RecomposeScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope s = c.endRestartGroup(); sync(); return s == null ? null : new e0.u1_2(s); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent a0, java.lang.Object a1) { c.insertMovableContent(a0, a1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List a0) { c.insertMovableContentReferences(a0); sync(); }
    @Override public void sourceInformation(java.lang.String a0) { c.sourceInformation(a0); sync(); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { c.sourceInformationMarkerStart(a0, a1); sync(); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); sync(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { c.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public void createNode(kotlin.jvm.functions.Function0 a0) { c.createNode(a0); sync(); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { c.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); sync(); }
    @Override public void enableReusing() { c.enableReusing(); sync(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { c.endToMarker(a0); sync(); }
    @Override public void apply(Object a0, kotlin.jvm.functions.Function2 a1) { c.apply(a0, a1); sync(); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return c.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { Object v = c.rememberedValue(); return v == Composer.Companion.getEmpty() ? ComposerKt.Empty : v; }
    @Override public void updateRememberedValue(java.lang.Object a0) { c.updateRememberedValue(a0); sync(); }
    @Override public boolean changed(java.lang.Object a0) { return c.changed(a0); }
    @Override public boolean changed(boolean a0) { return c.changed(a0); }
    @Override public boolean changed(char a0) { return c.changed(a0); }
    @Override public boolean changed(byte a0) { return c.changed(a0); }
    @Override public boolean changed(short a0) { return c.changed(a0); }
    @Override public boolean changed(int a0) { return c.changed(a0); }
    @Override public boolean changed(float a0) { return c.changed(a0); }
    @Override public boolean changed(long a0) { return c.changed(a0); }
    @Override public boolean changed(double a0) { return c.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return c.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { c.recordUsed(a0); sync(); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return c.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0 a0) { c.recordSideEffect(a0); sync(); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public Object consume(androidx.compose.runtime.CompositionLocal a0) { return c.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue[] a0) { c.startProviders(a0); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue a0) { c.startProvider(a0); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); sync(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); sync(); }
}
