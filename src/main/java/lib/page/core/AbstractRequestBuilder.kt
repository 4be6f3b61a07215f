/*
 * Builder base whose self() returns this for chaining. Subclasses supply the flag, transformation
 * and priority setters.
 */
package lib.page.core

import com.bumptech.glide.Priority

abstract class AbstractRequestBuilder : BuilderBase() {
    final override fun self(): AbstractRequestBuilder { return this }

    abstract fun withFlag(flag: Boolean): AbstractRequestBuilder

    abstract fun withTransform(transformation: Transformation): AbstractRequestBuilder
    abstract fun withPriority(priority: Priority): AbstractRequestBuilder
}
