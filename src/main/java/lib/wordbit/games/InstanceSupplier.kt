/*
 * Supplies a GameSettingRepository; the supplier is one shared instance, but each call builds a
 * new repository.
 */
package lib.wordbit.games

import lib.page.core.GameSettingRepository

private class InstanceSupplier: () -> GameSettingRepository {

    companion object {
        val instance = InstanceSupplier()
    }

    override fun invoke() =
        GameSettingRepository()
}
