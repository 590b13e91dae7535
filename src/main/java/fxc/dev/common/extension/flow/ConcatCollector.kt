package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits everything from first, then everything from second, into the same collector
internal class ConcatCollector<T>(
    private val first: Flow<T>,
    private val second: Flow<T>,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        // Sequential: second is not collected until first completes, and an exception from first
        // skips second.
        first.collect(collector)
        second.collect(collector)
    }
}
