package lib.page.core

/** An event that SideEffectHandlers receives. */
interface SideEffect
