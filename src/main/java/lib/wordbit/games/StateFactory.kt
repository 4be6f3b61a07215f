/*
 * Creates a new GameSettingRepository on every call and never reuses one.
 */
package lib.wordbit.games

import lib.page.core.GameSettingRepository

internal object StateFactory : () -> GameSettingRepository {
    override fun invoke(): GameSettingRepository = GameSettingRepository()
}
