package lib.wordbit.learnstatistics

import androidx.appcompat.app.AppCompatActivity

/** The learning statistics report. */
class LearnStatisticsActivity : AppCompatActivity() {
    companion object {
        /** How long the study cards wait before offering the TTS help again (one day). */
        const val THRESHOLD_HR = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun getDayMillis() = THRESHOLD_HR

        @JvmStatic
        fun getIntervalMillis() = THRESHOLD_HR

        @JvmStatic
        fun popupInterval() = THRESHOLD_HR
    }
}
