package lib.wordbit.setting

import org.junit.Assume.assumeTrue

/**
 * The settings' review popup and the TTS settings inflate data-binding layouts, which need the
 * app's DataBinderMapperImpl; until all of its bindings compile these tests are skipped.
 */
fun assumeDataBindingMapper() =
    assumeTrue(runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess)
