/*
 * Caps the category label's width so it fits in the quiz header row beside the surrounding buttons
 * and icons. It launches on the fragment's view lifecycle scope, so the fragment must be a
 * QuizFragment or the cast throws. Each view is awaited with ensureLayoutFinished before its size
 * is read. The match button's x, less the favourite button's margin and width, is the starting
 * room; the footprints of the other row items are subtracted from it.
 */
package lib.page.core

import android.util.TypedValue
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import lib.wordbit.quiz.QuizFragment

internal class LayoutLaunchAction(
    private val fragment: Fragment,
    private val quiz: QuizContainer,
) : () -> Unit {
    override fun invoke() {
        (fragment as QuizFragment).viewLifecycleOwner.lifecycleScope.launch {
            // Limit the category text to the space left between the surrounding buttons.
            val startX = quiz.binding.containerQuizContent.btnMatchGame.ensureLayoutFinished().x -
                quiz.binding.containerQuizContent.buttonFavoriteQuiz.ensureLayoutFinished().run {
                    marginStart + width
                }
            val categoryPositionWidth = quiz.binding.containerQuizContent.textCategoryPosition.ensureLayoutFinished().run {
                marginStart + width
            } + quiz.binding.containerQuizContent.imgCategoryPosition.ensureLayoutFinished().width
            val repeatWidth = quiz.binding.containerQuizContent.btnRepeat.ensureLayoutFinished().run {
                marginStart + width
            }
            val categoryIconWidth = quiz.binding.containerQuizContent.imgCategory.ensureLayoutFinished().width
            val categoryMargin = quiz.binding.containerQuizContent.textCategory.ensureLayoutFinished().marginStart
            // Example: startX 600, category position 120, repeat 80, icon 40, label margin 10, and
            // wrong-note margin 10 plus 22dp (44 at density 2) sum to 304; 600 − 304 + 4dp (8)
            // gives 304.
            val value = (startX - (categoryPositionWidth + repeatWidth + categoryIconWidth + categoryMargin +
                quiz.binding.containerQuizContent.btnWrongNote.ensureLayoutFinished().run {
                    marginStart + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        22f,
                        quiz.binding.containerQuizContent.root.resources.displayMetrics,
                    )
                }) + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                quiz.binding.containerQuizContent.root.resources.displayMetrics,
            )).roundToInt()
            quiz.binding.containerQuizContent.textCategory.ensureLayoutFinished().apply {
                // A zero or negative result leaves the existing maxWidth unchanged, as when the
                // row is already too crowded.
                if (value > 0) {
                    maxWidth = value
                }
                invalidate()
            }
        }
    }
}
