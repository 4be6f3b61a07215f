/*
 * Shows the outcome of one common-mistakes question. onCreate first reads the mistake record, the
 * correctness flag, the combo count and the character choice from the launching intent into
 * fields. It then paints the colours, the texts and the character animation from those fields, so
 * initView must run after they are set. initGame loads the game config, sets up the native ad and
 * starts the resource download: each sound effect is preloaded as it arrives, and looping
 * background music starts once all have finished. Next returns RESULT_OK to the caller, while both
 * back paths post a FinishEvent instead.
 */
package lib.wordbit.games.commonmistakes

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import lib.page.core.AnswerOption
import lib.page.core.Prefs
import lib.page.core.SpanTagParser
import lib.page.core.ad.nativead.rect.NativeAdmobView
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.databinding.ActivityMistakesResultBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.GameResourceDownloader
import lib.wordbit.games.SoundPoolManager
import lib.wordbit.games.database.GameDBHelper
import java.io.File
import kotlinx.coroutines.launch

class CommonMistakesResultActivity :GameActivity() {
    /**
     * Replaced from a coroutine inside onComplete, so Volatile makes the new reference visible to
     * code on other threads.
     */
    @Volatile
    var mediaPlayer: MediaPlayer? = null
    /**
     * Game usage with sonification suits short effects, unlike the music attributes the background
     * player builds for itself.
     */
    private val audioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
    }
    /**
     * Lazy, so the manager is first built when a downloaded effect is preloaded.
     */
    val soundPoolManager by lazy { SoundPoolManager(this, audioAttributes, this@CommonMistakesResultActivity) }
    private lateinit var binding: ActivityMistakesResultBinding
    /**
     * These defaults (false, 0, null, Penguin) stay in place when the intent lacks the matching
     * extra.
     */
    var isCorrect = false
    var combo = 0
    var crrData: GameDBHelper.MistakeData? = null
    var option: AnswerOption = AnswerOption.Penguin

    /**
     * Modes 2 and 3 hide the native view and skip loading. Otherwise the rectangle ad is stopped
     * and hidden, and the native view stays GONE until onLoaded makes it visible, so a failure or
     * a missing model shows no ad. runCatching drops any exception and leaves the views as far as
     * they got.
     */
    fun initAd(){
        val adMode = getConfig().adMode
        if(adMode == 2 || adMode == 3) {
            binding.rectNativeAdView.visibility = View.GONE
            return
        }

        runCatching{
            rectAdController?.stop()
            binding.adRectangle.root.visibility = View.GONE

            // Null when the ad config, its interstitial native entry, the keyset or the
            // "delivery_quiz_mid" key is missing.
            val model = openAdConfig?.interstitionNativeAd?.keyset?.get("delivery_quiz_mid")
            if (model != null) {
                binding.rectNativeAdView.visibility = View.GONE
                binding.rectNativeAdView.load(
                    "delivery_quiz_mid",
                    model,
                    object : NativeAdmobView.LoadListener {
                        override fun onFail() {
                            binding.rectNativeAdView.visibility = View.GONE
                        }

                        override fun onLoaded() {
                            binding.rectNativeAdView.visibility = View.VISIBLE
                        }
                    })
            } else {
                binding.rectNativeAdView.visibility = View.GONE
            }
        }
    }

    override fun initGame(){
        // The config must be set before initAd, which reads getConfig().adMode.
        setConfig(getGamesConfig().load())

        initAd()

        val downloader = GameResourceDownloader

        downloader.checkAndDownloadResources(
            lifecycleScope,
            downloader.mistakeUrl,
            object : GameResourceDownloader.DownloadListener {
                override fun onResourceReady(name:String) {
                    // Each effect is preloaded in the lifecycle scope, so the work stops when the
                    // activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {

                        soundPoolManager.preload(name)

                    }
                }
                override fun onComplete() {

                    lifecycleScope.launch(Dispatchers.IO) {
                        try {

                            // If the key is absent, File(null) throws, and the empty catch ends
                            // the block, so no music plays.
                            val path = Prefs.getString("mistake_bgm", null)
                            val bgmFile = File(path)


                            // The old player is reset before its reference is overwritten by the
                            // new one.
                            mediaPlayer?.reset()

                            mediaPlayer = MediaPlayer.create(this@CommonMistakesResultActivity, bgmFile.toUri()).apply {
                                setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_MEDIA)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build()
                                )
                                isLooping = true
                            }

                            // Music plays unless BGM_ENABLED is explicitly false, at 0.3 volume on
                            // both channels, and start is skipped if the player is already
                            // playing.
                            if(Prefs.getBoolean("BGM_ENABLED", true)) {
                                mediaPlayer?.setVolume(0.3f,0.3f)
                                runCatching {
                                    if(mediaPlayer?.isPlaying != true){
                                        mediaPlayer?.start()
                                    }
                                }
                            }
                        }catch (e:Exception){

                        }
                    }

                }
            })
    }

    fun initView(){
        // Reads isCorrect, combo, crrData and option, which onCreate sets beforehand.
        binding.resultText.text = getString(if(isCorrect) lib.wordbit.R.string.game_common_mistakes_result_correct else lib.wordbit.R.string.game_common_mistakes_result_wrong)
        binding.comboText.text = combo.toString()
        crrData?.let { data->
            binding.questionText.text = data.question
            // Each "<fg>" becomes "<fg:" plus the character's highlightColor plus ">", and
            // SpanTagParser then turns the string into styled text; a null correct leaves the view
            // empty.
            binding.correctText.text = data.correct?.replace("<fg>","<fg:${option.highlightColor}>")?.let { SpanTagParser.parse(it) }
            // Each title is hidden when its section is null or empty, so no heading stands over
            // blank text.
            binding.explanationTitle.visibility = if(data.explanation.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.explanationText.text = data.explanation

            // The examples string is parsed once for this visibility test and again for the text
            // on the next line.
            binding.examplesTitle.visibility = if(data.examples?.replace("<fg>","<fg:#93ffd9>")?.let { SpanTagParser.parse(it) }.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.examplesText.text = data.examples?.replace("<fg>","<fg:#93ffd9>")?.let { SpanTagParser.parse(it) }

            val confusion = data.confusion?.replace("<fg>","<fg:#93ffd9>")?.let { SpanTagParser.parse(it) }
            binding.confusionTitle.visibility = if(confusion.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.confusionText.text = confusion

            val similar = data.similar?.replace("<fg>","<fg:#93ffd9>")?.let { SpanTagParser.parse(it) }
            binding.similarTitle.visibility = if(similar.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.similarText.text = similar
        }
        // Exactly one character image is shown, matching the option read from the intent.
        when(option){
            AnswerOption.Penguin -> {
                binding.penguinImg.visibility = View.VISIBLE
                binding.owlImg.visibility = View.GONE
            }
            AnswerOption.Owl -> {
                binding.penguinImg.visibility = View.GONE
                binding.owlImg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A system back posts CommonMistakesActivity.FinishEvent through EventBus.getDefault().post before closing, the
     * same as the on-screen back button.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(CommonMistakesActivity.FinishEvent())
        super.onBackPressed()
    }

    override fun onDestroy() {
        runCatching { mediaPlayer?.release() }
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMistakesResultBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // initConfig runs in a coroutine on the dispatcher from Dispatchers.IO, alongside the rest of
        // onCreate.
        lifecycleScope.launch(Dispatchers.IO) {
            initConfig()
        }


        // API 33 and later use the typed getParcelableExtra, and older versions use the deprecated
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            crrData = intent.getParcelableExtra("mistakeData", GameDBHelper.MistakeData::class.java)
        } else {
            @Suppress("DEPRECATION")
            crrData = intent.getParcelableExtra<GameDBHelper.MistakeData>("mistakeData")
        }

        isCorrect = intent.getBooleanExtra("isCorrect",false)
        combo = intent.getIntExtra("combo",0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing extra, or one of another type, falls back to Penguin.
            option = intent.getSerializableExtra("option", AnswerOption::class.java)?:AnswerOption.Penguin
        } else {
            @Suppress("DEPRECATION")
            option = (intent.getSerializableExtra("option") as? AnswerOption)?:AnswerOption.Penguin
        }

        if(isCorrect){
            EventLogger.sendEventLog("common_mistakes_result_correct")
        }else{
            EventLogger.sendEventLog("common_mistakes_result_incorrect")
        }


        // Confetti plays only for a correct answer.
        if(isCorrect) {
            binding.confetti.playAnimation()
        }else{
            binding.confetti.clearAnimation()
        }

            // Both containers get the same colour, so the button area matches the screen for a
            // correct or a wrong answer.
            if(isCorrect){
                binding.rootContainer.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#1b2f49"))
                binding.nextBtnContainer.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#1b2f49"))
            }else{
                binding.rootContainer.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#25262b"))
                binding.nextBtnContainer.background = android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor("#25262b"))
            }

        // Runs only after all the extras have been read into the fields above.
        initView()

        when(option){
            AnswerOption.Owl -> {
                binding.owlImg.clearAnimation()
                if(isCorrect){
                    binding.owlImg.setAnimation(lib.wordbit.R.raw.common_mistakes_correct_owl)
                }else{
                    binding.owlImg.setAnimation(lib.wordbit.R.raw.common_mistakes_incorrect_owl)
                }
                // The animation stops at 0.99 progress, just short of its last frame, and a repeat
                // count of 2 plays it three times in all.
                binding.owlImg.setMaxProgress(0.99f)
                binding.owlImg.setRepeatCount(2)
                binding.owlImg.playAnimation()

            }
            AnswerOption.Penguin -> {
                binding.penguinImg.clearAnimation()
                if(isCorrect){
                    binding.penguinImg.setAnimation(lib.wordbit.R.raw.common_mistakes_correct_penguin)
                }else{
                    binding.penguinImg.setAnimation(lib.wordbit.R.raw.common_mistakes_incorrect_penguin)
                }
                // Same limits as the owl branch, applied to the penguin view.
                binding.penguinImg.setMaxProgress(0.99f)
                binding.penguinImg.setRepeatCount(2)
                binding.penguinImg.playAnimation()
            }
        }

        // The throttled Next click adds result_key to the intent that launched this screen and
        // returns it as RESULT_OK.
        binding.nextBtn.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_result_next")
            intent.putExtra("result_key", "Some result")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The on-screen back posts FinishEvent and finishes without setting a result, so the
        // caller receives the default RESULT_CANCELED.
        binding.back.onThrottleClick {

            EventBus.getDefault().post(CommonMistakesActivity.FinishEvent())
            finish()
        }

        // The root container and the banner and content ids are passed so updateBannerBottom can
        // place the bottom banner relative to the content.
        updateBannerBottom(binding.rootContainer,binding.fieldBanner.id,binding.content.id)
    }
}
