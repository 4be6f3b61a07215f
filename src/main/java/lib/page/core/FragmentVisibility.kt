/*
 * Shows or hides an AI button view each time a fragment's view lifecycle reaches RESUMED.
 * updateVisibilityOnResume hides the view outside MainActivity. Otherwise it preloads an ad and
 * asks isAiButtonVisible. That method fetches and activates Firebase Remote Config, parses a JSON
 * prompt model and picks the prompt that matches the fragment type. The view is visible only when
 * that prompt is non-blank, and any failure hides it.
 */
package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import lib.wordbit.MainActivity
import lib.wordbit.aichat.data.model.FirebasePromptModel
import lib.wordbit.learning.inner.PatternFragment
import lib.wordbit.learning.inner.SentenceFragment
import lib.wordbit.learning.inner.WordFragment
import lib.wordbit.learning.inner.WordImageFragment

fun Fragment.updateVisibilityOnResume(targetView: View) {
    // Call only while the fragment has a view, since viewLifecycleOwner throws otherwise; the
    // coroutine is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // The block restarts on every resume and is cancelled on pause, so the remote check runs
        // again each time.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // MainActivity인지 확인
            val activity = this@updateVisibilityOnResume.activity
            if (activity !is MainActivity) {
                targetView.visibility = View.GONE
                // This ends only the current pass; the next resume checks again.
                return@repeatOnLifecycle
            }
            // 광고 미리 로드
            activity.preloadMultiAd("gpt_consulting")

            // 프롬프트 비어있지 않다면
            val isAllowed = isAiButtonVisible(this@updateVisibilityOnResume)
            // withContext returns to the caller's main-thread context, so the visibility change
            // happens on the UI thread.
            targetView.visibility = if (isAllowed) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Only the fragment's concrete type is used, to choose which prompt field to test.
 */
private suspend fun isAiButtonVisible(fragment: Fragment): Boolean {
    return withContext(Dispatchers.IO) { // IO 스레드에서 수행
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            // Remote Config fetch 및 활성화
            withContext(Dispatchers.IO) {
                // await suspends until the fetch task finishes; a failed task throws and the catch
                // below returns false.
                remoteConfig.fetchAndActivate().await()
            }

            // Remote Config 키 결정
            val configName = "gpt_prompt_${
                AppContext.getAppContext().packageName.split(".").last()
            }_v2"

            // Remote Config에서 JSON 가져오기
            val jsonString =
                remoteConfig.getString(configName).takeIf { it.isNotEmpty() }
            // The key takes the last package segment, so a package ending in .app reads
            // gpt_prompt_app_v2. An empty value gives null and skips Gson, and malformed JSON
            // throws into the catch.
            val modelMap = jsonString?.let { Gson().fromJson(it, FirebasePromptModel::class.java) }

            // Fragment 종류에 따라 Prompt 가져오기
            val prompt = when (fragment) {
                is PatternFragment -> modelMap?.stepPatternPrompt
                is SentenceFragment -> modelMap?.stepOnePrompt
                is WordFragment -> modelMap?.stepWordPrompt
                is WordImageFragment -> modelMap?.stepElementPrompt
                else -> null // 지원하지 않는 Fragment일 경우
            }

            // Prompt가 비어있지 않으면 true 반환
            !prompt.isNullOrBlank()
        } catch (t: Throwable) {
            // 예외 발생 시 false 반환
            false
        }
    }
}
