/*
 * Bundles an upstream flow with extra buffer capacity, overflow policy and coroutine context; the
 * class itself defines no behavior.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class BufferedFlow<T>(
    private val upstream: Flow<T>,
    private val extraBufferCapacity: Int,
    private val onBufferOverflow: BufferOverflow,
    private val context: CoroutineContext,
)
