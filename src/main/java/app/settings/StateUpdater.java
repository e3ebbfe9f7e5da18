/*
 * Writes a callback's argument into the Compose state it holds, as a Function1 that always returns
 * Unit.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import measure.Coordinates;

/**
 * Kind 4: an onPlaced callback that records the y of the placed box in root coordinates (the
 * offset ScopedEffectFunction case 1 subtracts). Kind 5: writes its argument into the state.
 */
public final class StateUpdater implements Function1 {
    public final int kind;
    public final Object state;

    public StateUpdater(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 4 takes localToRoot(0L), masks its low 32 bits and reads them as float bits; every
        // other kind stores the argument as it is.
        if (kind == 4) {
            ((androidx.compose.runtime.MutableFloatState) state).setFloatValue(Float.intBitsToFloat((int) (((Coordinates) value).localToRoot(0L) & 4294967295L)));
        } else {
            ((androidx.compose.runtime.MutableState) state).setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
