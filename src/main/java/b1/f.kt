package b1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** AndroidImageBitmap: an ImageBitmap over the Bitmap a. */
class f(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
