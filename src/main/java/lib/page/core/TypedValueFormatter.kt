package lib.page.core

/** Collects the errors met while evaluating expressions. */
open class ErrorCollectors

/** Gives the runtime that expressions are evaluated in. */
open class ExpressionsRuntimeProvider

/** Formats a value for display; subclasses format the types they handle. */
open class TypedValueFormatter(
    val errorCollectors: ErrorCollectors,
    val expressionsRuntimeProvider: ExpressionsRuntimeProvider
) {
    open fun formatValue(arg: Any): String = arg.toString()
}
