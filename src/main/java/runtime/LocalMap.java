package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** A CompositionLocalMap read from the composer; setNodeValue hands the real map to the node. */
public class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) { this.map = map; }
}
