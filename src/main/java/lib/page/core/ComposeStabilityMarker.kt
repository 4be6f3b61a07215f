/*
 * Declares an empty class with no members, state or behavior.
 */
package lib.page.core

class ComposeStabilityMarker
