package lib.page.core

/** Key of a type T that a TypeResolver resolves, together with the type's arguments. */
interface TypeKey<out T>
interface TypeArgument
