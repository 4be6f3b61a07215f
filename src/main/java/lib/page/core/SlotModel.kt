/*
 * Describes a slot with primary and tertiary values plus an optional secondary group.
 */
package lib.page.core

interface SlotModel : SlotNode {
    val primary: SlotValue
    val secondary: SlotGroup?
    val tertiary: SlotValue
}
