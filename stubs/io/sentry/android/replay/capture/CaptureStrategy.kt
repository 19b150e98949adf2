// Stand-in for the session-replay segments and capture strategies (sentry-android-replay is not on
// Maven Central): a segment, a created one (its replay event and recording) that capture(scopes)
// sends, the buffering strategy (its queued segments and scopes) and the session one.
package io.sentry.android.replay.capture

import io.sentry.Hint
import io.sentry.IScopes
import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent

open class ReplaySegment {
    class Created(val replay: SentryReplayEvent, val recording: ReplayRecording) : ReplaySegment() {
        fun capture(scopes: IScopes?) {
            scopes?.captureReplay(replay, Hint().apply { replayRecording = recording })
        }
    }
}

class BufferCaptureStrategy(val scopes: IScopes?) {
    val bufferedSegments: MutableList<ReplaySegment> = ArrayList()
}

class SessionCaptureStrategy(val scopes: IScopes?)
