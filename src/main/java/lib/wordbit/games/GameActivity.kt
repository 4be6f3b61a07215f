package lib.wordbit.games

import lib.page.core.BaseActivity2

/**
 * Base of the game screens. A game calls [initConfig] from onCreate (any thread); [initGame] then
 * runs on the main thread, sets the game's settings with [setConfig] from [getGamesConfig] and
 * starts loading its resources.
 */
abstract class GameActivity : BaseActivity2() {

    @JvmField
    var config: GameConfig = GameConfig.DEFAULT

    fun getConfig(): GameConfig = config

    fun setConfig(config: GameConfig) {
        this.config = config
    }

    fun getGamesConfig(): GamesConfig = GamesConfig.read()

    abstract fun initGame()

    fun initConfig() = runOnUiThread { initGame() }
}
