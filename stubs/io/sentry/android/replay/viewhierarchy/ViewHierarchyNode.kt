// Stand-in for the session-replay view-hierarchy nodes (sentry-android-replay is not on Maven
// Central): a node (its size, whether it is masked, its visible rect), an image node, and a text
// node (its layout, text colour and padding offsets).
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect
import android.text.Layout

open class ViewHierarchyNode(val width: Int, val height: Int, val shouldMask: Boolean, val visibleRect: Rect?)

class ImageViewHierarchyNode(width: Int, height: Int, shouldMask: Boolean, visibleRect: Rect?) :
    ViewHierarchyNode(width, height, shouldMask, visibleRect)

class TextViewHierarchyNode(
    width: Int, height: Int, shouldMask: Boolean, visibleRect: Rect?,
    val layout: TextLayout?, val dominantColor: Int?, val paddingLeft: Int, val paddingTop: Int,
) : ViewHierarchyNode(width, height, shouldMask, visibleRect) {
    class TextLayout(val layout: Layout)
}
