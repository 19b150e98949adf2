// Stand-in for the session-replay view-hierarchy nodes (sentry-android-replay is not on Maven
// Central): d_2 a node (width a, height b, masked d, visible rect e), b_2 an image node, c_2 a text
// node (its layout g, text colour h, padding offsets i and j).
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect
import android.text.Layout

open class d_2(val a: Int, val b: Int, val d: Boolean, val e: Rect?)

class b_2(a: Int, b: Int, d: Boolean, e: Rect?) : d_2(a, b, d, e)

class c_2(a: Int, b: Int, d: Boolean, e: Rect?, val g: TextLayout?, val h: Int?, val i: Int, val j: Int) :
    d_2(a, b, d, e) {
    class TextLayout(val c: Layout)
}
