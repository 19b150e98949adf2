package app.replay.pipeline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import androidx.datastore.core.DataMigration
import io.sentry.IScopes
import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.ReplaySegment
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.android.replay.viewhierarchy.ImageViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.TextViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.protocol.SentryId
import io.sentry.rrweb.RRWebVideoEvent
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PipelineTest {
    private val captured = ArrayList<SentryReplayEvent>()
    /**
     * Records every captureReplay event and answers each call with EMPTY_ID.
     */
    private val scopes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IScopes::class.java)) { _, method, args ->
        if (method.name == "captureReplay") captured.add(args[0] as SentryReplayEvent)
        SentryId.EMPTY_ID
    } as IScopes

    /**
     * Segment n is stamped n seconds after the epoch, so segment(2) carries Date(2000).
     */
    private fun segment(id: Int) = ReplaySegment.Created(SentryReplayEvent().apply { segmentId = id; timestamp = Date(id * 1000L) }, ReplayRecording())

    @Test
    fun drainConsumesExactlyThePendingMessages() = runBlocking<Unit> {
        val consumed = ArrayList<Any?>()
        val actor = actor.SimpleActor(this) { consumed.add(it) }
        // Draining before anything is queued throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { ChannelDrainLambda(actor)(this) } }
        listOf("a", "b", "c").forEach { actor.channel.send(it) }
        (actor.pendingCount.value as AtomicInteger).set(2)
        ChannelDrainLambda(actor)(this)
        assertEquals(listOf("a", "b"), consumed)
        assertEquals(0, (actor.pendingCount.value as AtomicInteger).get())
        assertEquals("c", actor.channel.tryReceive().getOrNull())
    }

    @Test
    fun completionClosesTheChannelAndFailsQueuedMessages() {
        val actor = actor.SimpleActor(CoroutineScope(Job())) {}
        val acks = List(2) { CompletableDeferred<Unit>().also { actor.channel.trySend(it) } }
        val cause = IllegalStateException("scope ended")
        var seen: Any? = null
        // Completion hands the cause to the callback, closes the channel, and fails every queued
        // deferred with that same cause.
        assertEquals(Unit, ReplayDispatchLambda(CallbackLambda { seen = it }, 0, actor).invoke(cause))
        assertSame(cause, seen)
        assertTrue(actor.channel.isClosedForSend)
        acks.forEach { assertSame(cause, it.getCompletionExceptionOrNull()) }
    }

    @Test
    fun masksArePaintedOverTheNodes() {
        val screenshot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val recorder = ScreenshotRecorder(screenshot, 1f, 1f)
        val out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Mode 1 paints masks for the recorder's screenshot onto out.
        val mask = { node: ViewHierarchyNode -> ReplayDispatchLambda(recorder, 1, Canvas(out)).invoke(node) }

        assertEquals(true, mask(ImageViewHierarchyNode(40, 40, true, Rect(10, 10, 50, 50))))
        // Image masks take the screenshot's colour, all blue here.
        assertEquals(Color.BLUE, out.getPixel(30, 30))

        val text = SpannableString("masked text over several lines")
        // This red span has zero alpha, yet each line below is expected in opaque 0xFFFF0000.
        text.setSpan(ForegroundColorSpan(0x00FF0000), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.GREEN), 20, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val paint = TextPaint().apply { textSize = 20f }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 100).build()
        assertTrue(layout.lineCount > 1)
        val top = 100
        // The trailing 2 and 3 shift the painted text, which is why the samples add 2 to x and top
        // + 3 to y.
        val node = TextViewHierarchyNode(100, 100, true, Rect(0, top, 100, 200), TextViewHierarchyNode.TextLayout(layout), null, 2, 3)
        assertEquals(true, mask(node))
        val last = layout.lineCount - 1
        for (line in 0..last) {
            val y = top + 3 + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
            assertEquals(0xFFFF0000.toInt(), out.getPixel(2 + layout.getLineWidth(line).toInt() / 2, y))
        }
        val lastY = top + 3 + (layout.getLineTop(last) + layout.getLineBottom(last)) / 2
        // Five pixels past the end of the last line stays transparent, so masks follow line widths
        // rather than filling the whole rect.
        assertEquals(0, out.getPixel(2 + layout.getLineWidth(last).toInt() + 5, lastY))

        // A node without a rect is not masked and returns false.
        assertEquals(false, mask(ImageViewHierarchyNode(40, 40, true, null)))
        // Invisible or zero-width nodes return true yet paint nothing, as the untouched pixel at
        // 170,30 shows.
        assertEquals(true, mask(ImageViewHierarchyNode(40, 40, false, Rect(150, 10, 190, 50))))
        assertEquals(true, mask(ImageViewHierarchyNode(0, 40, true, Rect(150, 10, 190, 50))))
        assertEquals(0, out.getPixel(170, 30))
    }

    @Test
    fun queuedSegmentsAreFlushedBeforeTheCurrentOne() {
        val strategy = BufferCaptureStrategy(scopes)
        // Buffered segments 0 and 1 are captured before the new segment 2. The callback gets
        // segment 2's timestamp, and the buffer ends up empty.
        strategy.bufferedSegments.addAll(listOf(segment(0), segment(1)))
        var sent: Any? = null
        ReplayDispatchLambda(strategy, 2, CallbackLambda { sent = it }).invoke(segment(2))
        assertEquals(listOf(0, 1, 2), captured.map { it.segmentId })
        assertEquals(Date(2000), sent)
        assertTrue(strategy.bufferedSegments.isEmpty())
    }

    @Test
    fun eventsFromTheCutoffOnAreKept() {
        val kept = ArrayList<RRWebVideoEvent>()
        val events = listOf(999L, 1000L, 1001L).map { RRWebVideoEvent().apply { timestamp = it } }
        // The cutoff is inclusive: with Date(1000), 999 is dropped and 1000 and 1001 are kept.
        events.forEach { ReplayDispatchLambda(Date(1000), 3, kept).invoke(it) }
        assertEquals(events.drop(1), kept)
    }

    @Test
    fun segmentIsFlushedAndItsFileDeleted() {
        val dir = Files.createTempDirectory("segment").toFile()
        File(dir, "0.mp4").writeText("video")
        // Mode 4 captures a created segment and deletes its directory. A segment of another kind
        // captures nothing, but its file is still deleted.
        ReplayDispatchLambda(SessionCaptureStrategy(scopes), 4, dir).invoke(segment(7))
        assertEquals(listOf(7), captured.map { it.segmentId })
        assertFalse(dir.exists())
        val file = File.createTempFile("segment", ".mp4")
        ReplayDispatchLambda(SessionCaptureStrategy(scopes), 4, file).invoke(object : ReplaySegment() {})
        assertEquals(1, captured.size)
        assertFalse(file.exists())
    }

    @Test
    fun gateLocksAndCounts() = runBlocking<Unit> {
        val gate = ConcurrencyGate("store")
        // withLock holds the mutex while the block runs. withPermit passes true when it took the
        // lock, and false without waiting when the mutex is already held.
        assertEquals(1, gate.withLock { assertTrue(gate.mutex.isLocked); 1 })
        assertEquals(true, gate.withPermit { taken -> assertTrue(gate.mutex.isLocked); taken })
        assertFalse(gate.mutex.isLocked)
        gate.mutex.lock()
        assertEquals(false, gate.withPermit { it })
        // withLock waits until the mutex is unlocked, so this stays incomplete until then.
        val waiting = async { gate.withLock { 2 } }
        yield()
        assertFalse(waiting.isCompleted)
        gate.mutex.unlock()
        assertEquals(2, waiting.await())
        assertEquals(0, gate.pendingCount())
        assertEquals(emptyList<Unit>(), gate.flow.toList())
    }

    @Test
    fun collectorRunsTheMigrations() = runBlocking<Unit> {
        val cleaned = ArrayList<String>()
        fun migration(name: String, applies: Boolean) = object : DataMigration<Any?> {
            override suspend fun shouldMigrate(currentData: Any?) = applies
            override suspend fun migrate(currentData: Any?) = "$currentData+$name"
            override suspend fun cleanUp() { cleaned.add(name) }
        }
        var stored: Any? = "v1"
        val scope = object : InitializerScope {
            override suspend fun updateData(transform: suspend (Any?) -> Any?) = transform(stored).also { stored = it }
        }
        // Migrations run in order and only where shouldMigrate is true, turning "v1" into "v1+a"
        // and then "v1+a+c"; only applied ones are cleaned up.
        ListCollector(listOf(migration("a", true), migration("b", false), migration("c", true)))(scope)
        assertEquals("v1+a+c", stored)
        assertEquals(listOf("a", "c"), cleaned)
    }

    @Test
    fun stubLambdaThrows() {
        // Invoking the stub throws NullPointerException.
        assertThrows(NullPointerException::class.java) { runBlocking { StubSuspendLambda()() } }
    }
}
