/*
 * Shows the stage number as decimal text in the stage field.
 */
package lib.wordbit.games

suspend fun AlphaCrossActivity.invokeWithStage(stage: Int) {
    this.binding.stageField.setText(stage.toString())
}
