package e0;

import androidx.compose.runtime.Composer;

/** androidx Composer under its obfuscated member names (see runtime.UiComposer). */
public class h0_2 extends runtime.UiComposer {
    public long S;
    public boolean R;

    public h0_2(Composer c) { super(c); }

    @Override protected void sync() { super.sync(); S = compoundKeyHash; R = inserting; }

    public Composer Z(int key) { return startRestartGroup(key); }
    public boolean d(int v) { return changed(v); }
    public boolean f(Object v) { return changed(v); }
    public boolean g(boolean v) { return changed(v); }
    public boolean h(Object v) { return changedInstance(v); }
    public boolean P(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public void S() { skipToGroupEnd(); }
    public Object M() { return rememberedValue(); }
    public void h0(Object v) { updateRememberedValue(v); }
    public o1_2 l() { return currentLocalMap(); }
    public void a0() { startReusableNode(); }
    public void k(t1.w_2 factory) { createNode(factory); }
    public void k0() { useNode(); }
    public void q(boolean node) { endGroup(node); }
    public void X(int key) { startReplaceGroup(key); }
    public u1_2 s() { return (u1_2) endRestartGroup(); }
}
