/*
 * Shows the end-of-game result for the crossword/word-search game as a bottom-anchored,
 * non-cancellable dialog bound to a view model shared with the host activity. When the view is
 * created, it bumps a persisted play counter and wires the buttons: share, hints, leaderboard,
 * home and retry. It also listens for view-model events and uploads the score once a result is
 * available. Sharing composites a screenshot on a background coroutine, briefly switching to the
 * main thread to draw views, then writes a PNG to the cache and hands it to a share chooser. Retry
 * goes through an ad callback and comes back as a view-model event, which either restarts or exits
 * the game.
 */
package lib.wordbit.games

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileOutputStream
import lib.page.core.BaseActivity2
import lib.page.core.GameExitEvent
import lib.page.core.GameSettingRepository
import lib.page.core.ItemRepository
import org.greenrobot.eventbus.EventBus
import lib.page.core.Prefs
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGameResultDialogBinding
import lib.wordbit.games.LeaderBoardActivity.ScoreData

/**
 * Layout inflation is done here, but all behaviour is wired in onViewCreated, so the dialog only
 * becomes interactive after the view exists.
 */
class CrosswordGameResultDialogFragment : DialogFragment() {

    /**
     * Scoped to the activity, so the result data, capture flag and retry events are the same
     * instance the game screen uses.
     */
    private val viewModel: CrosswordGameResultViewModel by activityViewModels()

    private var nullableBinding: FragmentCrosswordGameResultDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = nullableBinding!!

    override fun getTheme(): Int = R.style.TransparentBackgroundDialogTheme_Result_WithBanner

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            window?.apply {
                // The window leaves a 70dp gap at the top; for example, 2400px at density 2.75
                // gives 2400 - 192 = 2208px before the navigation bar height is added.
                val height = resources.displayMetrics.heightPixels - (70 * resources.displayMetrics.density).toInt()
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Adding the navigation bar height lets a bottom-gravity window reach the
                    // physical bottom edge instead of stopping above the bar.
                    this.height = height + getNavigationBarHeight()
                    gravity = Gravity.BOTTOM
                }
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val _binding =
            FragmentCrosswordGameResultDialogBinding.inflate(inflater, container, false)
        nullableBinding = _binding
        _binding.viewModel = viewModel
        // Giving the binding the view lifecycle owner lets observable view-model values bound in
        // the layout refresh and stop with the view.
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after they are destroyed; any
        // later binding access will throw.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.sendEventLog("word_search_result_show")

        // Together with setCanceledOnTouchOutside(false), neither back nor an outside tap closes
        // the dialog, so only the buttons can leave it.
        dialog?.setCancelable(false)

        // Read-increment-write on the shared counter runs once per shown result; commit() writes
        // synchronously, which is why it runs off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val sharedPreferences = Prefs.getPreferences()
            var count = sharedPreferences.getInt("GAME_PLAY_COUNT", 0)
            count += 1
            val prefsEdit = sharedPreferences.edit()
            prefsEdit.putInt("GAME_PLAY_COUNT", count)
            prefsEdit.commit()
        }

        with(ViewExtensions) {
            binding.textView9.onThrottleClick {
                // The capture flag is raised before the screenshot so the bound layout can react
                // while capturing; it is lowered after sharing is attempted, even when saving
                // failed.
                viewModel.setIsCapturing(true)
                viewLifecycleOwner.lifecycleScope.launch {
                    // The content root is looked up on the main thread before switching to IO,
                    // because captureScreen needs that view's laid-out size.
                    val rootView = requireActivity().findViewById<View>(android.R.id.content)
                    withContext(Dispatchers.IO) {
                        val context = requireContext()
                        val bitmap = captureScreen(rootView, arrayOf(binding.root))
                        val fileName = "screenshot-${System.currentTimeMillis()}.png"
                        val imagePath = saveBitmapToCache(context, bitmap, fileName)
                        imagePath?.let {
                            shareImage(requireContext(), it)
                        }
                        viewModel.setIsCapturing(false)
                    }
                    EventLogger.sendEventLog("word_search_result_click_to_share")
                }
            }

            binding.textView8.onThrottleClick {
                viewLifecycleOwner.lifecycleScope.launch {
                    val fm = parentFragmentManager
                    // Do not open a second hint dialog while one is already shown
                    if (fm.findFragmentByTag(hintWordsDialogFragmentTag) != null) return@launch
                    runCatching {
                        val hintWords = withContext(Dispatchers.IO) {
                            // Entries are de-duplicated by their first element, so two quiz
                            // positions for the same word yield one hint; each answer item is
                            // loaded from the repository on the IO dispatcher.
                            viewModel.quizMap.values.distinctBy { it.first }.map {
                                HintWord(it.first, it.third, item = ItemRepository.getItem(it.first))
                            }
                        }
                        // Any exception from loading or committing is caught by runCatching, so a
                        // failure only prints a stack trace and no hint dialog opens.
                        fm.commit {
                            setReorderingAllowed(true)
                            add<HintWordsDialogFragment>(hintWordsDialogFragmentTag, args = bundleOf(
                                "HINT_WORDS" to hintWords,
                                "SHOULD_CONTROL_AD" to false
                            ))
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }

            binding.textView10.onThrottleClick {
                // The host activity is finished after launching the leaderboard, so back from the
                // leaderboard does not return to this result.
                requireActivity().run {
                    val intent = Intent(requireContext(), LeaderBoardActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                EventLogger.sendEventLog("word_search_result_click_to_leader")
            }

            binding.goToHome.onThrottleClick {
                requireActivity().run {
                    EventLogger.sendEventLog("word_search_result_click_to_home")
                    dismiss()
                    finish()
                }
            }

            // Same action as textView10: open the leaderboard and close the game activity.
            binding.leaderBtn.onThrottleClick {
                requireActivity().run {
                    val intent = Intent(requireContext(), LeaderBoardActivity::class.java)
                    startActivity(intent)
                    finish()
                }
                EventLogger.sendEventLog("word_search_result_click_to_leader")
            }

            // Same capture-and-share sequence as textView9, except the capture flag is not raised
            // first.
            binding.shareBtn.onThrottleClick {
                viewLifecycleOwner.lifecycleScope.launch {
                    val rootView = requireActivity().findViewById<View>(android.R.id.content)
                    withContext(Dispatchers.IO) {
                        val context = requireContext()
                        val bitmap = captureScreen(rootView, arrayOf(binding.root))
                        val fileName = "screenshot-${System.currentTimeMillis()}.png"
                        val imagePath = saveBitmapToCache(context, bitmap, fileName)
                        imagePath?.let {
                            shareImage(requireContext(), it)
                        }
                        viewModel.setIsCapturing(false)
                    }
                    EventLogger.sendEventLog("word_search_result_click_to_share")
                }
            }

            binding.retry.onThrottleClick {
                (activity as? BaseActivity2)?.showNativeAd("game_choose_move") {
                    // The retry request is only issued from the ad callback, so the event below
                    // fires after the ad flow completes.
                    viewModel.onClickRetryGame()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view is below STARTED and resumes
            // afterwards, so events are handled only when the dialog is visible.
            viewModel.eventChannelFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { event ->
                    when (event) {
                        CrosswordGameResultViewModel.Event.RetryEvent -> {
                            // With no retry allowed, the dialog and activity close and
                            // GameExitEvent is posted to the bus. Otherwise the activity is
                            // recreated to restart the game.
                            if (!SpellBoxHelper.canRetry()) {
                                dismiss()
                                activity?.finish()
                                EventBus.getDefault().post(GameExitEvent())
                            } else {
                                activity?.recreate()
                                dismiss()
                                EventLogger.sendEventLog("word_search_result_click_to_retry")
                            }
                        }
                        else -> {}
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Suspends until the first Content state and handles only that one result; later
            // emissions are ignored.
            val content = viewModel.resultFlow.filterIsInstance<UiState.Content<GameResultData>>().first()
            // The score goes up under the player's nick name, the one the leaderboard marks as theirs.
            val nickName = GameSettingRepository().getNickName().first()
            when(val data = content.content) {
                GameResultData.Empty -> {}
                is GameResultData.NewBest -> {
                    // The rank is read before and after the upload. For example, old 10 and new 4
                    // give rankUpCount = 6. When the earlier lookup returned -1, isFirst is true
                    // and the difference is not a climb.
                    val oldRank = ScoreConn.findUserRank(nickName)
                    ScoreConn.addScoreData(data.data.copy(nick = nickName))
                    val rank = ScoreConn.findUserRank(nickName)
                    val rankUpCount = oldRank - rank
                    // The enriched NewBest is pushed back into the view model so the layout can
                    // show the rank change.
                    viewModel.loadRank(UiState.Content(data.copy(rankUpCount =rankUpCount, isFirst =oldRank == -1)))
                }
                is GameResultData.Score -> {
                    // A normal score is uploaded without any rank lookup.
                    ScoreConn.addScoreData(data.data.copy(nick = nickName))
                }
            }
        }
    }

    private val hintWordsDialogFragmentTag = "hintWordsDialogFragment"
    private suspend fun captureScreen(rootView: View, children: Array<View>): Bitmap {
        // The bitmap takes the content root's current size; an unmeasured root with zero width or
        // height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // drawToBitmap draws the view hierarchy, so it runs on the main thread while the rest of
        // compositing stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            val rootViewBitmap = rootView.drawToBitmap()
            canvas.drawBitmap(rootViewBitmap, 0f, 0f, null)
        }

        // A translucent colour rectangle is painted over the whole screenshot, dimming it beneath
        // the icon and the result panel drawn next.
        val paint = Paint().apply { color = 0x52000000 }
        canvas.drawRect(0f, 0f, rootView.width.toFloat(), rootView.height.toFloat(), paint)


        val icon = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.report_wordbit_icon,
            null
        )?.toBitmap()
        // The icon is drawn at its natural size, flush with the bottom-right corner.
        icon?.let {
            canvas.drawBitmap(it, (bitmap.width - it.width).toFloat(), (bitmap.height - it.height).toFloat(), Paint())
        }

        children.forEach { view ->
            val childBitmap = withContext(Dispatchers.Main) { view.drawToBitmap() }
            // Each child is centred using integer halves. For example, a 1080px-wide canvas and a
            // 1000px child give x = 540 - 500 = 40.
            canvas.drawBitmap(childBitmap, (bitmap.width / 2 - childBitmap.width / 2).toFloat(), (bitmap.height / 2 - childBitmap.height / 2).toFloat(), null)
        }
        return bitmap
    }

    private fun saveBitmapToCache(context: Context, bitmap: Bitmap, filename: String): File? {
        val cacheDir = File(context.externalCacheDir, "my_images/")
        // The subfolder under the app's external cache is created if absent; the result of mkdirs
        // is not checked.
        cacheDir.mkdirs()
        // Any write or compression failure returns null, and the caller then skips sharing.
        return runCatching {
            val file = File(cacheDir, "$filename.png")
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            file
        }.getOrNull()
    }

    private fun shareImage(context: Context, imagePath: File) {
        // The file is exposed as a content URI under the authority built from the package name
        // plus ".provider", instead of as a raw file path.
        val imageUri = FileProvider.getUriForFile(context, context.packageName + ".provider", imagePath)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // Grants the chosen receiving app temporary read access to that content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "share image"))
    }

    fun getNavigationBarHeight(): Int {
        var result = 0
        // Looks up the platform's navigation bar dimension by name; if no such resource exists,
        // the id is 0 and the height stays 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * The result states the dialog can receive. Empty causes no upload, Score uploads directly,
     * and NewBest additionally carries the rank change computed after upload.
     */
    sealed class GameResultData {
        abstract val stageCount: Int
        abstract val answeredWords: List<String>
        abstract val bestScore: Long
        abstract val maxCombo: Int
        abstract val elapsedTime: String
        abstract val data: ScoreData

        /**
         * A placeholder with zeroed values and a default ScoreData, so shared properties can be
         * read without null checks.
         */
        object Empty : GameResultData() {
            override val stageCount: Int
                get() = 0
            override val answeredWords: List<String>
                get() = emptyList()
            override val bestScore: Long
                get() = 0L
            override val data: ScoreData = ScoreData()
            override val maxCombo: Int
                get() = 0
            override val elapsedTime: String get() = ""
        }

        data class Score(val currentScore: Long, override val bestScore: Long, override val stageCount: Int, override val answeredWords: List<String>, override val elapsedTime: String, override val maxCombo: Int, override val data: ScoreData) : GameResultData()
        /**
         * rankUpCount and isFirst are filled in by the fragment after the score upload, through
         * copy().
         */
        data class NewBest(val rankUpCount: Int, val isFirst: Boolean, override val bestScore: Long, override val stageCount: Int, override val answeredWords: List<String>, override val elapsedTime: String, override val maxCombo: Int, override val data: ScoreData) : GameResultData()
    }

}
