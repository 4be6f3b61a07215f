/*
 * Supplies a new GameSettingRepository on every call, so no two callers share one.
 */
package lib.wordbit.games

import lib.page.core.GameSettingRepository

internal object ModelSupplier: () -> GameSettingRepository {
    override fun invoke(): GameSettingRepository {
        return GameSettingRepository()
    }
}
