/*
 * Describes a card by its layout, optional header and footer, entries and an emptiness check.
 */
package lib.page.core

interface CardModel : CardNode {
    val layout: CardLayout
    val header: CardHeader?
    val footer: CardFooter?
    val entries: List<CardEntry>
    fun isEmpty(): Boolean
}
