package p;

import androidx.compose.foundation.gestures.ScrollScope;

/** ScrollScope: a() is scrollBy(). */
public interface x1_2 extends ScrollScope {
    default float a(float delta) { return scrollBy(delta); }
}
