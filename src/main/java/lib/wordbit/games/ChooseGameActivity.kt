package lib.wordbit.games

import lib.page.core.BaseActivity2

/**
 * The game chooser the game invite banner opens. Its screen (ChooseGameViewModel and its layout)
 * belongs to the games; until then it opens empty.
 */
class ChooseGameActivity : BaseActivity2()
