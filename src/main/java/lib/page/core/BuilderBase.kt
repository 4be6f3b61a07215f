package lib.page.core

/** Base of the chaining builders: each setter returns self(), which subclasses narrow to their own type. */
abstract class BuilderBase {
    open fun self(): BuilderBase = this
}

/** A transformation a request builder applies to what it loads. */
interface Transformation
