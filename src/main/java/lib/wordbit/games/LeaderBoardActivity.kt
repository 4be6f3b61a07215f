/*
 * Shows the game leaderboard screen and connects it to a LeaderBoardViewModel through data
 * binding. The view model's events are collected while the screen is at least started, and
 * EventCollector handles them, including launching the share chooser. When the chooser later
 * broadcasts the share action, ShareActionReceiver turns it into true in shareReceiver. That true
 * credits the share through the view model and queues a success dialog on showShareSuccessDialog
 * for ShareDialogCollector. ScoreListAdapter renders ScoreData rows with a rank one higher than
 * their list position, and getGame and ordinal turn game codes and ranks into text.
 */
package lib.wordbit.games

import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lib.page.core.GameSettingRepository
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.databinding.ActivityLeaderBoardBinding
import lib.wordbit.databinding.ItemScoreDataBinding

class LeaderBoardActivity : LockScreenActivity2() {
    lateinit var binding: ActivityLeaderBoardBinding
    /**
     * Built by a hand-written factory so the view model receives a new GameSettingRepository;
     * asking it for any other class makes create throw IllegalArgumentException.
     */
    internal val viewModel: LeaderBoardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (!modelClass.isAssignableFrom(LeaderBoardViewModel::class.java)) {
                    throw IllegalArgumentException()
                }
                return LeaderBoardViewModel(GameSettingRepository()) as T
            }
        }
    }
    /**
     * The chooser callback intent in EventCollector, the filter in shareReceiver and the check in
     * ShareActionReceiver all use this action, so the three must stay equal.
     */
    internal val shareToFriendAction = "lib.wordbit.games.SHARE_TO_FRIEND"
    /**
     * A rendezvous channel: send suspends until the dialog collector takes the value, and that
     * collector only runs while the activity is at least started, so a share reported while
     * stopped shows its dialog only once the screen returns.
     */
    internal val showShareSuccessDialog = Channel<Unit>()

    // Emits true once the share chooser reports that a target was picked
    private val shareReceiver: StateFlow<Boolean> by lazy {
        callbackFlow<Boolean> {
            val receiver = ShareActionReceiver(this@LeaderBoardActivity, this)

            val filter = IntentFilter()
            filter.addAction(shareToFriendAction)
            // Registered as not exported, so only broadcasts from this app, such as the
            // package-scoped chooser callback, reach it.
            ContextCompat.registerReceiver(this@LeaderBoardActivity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

            // Runs when flowWithLifecycle cancels collection as the screen drops below started, so
            // the receiver is registered only while visible and is registered again on each
            // restart.
            awaitClose {
                unregisterReceiver(receiver)
            }
        }.flowWithLifecycle(lifecycle)
            .flowOn(Dispatchers.Default)
            .stateIn(lifecycleScope, SharingStarted.Eagerly, false)
    }

    // Leaves room below the last rank row so it is not hidden behind the user's own score row
    private val itemDecoration by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the last adapter position gets the offset; the height is read at layout
                // time, so it is 0 if myData has not been measured yet.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                    outRect.bottom = binding.myData.height
                } else {
                    outRect.bottom = 0
                }
            }
        }
    }

    internal val shareGameSuccessDialogFragmentTag = "shareGameSuccessDialogFragment"

    override fun onBackPressed() {
        // The event is logged after super has already handled the back press.
        super.onBackPressed()
        EventLogger.sendEventLog("game_Leader_board_back_pressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLeaderBoardBinding.inflate(layoutInflater).apply {
            // Making the activity the lifecycle owner lets layout expressions follow observable
            // view model data.
            setViewModel(this@LeaderBoardActivity.viewModel)
            setLifecycleOwner(this@LeaderBoardActivity)
        }
        setContentView(binding.root)

        binding.rankList.addItemDecoration(itemDecoration)

        lifecycleScope.launch {
            // flowOn moves only the upstream to Dispatchers.Default; EventCollector still runs in
            // lifecycleScope on the main thread, where starting activities is allowed.
            viewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect(LeaderBoardEventCollector(this@LeaderBoardActivity))
        }

        lifecycleScope.launch {
            // The view model is told of the share before the dialog is queued; collectLatest
            // cancels a send that is still waiting if a new value arrives.
            shareReceiver.collectLatest { isShared ->
                if (isShared) {
                    viewModel.onShareSuccess()
                    showShareSuccessDialog.send(Unit)
                }
            }
        }

        lifecycleScope.launch {
            showShareSuccessDialog
                .receiveAsFlow()
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect(ShareDialogCollector(supportFragmentManager, this@LeaderBoardActivity))
        }

        EventLogger.sendEventLog("game_main_click_to_leader")
        updateBannerBottom(
            binding.fieldRoot,
            binding.fieldBanner.id,
            binding.fieldContent.id
        )
    }

    /**
     * One leaderboard row; game holds the code that getGame turns into a title, and isMine marks
     * the user's own entry.
     */
    data class ScoreData(
        val game: Int = 2,
        val score: Int = 0,
        val stage: Int = -1,
        val combo: Int = 0,
        val time: Long = 0,
        val nick: String = "TEMP",
        val photoUrl: String = "",
        val isMine: Boolean = false,
        val leaderBoardVersion: Long? = null
    )


    enum class ScoreType {
        SPEED_QUIZ_SCORE,
        CROSS_WORD_SCORE,
        FIND_WORD_SCORE,
        MATCH_WORD_SCORE,
        ;
    }


    class ScoreListAdapter :
        ListAdapter<ScoreData, ScoreListAdapter.ViewHolder>(ScoreDataDiffUtil()) {
        class ScoreDataDiffUtil : DiffUtil.ItemCallback<ScoreData>() {
            override fun areItemsTheSame(oldItem: ScoreData, newItem: ScoreData): Boolean {
                // Rows are matched by nick alone, so two entries with the same nick count as one
                // item for move and change animations.
                return oldItem.nick == newItem.nick
            }

            override fun areContentsTheSame(oldItem: ScoreData, newItem: ScoreData): Boolean {
                return oldItem == newItem
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Ranks are 1-based: the item at position 0 is shown as rank 1.
            holder.bind(getItem(position), position + 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemScoreDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        class ViewHolder(private val binding: ItemScoreDataBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(scoreData: ScoreData, rank: Int) {
                binding.scoreData = scoreData
                binding.rankInt = rank
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Unknown codes fall back to CROSS LINE, the same title as code 1.
     */
    fun getGame(game: Int): String {
        return when (game) {
            2 -> "FLASH QUIZ"
            1 -> "CROSS LINE"
            3 -> "DRAW LINE"
            4 -> "MATCH QUIZ"
            else -> "CROSS LINE"
        }
    }

    fun ordinal(number: Int): String {
        // Numbers ending in 11 to 13 take th whatever their last digit, which is why the last two
        // digits are checked first: 12 gives 12th and 112 gives 112th, while 22 gives 22nd and 101
        // gives 101st.
        return if (number % 100 in 11..13) {
            "${number}th"
        } else {
            when (number % 10) {
                1 -> "${number}st"
                2 -> "${number}nd"
                3 -> "${number}rd"
                else -> "${number}th"
            }
        }
    }
}
