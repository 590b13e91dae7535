package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits [defaultLanguage] first, then every value of this flow.
 */
fun <T> Flow<T>.withDefaultLanguage(defaultLanguage: T): Flow<T> =
    flow(ConcatCollector(flowOf(defaultLanguage), this))
