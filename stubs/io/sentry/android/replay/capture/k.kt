// Stand-in for the session-replay segments and capture strategies (sentry-android-replay is not on
// Maven Central): k a segment, i a created one (replay event a and its recording) that a(segment,
// scopes) captures; f_2 the buffering strategy (queued segments w, scopes t), o_2 the session one.
package io.sentry.android.replay.capture

import io.sentry.Hint
import io.sentry.IScopes
import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent

open class k

class i(val a: SentryReplayEvent, val recording: ReplayRecording) : k() {
    companion object {
        @JvmStatic
        fun a(segment: i, scopes: IScopes?) {
            scopes?.captureReplay(segment.a, Hint().apply { replayRecording = segment.recording })
        }
    }
}

class f_2(val t: IScopes?) {
    val w: MutableList<k> = ArrayList()
}

class o_2(val t: IScopes?)
