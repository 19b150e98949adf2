// Stand-in for the session-replay screenshot recorder (sentry-android-replay is not on Maven
// Central): the screenshot, the matrix from view to screenshot coordinates, a one-pixel bitmap and
// its canvas for sampling a colour, and the masking paint.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

class x_2(val k: Bitmap, scaleX: Float, scaleY: Float) {
    val m: Lazy<Matrix> = lazy { Matrix().apply { preScale(scaleX, scaleY) } }
    val j: Lazy<Bitmap> = lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    val l: Lazy<Canvas> = lazy { Canvas(j.value) }
    val i: Lazy<Paint> = lazy { Paint() }
}
