/*
 * Wraps a NavBackStackEntry, copying its id and wrapping its destination once at construction;
 * arguments() reads the entry's bundle on each call.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

/** A NavBackStackEntry as the app code reads it. */
public final class Entry {
    public final NavBackStackEntry entry;
    public final Destination destination;
    public final String id;

    public Entry(NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = new Destination(entry.getDestination());
        this.id = entry.getId();
    }

    public Bundle arguments() { return entry.getArguments(); }
}
