package lib.page.core

/**
 * Holds buffer settings for an upstream flow and defines no behavior of its own.
 */
class BufferedFlow<T>(
    private val upstream: CollectableFlow<T>,
    private val extraBufferCapacity: Int,
    private val onBufferOverflow: OverflowPolicy,
    private val context: FlowContext,
)
