/*
 * Returns the InitCount event's result item count unchanged.
 */
package lib.wordbit.games

internal suspend fun initGuiItemCount(event: CrossWordViewModel.InitCount): Int = event.resultItemCount
