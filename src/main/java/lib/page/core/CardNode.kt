package lib.page.core

/** The parts a CardModel is made of. */
interface CardNode
interface CardLayout
interface CardHeader
interface CardFooter
interface CardEntry : CardNode
