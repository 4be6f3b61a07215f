/*
 * Contract for resolving a value from a type key and its type arguments.
 */
package lib.page.core

interface TypeResolver<out T> {
    fun resolve(key: TypeKey<Any?>, types: List<TypeArgument>): Any?
}
