/*
 * Queues spoken text on the main thread, trying the platform TextToSpeech engine first and falling
 * back to a MediaPlayer that streams a resolved URL when the engine fails. Each request becomes a
 * coroutine in the process lifecycle scope that first joins the previous request's job, so
 * queueJob is always the tail of a chain that plays in call order. FLUSH requests, the list
 * overload and stopTts cancel the tail, and a completion handler on each job carries that
 * cancellation backwards through the chain. Each player guards its engine with its own Mutex, so
 * work on one player never overlaps.
 */
package lib.page.core

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.UserSettings
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 음성 합성(TTS)을 중재하는 오브젝트.
 * 재생 요청을 순서대로 처리하기 위해 코루틴 Job 체인을 사용한다.
 */
object TtsMediator {
    /**
     * Process-wide lifecycle owner whose scope hosts every queued job, so queued playback is not
     * bound to a single screen.
     */
    private val owner = ProcessLifecycleOwner.get()

    // 큐 관리를 위한 동기화 객체
    private val lock = Any()

    /**
     * Enqueues one text. With FLUSH, anything queued or playing is cancelled and the chain
     * restarts from an already completed job, so the new text starts at once; otherwise it waits
     * behind the current tail.
     */
    fun playTts(context: Context, text: String, language: Language, queueMode: QueueMode) {
        // The lock makes reading and replacing queueJob one step, so two callers of this method
        // can never chain onto the same tail.
        synchronized(lock) {
            if (queueMode == QueueMode.FLUSH) {
                // FLUSH 모드인 경우 기존 작업 취소 및 큐 초기화
                queueJob.cancel()
                // A completed Job stands for an empty queue: joining it returns immediately.
                queueJob = Job().apply { complete() }
            }

            // Captured inside the lock so the new job waits on exactly the tail that existed at
            // this call.
            val prevJob = queueJob

            // Example: calls A, B and C in ADD mode give C joining B joining A; if C is cancelled,
            // its handler cancels B, whose handler cancels A, so cancelling the tail empties the
            // whole chain.
            queueJob = owner.lifecycleScope.launch(Dispatchers.Main) {
                // 이전 작업이 끝날 때까지 대기
                prevJob.join()
                // 현재(마지막) 작업이 취소되었는지 확인하여 실행 방지
                if (!coroutineContext.isActive) return@launch
                playTtsInternal(context, text, language)
            }.also { job -> job.invokeOnCompletion { if (it != null) prevJob.cancel() } }
        }
    }

    /**
     * Plays a list of texts as one queued job, with intervalMillis of silence after each text,
     * including the last. It always flushes the queue first.
     */
    fun playTts(
        context: Context,
        texts: List<String>,
        language: Language,
        intervalMillis: Long = 250L
    ) {
        synchronized(lock) {
            // 모든 잔여 큐 무조건 취소
            queueJob.cancel()
            // After the flush, the new job joins this completed job and starts at once.
            queueJob = Job().apply { complete() }

            val prevJob = queueJob

            queueJob = owner.lifecycleScope.launch(Dispatchers.Main) {
                // 이전 작업 대기
                prevJob.join()
                // 이 Job 자체가 취소되었는지 확인
                if (!coroutineContext.isActive) return@launch

                // toList takes a snapshot, so later changes to the caller's list do not affect
                // this run.
                for (text in texts.toList()) {
                    // Cancelling this job stops the current text and ends the loop; texts not yet
                    // reached are dropped.
                    playTtsInternal(context, text, language)
                    // 텀을 두되, 취소 시 CancellationException이 발생하여 즉시 루프 종료됨
                    delay(intervalMillis)
                }
            }.also { job -> job.invokeOnCompletion { if (it != null) prevJob.cancel() } }
        }
    }

    // 내장 TTS로 재생하고, 실패하면 MediaPlayer로 대체 재생한다.
    private suspend fun playTtsInternal(context: Context, text: String, language: Language) {
        // The native attempt covers both engine creation and speaking; any failure other than
        // cancellation leads to one MediaPlayer attempt for the same text.
        try {
            NativeTtsPlayer.initialize(context)
            NativeTtsPlayer.play(text, language)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subtype of CancellationException, so it has to be
            // caught before the general cancellation branch; here a timeout counts as a failure
            // and goes to the fallback without logging.
            try {
                // The fallback player is created on demand; its play returns at once while no
                // player exists, so initialize must come first.
                MediaPlayerTtsPlayer.initialize(context)
                // A preparation timeout and every other error are swallowed, so a failed fallback
                // silently skips this text and the queue moves on.
                MediaPlayerTtsPlayer.play(text, language)
            } catch (timeout: TimeoutCancellationException) {
                // A preparation timeout skips only this text.
            } catch (cancel: CancellationException) {
                // Real cancellation schedules a stop and reset of the MediaPlayer and is then
                // rethrown, so the enclosing queued job ends as cancelled.
                MediaPlayerTtsPlayer.stop()
                throw cancel
            } catch (ignored: Throwable) {
            }
        } catch (e: CancellationException) {
            // Rethrown without logging so that cancelling the queue never starts the fallback
            // player.
            throw e
        } catch (e: Throwable) {
            // Native failures are reported before the fallback, including language,
            // initialization, speak and synthesis exceptions.
            logError(e)
            try {
                MediaPlayerTtsPlayer.initialize(context)
                MediaPlayerTtsPlayer.play(text, language)
            } catch (timeout: TimeoutCancellationException) {
                // A preparation timeout skips only this text.
            } catch (cancel: CancellationException) {
                MediaPlayerTtsPlayer.stop()
                throw cancel
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Records every native failure as a non-fatal report and also sends an event for an
     * unsupported language or a failed initialization; other exception types only produce the
     * report.
     */
    private fun logError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)

        if (e is NativeTtsPlayer.TtsLanguageException.UnsupportedLanguageException) {
            EventLogger.sendEventLog("google_tts_lang_not_support")
        } else if (e is NativeTtsPlayer.TtsInitException.InitFailedException) {
            EventLogger.sendEventLog("google_tts_init_error")
        }
    }

    /**
     * Serializes playTtsSuspend callers with one another; it is separate from lock.
     */
    private val mutex = Mutex()

    /**
     * Tail of the playback chain; Volatile so a write made under lock or mutex is visible to other
     * threads that read it, such as stopTts.
     */
    @Volatile
    private var queueJob: Job = Job().apply { complete() }

    /**
     * Suspending form of the single-text playTts: it enqueues the same way, then suspends until
     * its own job completes, whether normally or by cancellation.
     */
    suspend fun playTtsSuspend(
        context: Context,
        text: String,
        language: Language,
        queueMode: QueueMode
    ) {
        // The mutex is held while waiting, so a second playTtsSuspend call cannot enqueue until
        // the first one's text has finished.
        mutex.withLock {
            if (queueMode == QueueMode.FLUSH) {
                // FLUSH 모드인 경우 기존 작업 취소 및 큐 초기화
                queueJob.cancel()
                queueJob = Job().apply { complete() }
            }

            val prevJob = queueJob

            // 새로운 작업 큐에 추가
            queueJob = owner.lifecycleScope.launch(Dispatchers.Main) {
                // Same chaining and backwards cancellation as in playTts.
                prevJob.join()
                if (!coroutineContext.isActive) return@launch
                playTtsInternal(context, text, language)
            }.also { job -> job.invokeOnCompletion { if (it != null) prevJob.cancel() } }

            // 현재 작업이 완료될 때까지 suspend
            queueJob.join()
        }
    }

    /**
     * Warms up each player whose supports returns true. Only NativeTtsPlayer does, so this builds
     * or reuses the engine ahead of the first text. Initialization errors propagate to the caller.
     */
    suspend fun preloadTts(context: Context) {
        listOf<TtsPlayer>(NativeTtsPlayer, MediaPlayerTtsPlayer).forEach {
            if (it.supports(context)) {
                it.initialize(context)
            }
        }
    }

    /**
     * Cancelling the tail cancels every queued and playing request through the completion
     * handlers, and the fresh completed job lets later requests start at once.
     */
    fun stopTts() {
        queueJob.cancel()
        queueJob = Job().apply { complete() }
    }

    /**
     * TTS 플레이어를 위한 인터페이스.
     */
    interface TtsPlayer {
        /**
         * 해당 기기 및 앱 환경에서 사용 가능한지 확인한다.
         *
         * @param context 체크할 컨텍스트.
         * @return 이용 가능한 경우 true, 없는 경우 false.
         */
        fun supports(context: Context): Boolean

        /**
         * 플레이어를 초기화한다.
         *
         * @param context 초기화에 사용할 컨텍스트.
         */
        suspend fun initialize(context: Context)
    }

    /**
     * MediaPlayer를 사용하여 URL의 음성을 재생하는 플레이어.
     * 내장 TTS가 실패한 경우 fallback으로 사용.
     */
    object MediaPlayerTtsPlayer : TtsPlayer {
        /**
         * Created once by initialize and reused afterwards; while it is null, play does nothing.
         */
        @Volatile
        private var player: MediaPlayer? = null
        /**
         * Scope for the asynchronous cleanup in stop.
         */
        val owner: LifecycleOwner = ProcessLifecycleOwner.get()

        /**
         * Serializes initialize, play and stop on the single MediaPlayer, so a reset from stop
         * cannot interleave with a running play.
         */
        private val mutex = Mutex()

        /**
         * Always false, so preloadTts never creates this player; only the fallback path creates
         * it.
         */
        override fun supports(context: Context): Boolean {
            return false
        }

        /**
         * Creates the MediaPlayer on the first call and reuses it afterwards; the deferred is
         * completed before it is awaited, so the call never suspends on it.
         */
        override suspend fun initialize(context: Context) {
            mutex.withLock {
                val initialized = CompletableDeferred<Unit>()
                if (player == null) {
                    player = MediaPlayer()
                }
                initialized.complete(Unit)
                initialized.await()
            }
        }

        /**
         * Streams speech for source from a URL built for language and suspends until playback
         * completes. The 500 ms limit covers only setting the data source and preparing; playback
         * itself has no limit.
         */
        suspend fun play(source: String, language: Language) {
            mutex.withLock {
                val p = player ?: return
                val res = UrlResolver.resolve(language).getSpeechEndpoint().buildUrl(source)

                // Earlier playback is stopped first; errors are ignored because isPlaying or stop
                // can throw when the player is in an unsuitable state.
                try {
                    if (p.isPlaying) {
                        p.stop()
                    }
                } catch (ignored: Throwable) {
                }
                try {
                    // reset returns the player to the idle state that setDataSource requires,
                    // whatever the previous play left behind.
                    p.reset()
                    // If preparation takes longer than 500 ms, withTimeout throws
                    // TimeoutCancellationException, which playTtsInternal catches to skip this
                    // text.
                    withTimeout(500L) {
                        p.setDataSource(res)
                        prepareAndAwait(p)
                    }
                    startAndAwait(p)
                } finally {
                    // Runs after success, timeout, error and cancellation alike, so playback never
                    // continues after play returns.
                    try {
                        if (p.isPlaying) {
                            p.stop()
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        /**
         * Bridges MediaPlayer's completion callback to a suspension. The listener is set before
         * start so a quick completion is not missed, and the isActive checks keep a late callback
         * from resuming twice.
         */
        private suspend fun startAndAwait(player: MediaPlayer) {
            suspendCancellableCoroutine<Unit> { cont ->
                player.setOnCompletionListener {
                    if (cont.isActive) cont.resume(Unit)
                }

                try {
                    player.start()
                } catch (t: Throwable) {
                    // A failure from start is thrown from this call.
                    if (cont.isActive) cont.resumeWithException(t)
                }

                // Cancelling the waiting coroutine stops playback; errors from a player in an
                // unsuitable state are ignored.
                cont.invokeOnCancellation {
                    try {
                        if (player.isPlaying) player.stop()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }

        /**
         * Bridges prepareAsync to a suspension that resumes when the prepared listener fires; a
         * synchronous exception from prepareAsync is thrown from this call instead.
         */
        private suspend fun prepareAndAwait(player: MediaPlayer) {
            suspendCancellableCoroutine<Unit> { cont ->
                player.setOnPreparedListener {
                    if (cont.isActive) cont.resume(Unit)
                }

                try {
                    player.prepareAsync()
                } catch (t: Exception) {
                    if (cont.isActive) cont.resumeWithException(t)
                }

                cont.invokeOnCancellation {
                    // 취소 시 별도 처리 없음
                }
            }
        }

        /**
         * Stops and resets the player without blocking the caller. The cleanup waits for the
         * mutex, so it runs only after any play holding it has returned; NonCancellable detaches
         * it from the lifecycle scope's job, and the empty handler drops any exception it throws.
         */
        fun stop() {
            owner.lifecycleScope.launch(NonCancellable + CoroutineExceptionHandler { _, _ -> }) {
                mutex.withLock {
                    if (player?.isPlaying == true) {
                        player?.stop()
                    }
                    // reset runs even when nothing was playing, leaving the player idle for the
                    // next setDataSource.
                    player?.reset()
                }
            }
        }
    }

    /**
     * 시스템이 제공하는 내장 TTS를 사용하는 플레이어.
     */
    object NativeTtsPlayer : TtsPlayer {
        /**
         * Current engine; replaced only once a new engine has initialized and received its voice.
         */
        @Volatile
        private var engine: TextToSpeech? = null
        private val owner: LifecycleOwner = ProcessLifecycleOwner.get()
        /**
         * Serializes initialize and play, so only one utterance listener is active on the engine
         * at a time.
         */
        private val mutex = Mutex()

        private val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        /**
         * Always true, so preloadTts always initializes this engine.
         */
        override fun supports(context: Context): Boolean {
            return true
        }

        /**
         * Returns at once while an engine exists and its last initialization began less than one
         * day ago; otherwise builds a new engine and waits for its init callback. Example: built
         * at time T, a call at T plus 23 hours reuses it and one at T plus 25 hours rebuilds,
         * since the window is 86,400,000 ms.
         */
        override suspend fun initialize(context: Context) {
            mutex.withLock {
                val time = System.currentTimeMillis()
                if (engine != null && time < (lastInitTime + TimeUnit.DAYS.toMillis(1))) {
                    // use cached
                    return
                }
                // Recorded before the attempt, so the one-day window counts from the latest
                // attempt, not the latest success.
                lastInitTime = time
                val initResult = CompletableDeferred<Unit>()
                val completableDeferred = CompletableDeferred<Int>()
                // Built on the application context; the init listener passes the status into the
                // deferred awaited below.
                val speech = TextToSpeech(
                    context.applicationContext,
                    { completableDeferred.complete(it) },
                    "com.google.android.tts"
                )
                val status = completableDeferred.await()
                // A failed status shuts the new engine down and makes initialize throw
                // InitFailedException, which logError reports as an init event.
                if (status != TextToSpeech.SUCCESS) {
                    speech.shutdown()
                    initResult.completeExceptionally(TtsInitException.InitFailedException())
                } else {
                    // Passing true makes setVoiceForApp speak a zero-width space even when the
                    // voice already matches, so the new engine completes one utterance before it
                    // is published.
                    setVoiceForApp(speech, true)
                        .onSuccess {
                            runCatching {
                                // A failure to set audio attributes is only reported; the engine
                                // is still used.
                                if (speech.setAudioAttributes(audioAttributes) != TextToSpeech.SUCCESS) {
                                    throw TtsSettingException.GenericSettingException()
                                }
                            }.onFailure {
                                // runCatching also catches cancellation, so it is rethrown here to
                                // keep cancellation working; other failures are only recorded.
                                if (it is CancellationException) throw CancellationException()
                                FirebaseCrashlytics.getInstance().recordException(it)
                            }
                            // The previous engine is shut down only once the new one is ready, so
                            // a failed rebuild leaves it in place.
                            engine?.shutdown()
                            engine = speech
                            initResult.complete(Unit)
                        }
                        .onFailure {
                            // A voice failure discards the new engine and makes initialize throw
                            // the same exception.
                            if (it is CancellationException) throw CancellationException()
                            FirebaseCrashlytics.getInstance().recordException(it)
                            speech.shutdown()
                            initResult.completeExceptionally(it)
                        }
                }
                initResult.await()
            }
        }

        /**
         * Start time of the latest initialization attempt in epoch milliseconds; -1 together with
         * a null engine forces the first build.
         */
        @Volatile
        private var lastInitTime = -1L

        /**
         * Speaks source on the current engine and suspends until the utterance ends. The voice is
         * checked on every call, so a changed accent or language setting applies to the next text;
         * language errors are thrown so playTtsInternal falls back.
         */
        suspend fun play(source: String, language: Language) {
            mutex.withLock {
                // Returns silently when no engine has been built.
                val e = engine ?: return
                setVoiceForApp(e).getOrThrow()
                applySpeechSettings(e)
                // QUEUE_ADD keeps anything already queued; the zero-width space spoken on a voice
                // change has already finished, because its speak call was awaited.
                speakUtterance(e, source, TextToSpeech.QUEUE_ADD)
            }
        }

        /**
         * 앱 설정에 맞는 언어를 엔진에 적용한다.
         * 언어가 바뀌었거나 초기화 중이면 zero-width space를 재생한다.
         */
        private suspend fun setVoiceForApp(
            speech: TextToSpeech,
            isForInitialize: Boolean = false
        ): Result<Unit> = runCatching {
            // Stays null unless setLanguage runs; null at the end means no matching locale was
            // available.
            var result: Int? = null
            // With the accent option on, only exact US or UK English is accepted; an accent value
            // other than us or uk returns success without touching the voice.
            if (AppManager.getConstants().isEnglishAccentEnabled) {
                val locale = when (UserSettings.getEnglishAccent()) {
                    "us" -> Locale.US
                    "uk" -> Locale.UK
                    else -> return@runCatching
                }
                val currentLocale = speech.voice?.locale
                // Only an exact locale match counts in this branch; there is no fallback to the
                // bare language.
                val targetLocale = speech.availableLanguages.toList().firstOrNull { it == locale }
                if (targetLocale != null) {
                    // A matching current voice needs no change; during initialization one
                    // zero-width space is still spoken.
                    if (currentLocale == targetLocale) {
                        if (isForInitialize) {
                            speakUtterance(speech, "\u200b", TextToSpeech.QUEUE_FLUSH)
                        }
                        return@runCatching
                    }
                    result = speech.setLanguage(targetLocale)
                    // Spoken with QUEUE_FLUSH and awaited, so it has finished before the caller's
                    // next utterance starts.
                    speakUtterance(speech, "\u200b", TextToSpeech.QUEUE_FLUSH)
                }
            } else {
                // Without the accent option the app's TTS language decides: an exact locale wins,
                // otherwise the first available locale with the same language code, so with en_US
                // wanted and only en_GB available, en_GB is chosen.
                val locale = AppManager.getConstants().ttsLanguage.toLocale()
                val currentLocale = speech.voice?.locale
                val targetLocale = speech.availableLanguages.toList().firstOrNull { it == locale }
                    ?: speech.availableLanguages.toList()
                        .firstOrNull { it.language == locale.language }
                if (targetLocale != null) {
                    if (currentLocale == targetLocale) {
                        if (isForInitialize) {
                            speakUtterance(speech, "\u200b", TextToSpeech.QUEUE_FLUSH)
                        }
                        return@runCatching
                    }
                    result = speech.setLanguage(targetLocale)
                    speakUtterance(speech, "\u200b", TextToSpeech.QUEUE_FLUSH)
                }
            }
            // Maps the setLanguage result: the three available codes succeed, missing data and
            // unsupported language become separate exceptions, and null becomes
            // UnknownLanguageException; runCatching turns each into a failed Result.
            when (result) {
                TextToSpeech.LANG_AVAILABLE,
                TextToSpeech.LANG_COUNTRY_AVAILABLE,
                TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> Unit

                TextToSpeech.LANG_MISSING_DATA ->
                    throw TtsLanguageException.MissingLanguageDataException()

                TextToSpeech.LANG_NOT_SUPPORTED ->
                    throw TtsLanguageException.UnsupportedLanguageException()

                null -> throw TtsLanguageException.UnknownLanguageException()
            }
        }

        /**
         * Speaks text under a fresh random utterance id and suspends until the listener reports
         * that id as done, failed or stopped. The listener is set before speak so no callback for
         * this id is missed, and it is cleared on every outcome.
         */
        private suspend fun speakUtterance(
            speech: TextToSpeech,
            text: String,
            queueMode: Int,
            targetUtteranceId: String = UUID.randomUUID().toString()
        ) {
            suspendCancellableCoroutine<Unit> { cont ->
                val listener = UtteranceListener(targetUtteranceId, cont, speech)

                speech.setOnUtteranceProgressListener(listener)
                val speakResult = speech.speak(text, queueMode, null, targetUtteranceId)

                // ERROR means the request was not queued, so the call fails at once instead of
                // waiting for a callback that would not arrive.
                if (speakResult == TextToSpeech.ERROR) {
                    if (cont.isActive) {
                        if (speech.isSpeaking) speech.stop() // 부분 재생 중단
                        speech.setOnUtteranceProgressListener(null)
                        val exceptiedException =
                            TtsPlayException.PlayFailedException()
                        cont.resumeWithException(exceptiedException)
                    }
                }

                // Cancelling the caller stops the engine, which drops the current and queued
                // utterances, and detaches the listener.
                cont.invokeOnCancellation {
                    if (speech.isSpeaking) {
                        speech.stop()
                    }
                    speech.setOnUtteranceProgressListener(null)
                }
            }
        }

        /**
         * Resumes one speakUtterance call: callbacks for other utterance ids are ignored, and each
         * handler checks isActive so only the first outcome is delivered.
         */
        class UtteranceListener(
            private val targetId: String,
            private val cont: CancellableContinuation<Unit>,
            private val speech: TextToSpeech
        ) : UtteranceProgressListener() {

            override fun onStart(utteranceId: String?) {
                // 필요 시 로깅
            }

            /**
             * The listener is detached before resuming so later callbacks cannot reach a finished
             * continuation.
             */
            override fun onDone(utteranceId: String?) {
                if (targetId == utteranceId && cont.isActive) {
                    speech.setOnUtteranceProgressListener(null) // 리스너 해제
                    cont.resume(Unit)
                }
            }

            /**
             * Form without an error code; reported as a generic SynthesisErrorException.
             */
            override fun onError(utteranceId: String?) {
                if (targetId == utteranceId && cont.isActive) {
                    speech.setOnUtteranceProgressListener(null)
                    val exception =
                        TtsSynthesisException.SynthesisErrorException()
                    cont.resumeWithException(exception)
                }
            }

            // 에러 코드를 포함한 에러 콜백
            override fun onError(utteranceId: String?, errorCode: Int) {
                // Maps each platform error code to its own exception so the failure type reaches
                // the report; unknown codes become UnknownSynthesisException.
                if (targetId == utteranceId) {
                    val e: TtsSynthesisException = when (errorCode) {
                        TextToSpeech.ERROR_SYNTHESIS ->
                            TtsSynthesisException.SynthesisException()

                        TextToSpeech.ERROR_SERVICE ->
                            TtsSynthesisException.ServiceException()

                        TextToSpeech.ERROR_OUTPUT ->
                            TtsSynthesisException.OutputException()

                        TextToSpeech.ERROR_NETWORK ->
                            TtsSynthesisException.NetworkException()

                        TextToSpeech.ERROR_NETWORK_TIMEOUT ->
                            TtsSynthesisException.NetworkTimeoutException()

                        TextToSpeech.ERROR_INVALID_REQUEST ->
                            TtsSynthesisException.InvalidRequestException()

                        TextToSpeech.ERROR_NOT_INSTALLED_YET ->
                            TtsSynthesisException.NotInstalledException()

                        TextToSpeech.ERROR ->
                            TtsSynthesisException.SynthesisErrorException()

                        else -> TtsSynthesisException.UnknownSynthesisException()
                    }
                    if (cont.isActive) {
                        speech.setOnUtteranceProgressListener(null)
                        cont.resumeWithException(e)
                    }
                }
            }

            /**
             * A stop of this utterance cancels the continuation, so the caller gets a
             * CancellationException, which playTtsInternal rethrows instead of falling back.
             */
            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                if (targetId == utteranceId && cont.isActive) {
                    speech.setOnUtteranceProgressListener(null)
                    // 사용자가 stop()을 호출한 경우, "실패"가 아니므로 cancel 처리
                    cont.cancel()
                }
            }
        }


        /**
         * Reads rate and pitch as percentages and divides by 100; the defaults 70 and 100 give
         * rate 0.7 and pitch 1.0. Each setting is tried on its own, so a failed rate still lets
         * the pitch be set, and failures are only recorded.
         */
        private fun applySpeechSettings(speech: TextToSpeech) = runCatching {
            val preferences = AppPreferences.get()

            // 속도 설정
            runCatching {
                val speed = preferences.getFloat("TTS_SPEECH_RATE", 70f) / 100f
                if (speech.setSpeechRate(speed) != TextToSpeech.SUCCESS) {
                    throw TtsSettingException.SpeechRateException()
                }
            }.onFailure {
                // Rethrown because the surrounding runCatching would otherwise swallow
                // cancellation.
                if (it is CancellationException) throw CancellationException()
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            // 피치 설정
            runCatching {
                val pitch = preferences.getFloat("TTS_PITCH", 100f) / 100f
                if (speech.setPitch(pitch) != TextToSpeech.SUCCESS) {
                    throw TtsSettingException.PitchException()
                }
            }.onFailure {
                if (it is CancellationException) throw CancellationException()
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }

        /**
         * Thrown when the init callback reports a status other than SUCCESS; logError sends an
         * event for it.
         */
        sealed class TtsInitException(override val message: String) : Exception() {
            class InitFailedException :
                TtsInitException("TextToSpeech.ERROR")
        }

        /**
         * Thrown when speak rejects a request outright.
         */
        sealed class TtsPlayException(override val message: String) : Exception() {
            class PlayFailedException : TtsPlayException("TextToSpeech.ERROR")
        }

        /**
         * Setting failures; they are recorded and never stop playback.
         */
        sealed class TtsSettingException(override val message: String) : Exception() {
            class SpeechRateException : TtsSettingException("TextToSpeech.ERROR")
            class PitchException : TtsSettingException("TextToSpeech.ERROR")
            class GenericSettingException : TtsSettingException("TextToSpeech.ERROR")
        }

        /**
         * 음성 합성 처리 과정에서 발생할 수 있는 에러.
         */
        sealed class TtsSynthesisException(override val message: String) : Exception() {
            class SynthesisErrorException :
                TtsSynthesisException("TextToSpeech.ERROR")

            class UnknownSynthesisException :
                TtsSynthesisException("TextToSpeech.ERROR_UNKNOWN")

            class SynthesisException :
                TtsSynthesisException("TextToSpeech.ERROR_SYNTHESIS")

            class ServiceException :
                TtsSynthesisException("TextToSpeech.ERROR_SERVICE")

            class OutputException :
                TtsSynthesisException("TextToSpeech.ERROR_OUTPUT")

            class NetworkException :
                TtsSynthesisException("TextToSpeech.ERROR_NETWORK")

            class NetworkTimeoutException :
                TtsSynthesisException("TextToSpeech.ERROR_NETWORK_TIMEOUT")

            class InvalidRequestException :
                TtsSynthesisException("TextToSpeech.ERROR_INVALID_REQUEST")

            class NotInstalledException :
                TtsSynthesisException("TextToSpeech.ERROR_NOT_INSTALLED_YET")

        }

        /**
         * setLanguage outcomes that setVoiceForApp rejects; only UnsupportedLanguageException
         * triggers an extra event in logError.
         */
        sealed class TtsLanguageException(override val message: String) : Exception() {
            class MissingLanguageDataException :
                TtsLanguageException("TextToSpeech.LANG_MISSING_DATA")

            class UnsupportedLanguageException :
                TtsLanguageException("TextToSpeech.LANG_NOT_SUPPORTED")

            /**
             * Thrown when no available locale matched, so setLanguage was never called.
             */
            class UnknownLanguageException : TtsLanguageException("TextToSpeech.LANG_UNKNOWN")
        }
    }
}
