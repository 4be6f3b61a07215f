/*
 * Formats any numeric argument through Number.toLong, so 3.9 becomes "3"; subclasses override
 * formatLong to change the text.
 */
package lib.page.core

open class LongFormatterFunction(errorCollectors: ErrorCollectors, expressionsRuntimeProvider: ExpressionsRuntimeProvider) : TypedValueFormatter(errorCollectors, expressionsRuntimeProvider) {
    override fun formatValue(arg: Any): String = formatLong((arg as Number).toLong())
    open fun formatLong(arg: Long): String = arg.toString()
}
