/*
 * Builds one set of top-level class ids, once, for Kotlin's numeric primitive types plus String,
 * Boolean and Enum; allClassIds returns that same set.
 */
package lib.page.core

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

object CollectionClassIds {
    val classIds: Set<ClassId> =
        PrimitiveType.NUMBER_TYPES.map { type -> StandardNames.getPrimitiveFqName(type) }
            .plus(StandardNames.FqNames.string.toSafe())
            .plus(StandardNames.FqNames._boolean.toSafe())
            .plus(StandardNames.FqNames._enum.toSafe())
            .mapTo(mutableSetOf()) { ClassId.topLevel(it) }

    val allClassIds: Set<ClassId>
        get() = classIds
}
