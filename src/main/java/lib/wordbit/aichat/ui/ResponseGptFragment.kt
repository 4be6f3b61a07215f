package lib.wordbit.aichat.ui

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.RawRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.aichat.AiChatActivity
import lib.wordbit.aichat.data.GptApiRemoteRepository
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.util.GptViewModelFactory
import lib.wordbit.aichat.util.KeyboardVisibilityUtils
import lib.wordbit.data.data3.Item3
import lib.wordbit.databinding.FragmentResponseGptBinding

/**
 * The AI explanation of one card: its header, the answer streamed from the chat service, then the
 * rating, opinion, report, copy/save/share buttons and the follow-up field. Opened with "item"
 * (an Item3, a new question) or "item_save_db" (a QuestionUserContent, an answer from history).
 */
class ResponseGptFragment : Fragment() {

    private var _binding: FragmentResponseGptBinding? = null
    val binding get() = _binding!!

    private val repository = GptApiRemoteRepository()

    private val owner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentProducer(this)))

    val viewModel: ResponseGptViewModel by createViewModelLazy(
        ResponseGptViewModel::class,
        ViewModelStoreProducer(owner),
        CreationExtrasProducer(null, owner),
        ViewModelFactoryProducer(this, owner),
    )

    /** The view model takes the chat repository and this fragment's arguments. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = GptViewModelFactory(repository, this, arguments)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentResponseGptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        observeViewModel()
        observeBackPresses()
        observeKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.chatContent.collect(ChatResponseCollector(this@ResponseGptFragment)) }
                launch {
                    viewModel.eventFlow.collect {
                        if (it is ResponseGptViewModel.Event.Loading) resetEvaluate()
                        observeEvent(it)
                    }
                }
                launch { viewModel.lastRequestQuestion.collect { observeLastQuestion(it) } }
                launch { viewModel.curItem3.filterNotNull().collect { showCurItem3(it) } }
                launch { viewModel.repository.failures.collect { showFailure() } }
            }
        }
    }

    private fun observeBackPresses() {
        viewLifecycleOwner.lifecycleScope.launch {
            callbackFlow { collectBackPresses(this@ResponseGptFragment) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { BackPopSuspend(this@ResponseGptFragment).run() }
        }
    }

    private fun observeKeyboard() {
        val globalLayout = callbackFlow {
            val utils = KeyboardVisibilityUtils(
                requireActivity().window,
                KeyboardListenerShown(this),
                KeyboardListenerHidden(this),
            )
            awaitClose(AwaitCloseCallback(utils))
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(KeyboardShowingExceptionHandler(CoroutineExceptionHandler)) {
            observeKeyboardShowing(globalLayout)
        }
    }

    private fun setOnClickListener() {
        binding.btnBack.onThrottleClick { BackStackPopper(this).pop() }
        binding.btnClose.onThrottleClick { viewLifecycleOwner.lifecycleScope.launch { finishWhenStarted() } }
        binding.btnHistory.onThrottleClick { (requireActivity() as AiChatActivity).moveHistoryFragment() }
        binding.fieldContinue.onThrottleClick { showContinue() }
        binding.fieldSoso.onThrottleClick { evaluate(ResponseGptViewModel.EvaluateMode.SoSo, binding.imgSoso, binding.lottieSoso) }
        binding.fieldGood.onThrottleClick { evaluate(ResponseGptViewModel.EvaluateMode.Good, binding.imgGood, binding.lottieGood) }
        binding.fieldBest.onThrottleClick { evaluate(ResponseGptViewModel.EvaluateMode.Best, binding.imgBest, binding.lottieBest) }
        binding.fieldReport.onThrottleClick { openOpinion() }
        binding.editOpinion.onThrottleClick(OpinionEditClick)
        binding.btnUserOpinion.onThrottleClick { sendOpinion() }
        binding.btnPrayCopy.onThrottleClick { copyAnswer() }
        binding.btnPrayDownload.onThrottleClick { saveAnswerPicture() }
        binding.btnPrayShare.onThrottleClick { shareAnswer() }
        binding.bubbleTooltip.setOnClickListener { it.isGone = true }
    }

    private fun showContinue() {
        ContinueBottomFragment.newInstance().apply {
            setDismissListener(ContinueGetDataAdapter(this@ResponseGptFragment))
        }.show(childFragmentManager, ContinueBottomFragment::class.java.simpleName)
    }

    /** The follow-up question typed in ContinueBottomFragment: recorded, then asked. */
    fun continueGetData(text: String) {
        viewModel.clickContinueQuestion(text)
        viewModel.requestContinueChatPrompt(text)
    }

    /** The one-time guide bubble, its text fading in, hidden again after a while. */
    fun showAIGuide() {
        viewLifecycleOwner.lifecycleScope.launch(AiGuideExceptionHandler()) {
            val span = AlphaSpan(0)
            val text = SpannableString(getString(R.string.ai_guide_bubble)).apply {
                setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.textView7.text = text
            binding.bubbleTooltip.isVisible = true
            ValueAnimator.ofInt(0, 255).setDuration(GUIDE_FADE_MILLIS).ensureAnimationFinished {
                span.setAlpha(it.animatedValue as Int)
                binding.textView7.invalidate()
            }
            delay(GUIDE_SHOW_MILLIS)
            binding.bubbleTooltip.isGone = true
        }
    }

    fun setAnimalLottie(@RawRes res: Int) {
        binding.lottieAnimal.setAnimation(res)
        binding.lottieAnimal.playAnimation()
    }

    /** The card header and the answer, as a picture. */
    fun getBitmapFromView(): Bitmap {
        val view = binding.linearLayout4
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    private fun showFailure() {
        binding.lottieLoading.cancelAnimation()
        binding.lottieLoading.isVisible = false
        binding.txtMain.setText(R.string.ai_answer_failed)
    }

    private fun evaluate(mode: ResponseGptViewModel.EvaluateMode, image: View, lottie: LottieAnimationView) {
        viewModel.saveEvaluateQuestion(evaluate = mode.ordinal)
        listOf(binding.fieldSoso, binding.fieldGood, binding.fieldBest).forEach { it.isEnabled = false }
        image.isVisible = false
        lottie.isVisible = true
        lottie.playAnimation()
        binding.fieldEvalutateDone.isVisible = true
        binding.fieldEvalutateOpinon.isVisible = true
    }

    /** A new answer starts unrated. */
    private fun resetEvaluate() {
        listOf(binding.fieldSoso, binding.fieldGood, binding.fieldBest).forEach { it.isEnabled = true }
        listOf(binding.imgSoso, binding.imgGood, binding.imgBest).forEach { it.isVisible = true }
        listOf(binding.lottieSoso, binding.lottieGood, binding.lottieBest).forEach {
            it.cancelAnimation()
            it.isVisible = false
        }
        binding.fieldEvalutateDone.isGone = true
        binding.fieldEvalutateOpinon.isGone = true
    }

    private fun openOpinion() {
        binding.fieldEvalutateOpinon.isVisible = true
        binding.editOpinion.requestFocus()
    }

    private fun sendOpinion() {
        val opinion = binding.editOpinion.text.toString().trim()
        if (opinion.isEmpty()) return
        viewModel.saveEvaluateQuestion(opinion = opinion)
        binding.editOpinion.text.clear()
        binding.fieldEvalutateOpinon.isGone = true
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.editOpinion.windowToken, 0)
        ToastUtil2.message(R.string.ai_opinion_sent, Toast.LENGTH_SHORT)
    }

    private fun copyAnswer() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.ai_chat_title), binding.txtMain.text.toString()))
        ToastUtil2.message(R.string.ai_copied, Toast.LENGTH_SHORT)
    }

    private fun shareAnswer() {
        val text = "${binding.txtContent.text}\n\n${binding.txtMain.text}"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.ai_share)))
    }

    private fun saveAnswerPicture() {
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val screen = CompletableDeferred<Bitmap>()
            goneViewForScreen(screen)
            val bitmap = screen.await()
            val saved = withContext(Dispatchers.IO) { runCatching { savePicture(context, bitmap) }.getOrDefault(false) }
            ToastUtil2.message(if (saved) R.string.ai_saved else R.string.ai_save_failed, Toast.LENGTH_SHORT)
        }
    }

    private fun savePicture(context: Context, bitmap: Bitmap): Boolean {
        val name = "ai_explanation_${System.currentTimeMillis()}.png"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            val out = context.contentResolver.openOutputStream(uri) ?: return false
            return out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
        return File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** Name of this app's branch of the answer records (GptWorker). */
        const val FIRE_STORE_COLLECTION_NAME = "wordbit"

        private const val GUIDE_FADE_MILLIS = 600L
        private const val GUIDE_SHOW_MILLIS = 4000L

        fun newInstance(item: Item3): ResponseGptFragment =
            ResponseGptFragment().apply { arguments = bundleOf("item" to item) }

        fun newInstance(content: QuestionUserContent): ResponseGptFragment =
            ResponseGptFragment().apply { arguments = bundleOf("item_save_db" to content) }
    }
}
