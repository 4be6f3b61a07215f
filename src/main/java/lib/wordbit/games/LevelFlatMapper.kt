/*
 * Turns each emitted level list into its selected level, marked against sourceValue, or null.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun LevelFlatMapper(
    useCase: GetCategoryUseCase, sourceValue: Int
): Flow<GameLevel?> {
    return useCase()
        .map { items -> LevelStateMapper(items, sourceValue) }
        .map { items -> FirstSelectedLevel(items) }
}
