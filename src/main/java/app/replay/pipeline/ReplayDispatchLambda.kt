/*
 * Implements five replay callbacks in one function object, with dispatchId choosing which one
 * runs. Each case casts receiver, payload and argument to its own types. Case 0 runs a callback
 * with a failure cause, closes an actor's channel and passes leftover messages to the undelivered
 * handler. Case 1 paints rounded masking rectangles over a view node on a canvas. Case 2 flushes
 * buffered replay segments and then the given one, case 3 keeps events at or after a cutoff date,
 * and any other id captures a segment and deletes a directory.
 */
package app.replay.pipeline

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.ReplaySegment
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.android.replay.viewhierarchy.ImageViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.TextViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.util.FileUtils
import actor.SimpleActor
import handlers.UndeliveredHandler
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Several callbacks share this class; [dispatchId] selects which one runs.
 */
class ReplayDispatchLambda(val receiver: Any?, val dispatchId: Int, val payload: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The casts in each branch must match the receiver and payload supplied for that dispatchId,
     * or a ClassCastException is thrown.
     */
    override fun invoke(argument: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                val cause = argument as Throwable?
                (receiver as CallbackLambda).invoke(cause)
                val owner = payload as SimpleActor
                // Closing first stops new sends, so the loop below ends once the buffer is empty,
                // when tryReceive fails and getOrNull yields null.
                owner.channel.close(cause)
                // Every message still queued is handed to the undelivered handler.
                while (true) {
                    val message = owner.channel.tryReceive().getOrNull() ?: break
                    UndeliveredHandler.handle(message, cause)
                }
                Unit
            }
            1 -> {
                val node = argument as ViewHierarchyNode
                // Nodes not to be masked, or with a zero or negative width or height, are not
                // painted but still return true.
                if (node.shouldMask && node.width > 0 && node.height > 0) {
                    // A node that should be masked but has no visible rect returns false, the only
                    // false result of this branch.
                    val visibleRect = node.visibleRect ?: return false
                    val recorder = receiver as ScreenshotRecorder
                    // Each node kind yields the rectangles to paint and a single fill color for
                    // all of them.
                    val (rects, color) = when (node) {
                        is ImageViewHierarchyNode -> {
                            val rects = listOf(visibleRect)
                            val bitmap = recorder.screenshot
                            // Samples the color of the node's area by scaling it down to a single pixel.
                            val rect = Rect(visibleRect)
                            val rectF = RectF(rect)
                            // The rect is mapped through the prescaled matrix and rounded back to
                            // integer bounds, because drawBitmap takes an integer source Rect.
                            recorder.prescaledMatrix.value.mapRect(rectF)
                            rectF.round(rect)
                            recorder.singlePixelBitmapCanvas.value.drawBitmap(bitmap, rect, Rect(0, 0, 1, 1), null)
                            // getPixel reads back the one pixel just drawn, and that sampled value
                            // becomes the mask color.
                            rects to recorder.singlePixelBitmap.value.getPixel(0, 0)
                        }
                        is TextViewHierarchyNode -> {
                            val layoutHolder = node.layout
                            var textColor: Int? = null
                            if (layoutHolder != null) {
                                val layout = layoutHolder.layout as Layout
                                if (layout.text is Spanned) {
                                    // The color of the longest foreground color span wins.
                                    val spans = (layout.text as Spanned)
                                        .getSpans(0, layout.text.length, ForegroundColorSpan::class.java)
                                    // Starting at Int.MIN_VALUE lets the first span with valid
                                    // bounds win, even one of zero length. Ties keep the earlier
                                    // span because the test is strictly greater.
                                    var maxLength = Int.MIN_VALUE
                                    var dominantColor: Int? = null
                                    for (span in spans) {
                                        val spanStart = (layout.text as Spanned).getSpanStart(span)
                                        val spanEnd = (layout.text as Spanned).getSpanEnd(span)
                                        // Spans whose start or end is reported as -1 are skipped.
                                        if (spanStart != -1 && spanEnd != -1) {
                                            val length = spanEnd - spanStart
                                            if (length > maxLength) {
                                                dominantColor = span.foregroundColor
                                                maxLength = length
                                            }
                                        }
                                    }
                                    // OR-ing with 0xFF000000 forces full alpha, so a span color of
                                    // 0x00FF0000 masks as opaque 0xFFFF0000.
                                    textColor = dominantColor?.let { it or 0xFF000000.toInt() }
                                }
                            }
                            // Color falls back from the span color to the node's dominant color,
                            // then to black.
                            val color = textColor ?: node.dominantColor ?: Color.BLACK
                            // Without a layout, the whole visible rect is masked as one block.
                            val rects = if (layoutHolder == null) {
                                listOf(visibleRect)
                            } else {
                                // One rectangle per text line.
                                val lineRects = ArrayList<Rect>()
                                val layout = layoutHolder.layout as Layout
                                for (line in 0 until layout.lineCount) {
                                    val startX = layout.getPrimaryHorizontal(layout.getLineStart(line)).toInt()
                                    val ellipsisCount = layout.getEllipsisCount(line)
                                    var lineVisibleEnd = layout.getLineVisibleEnd(line)
                                    // On an ellipsized line the end offset steps back by the
                                    // ellipsis count and forward by one. For example, a visible
                                    // end of 20 with 3 ellipsized characters is measured at offset
                                    // 18.
                                    var endX = layout.getPrimaryHorizontal(
                                        lineVisibleEnd - ellipsisCount + if (ellipsisCount > 0) 1 else 0
                                    ).toInt()
                                    // If the end measures at x 0 while the line has visible text,
                                    // the end is measured one character earlier plus one pixel.
                                    // For example, a visible end of 5 is measured at offset 4,
                                    // giving a nonzero width.
                                    if (endX == 0 && lineVisibleEnd > 0) {
                                        lineVisibleEnd--
                                        endX = layout.getPrimaryHorizontal(lineVisibleEnd).toInt() + 1
                                    }
                                    val lineTop = layout.getLineTop(line)
                                    val lineBottom = layout.getLineBottom(line)
                                    val rect = Rect()
                                    // Line offsets are shifted by the visible rect origin plus
                                    // the padding offsets.
                                    rect.left = visibleRect.left + node.paddingLeft + startX
                                    // Width and height keep the layout's own extents, so only the
                                    // origin is shifted.
                                    rect.right = rect.left + (endX - startX)
                                    rect.top = visibleRect.top + node.paddingTop + lineTop
                                    rect.bottom = rect.top + (lineBottom - lineTop)
                                    lineRects.add(rect)
                                }
                                lineRects
                            }
                            rects to color
                        }
                        else -> listOf(visibleRect) to Color.BLACK
                    }
                    // The paint color is set once, before the loop, so every rectangle of the node
                    // shares it.
                    recorder.maskingPaint.value.color = color
                    // Each rectangle is drawn on the canvas passed as payload, with corner radii
                    // of 10.
                    for (rect in rects) {
                        (payload as Canvas).drawRoundRect(RectF(rect), 10.0f, 10.0f, recorder.maskingPaint.value)
                    }
                }
                true
            }
            2 -> {
                val segment = argument as ReplaySegment
                val strategy = receiver as BufferCaptureStrategy
                val pending = strategy.bufferedSegments
                // The cast requires every buffered entry to be a Created segment.
                // removeFirstOrNull returns null on an empty list, which ends the loop.
                var queued = pending.removeFirstOrNull() as ReplaySegment.Created?
                while (queued != null) {
                    queued.capture(strategy.scopes)
                    // The thread sleeps 100 ms after each capture, including the last, so three
                    // buffered segments add about 300 ms before the given segment is handled.
                    queued = pending.removeFirstOrNull() as ReplaySegment.Created?
                    Thread.sleep(100L)
                }
                // Only created segments are flushed and reported to the callback.
                if (segment is ReplaySegment.Created) {
                    // The callback receives the replay timestamp only after this segment has been
                    // captured.
                    segment.capture(strategy.scopes)
                    (payload as CallbackLambda).invoke(segment.replay.timestamp)
                }
                Unit
            }
            3 -> {
                val event = argument as io.sentry.rrweb.RRWebEvent
                // The comparison is inclusive. With a cutoff of 1000 ms, an event at 1000 is kept
                // and one at 999 is dropped.
                if (event.timestamp >= (receiver as Date).time) {
                    (payload as ArrayList<io.sentry.rrweb.RRWebEvent>).add(event)
                }
                Unit
            }
            else -> {
                // Every dispatchId other than 0 to 3 lands here.
                val segment = argument as ReplaySegment
                if (segment is ReplaySegment.Created) {
                    // Segments that are not Created skip capture.
                    segment.capture((receiver as SessionCaptureStrategy).scopes)
                }
                // The directory is deleted whether or not a capture ran, and only after any
                // capture has finished.
                FileUtils.deleteRecursively(payload as File)
                Unit
            }
        }
    }
}
