// Stand-in for kotlinx.coroutines' SafeFlow (the flow that flow { } builds), merged under this name:
// a cold flow that runs its block for each collector.
package io.sentry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class m0_2(block: suspend (FlowCollector<Unit>) -> Unit) : Flow<Unit> by flow(block)
