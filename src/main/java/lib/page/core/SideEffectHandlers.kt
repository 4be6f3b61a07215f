/*
 * Groups nine handlers that each take a SideEffect and have an empty body, so calling one has no
 * effect.
 */
package lib.page.core

object SideEffectHandlers {
    /**
     * JvmStatic lets Java callers invoke each handler as a static method.
     */
    @JvmStatic
    fun handleEventA(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventB(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventC(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventD(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventE(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventF(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventG(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventH(sideEffect: SideEffect) {
    }

    @JvmStatic
    fun handleEventI(sideEffect: SideEffect) {
    }
}
