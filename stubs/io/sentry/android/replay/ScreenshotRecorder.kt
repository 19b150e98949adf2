// Stand-in for the session-replay screenshot recorder (sentry-android-replay is not on Maven
// Central): the screenshot, the matrix from view to screenshot coordinates, a one-pixel bitmap and
// its canvas for sampling a colour, and the masking paint.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

class ScreenshotRecorder(val screenshot: Bitmap, scaleX: Float, scaleY: Float) {
    val prescaledMatrix: Lazy<Matrix> = lazy { Matrix().apply { preScale(scaleX, scaleY) } }
    val singlePixelBitmap: Lazy<Bitmap> = lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    val singlePixelBitmapCanvas: Lazy<Canvas> = lazy { Canvas(singlePixelBitmap.value) }
    val maskingPaint: Lazy<Paint> = lazy { Paint() }
}
