package lib.page.core

/** The parts a SlotModel is made of. */
interface SlotNode
interface SlotValue : SlotNode
interface SlotGroup : SlotNode
