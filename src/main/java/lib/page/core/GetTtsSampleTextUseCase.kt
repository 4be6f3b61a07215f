package lib.page.core

/**
 * The text the TTS settings screen speaks to try the rate and pitch: a sample in the study
 * language.
 */
class GetTtsSampleTextUseCase {
    operator fun invoke(): String? = AppContext.get().getString(R.string.tts_sample_text)
}
