package lib.wordbit.setting.tts

import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import com.google.android.material.slider.Slider
import lib.page.core.Prefs
import lib.wordbit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import lib.wordbit.learning.LearningScreenTest
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LearningScreenTest.ReadyTextToSpeech::class])
class TtsSettingActivityTest {
    @Before
    fun freshEngine() = LearningScreenTest.ReadyTextToSpeech.forgetCachedEngine()

    @After
    fun settleSpeech() = LearningScreenTest.ReadyTextToSpeech.settleSpeech()

    /** Runs the main looper until the view model's IO work has come back. */
    private fun settle(until: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    /** A tap on the slider's track at a fraction of its width, as a user sets it. */
    private fun tap(slider: Slider, fraction: Float) {
        val x = slider.width * fraction
        val y = slider.height / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun slidersStoreRateAndPitchAndTheSampleIsSpokenWithThem() {
        val activity = Robolectric.buildActivity(TtsSettingActivity::class.java).setup().get()
        val prefs = Prefs.get()
        settle { activity.binding.slider2.value == 70f }

        tap(activity.binding.slider2, 0.5f)
        tap(activity.binding.slider3, 0.1f)
        val rate = activity.binding.slider2.value
        val pitch = activity.binding.slider3.value
        assertNotEquals(70f, rate)
        assertNotEquals(100f, pitch)
        settle { prefs.getFloat("TTS_SPEECH_RATE", 0f) == rate && prefs.getFloat("TTS_PITCH", 0f) == pitch }
        assertEquals(rate, prefs.getFloat("TTS_SPEECH_RATE", 0f))
        assertEquals(pitch, prefs.getFloat("TTS_PITCH", 0f))

        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        activity.binding.textView77.performClick()
        val sample = activity.getString(R.string.tts_sample_text)
        settle { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == sample }
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()

        assertEquals(sample, shadowOf(tts).lastSpokenText)
        val params = ReflectionHelpers.getField<Bundle>(tts, "mParams")
        assertEquals((rate / 100f * 100).toInt(), params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
        assertEquals((pitch / 100f * 100).toInt(), params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH))
    }
}
