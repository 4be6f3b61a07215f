package lib.wordbit.games

import android.widget.TextView
import lib.page.core.DurationFormatter

/**
 * The level list rows' texts, as TextView extensions (GameBindingAdapters has the same two as
 * binding adapters): a level's stage as "Stage 3" (0 or none clears it) and its play time.
 */
fun TextView.applySelectLevelStage(stage: Int?) {
    text = stage?.takeIf { it != 0 }?.let { "Stage $it" }
}

fun TextView.applyPureDuration(duration: Long?) {
    text = duration?.let { DurationFormatter.format(it) }
}
