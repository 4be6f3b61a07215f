/*
 * Single-argument function interface, usable as a lambda and callable with invoke.
 */
package lib.page.core

fun interface Function110<P1, R>: Function<R> {
    operator fun invoke(p1: P1): R
}
