/*
 * Lists the user's memos of one kind in two RecyclerViews: those not done, and those done. Both
 * are fed by LiveData from UserContentViewModel, and the view model's one-off events go to
 * UiEventCollector. Memos are loaded through LoadItemsJob once at creation, and again whenever the
 * editor returns RESULT_OK through the result launcher. The add button and the edit field both
 * open UserEditActivity with the current type. The bottom bar passes "done" or "postpone" to
 * FinishActivityAction. Game apps also get a play button, its animation, a tooltip, and a
 * new-season banner.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.AppManager
import lib.page.core.FlowHelper
import lib.page.core.PlayGameState
import lib.page.core.Prefs
import lib.page.core.UserContentItem
import lib.page.core.isGameApp
import lib.page.core.setupNewSeasonBanner
import lib.page.core.startGame
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityMemoDeliveryBinding

/**
 * The user's memos of one kind (extra type: goal, note, todo, wish): those going on, and with
 * "all" those done too; a memo opens in the editor, and a saved one is listed again.
 */
class MemoDeliveryActivity : LockScreenActivity2() {
    lateinit var binding: ActivityMemoDeliveryBinding
    lateinit var viewModel: UserContentViewModel
    /**
     * Registering as a field initializer is needed because registerForActivityResult must be
     * called before the activity reaches STARTED. Any result other than RESULT_OK, such as backing
     * out of the editor, leaves the lists unchanged.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) load() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memo_delivery)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[UserContentViewModel::class.java]
        // When the extra is missing, the activity falls back to the first kind in TYPES, "goal".
        viewModel.type = intent.getStringExtra("type") ?: TYPES[0]
        // The title is taken from memo_types at the same index as the type in TYPES. For an
        // unknown type, indexOf returns -1, which is coerced to 0, so it gets the first title
        // instead of throwing.
        binding.txtTitle.text = resources.getStringArray(R.array.memo_types)[TYPES.indexOf(viewModel.type).coerceAtLeast(0)]
        // The tap guide stays visible until the first memo tap stores KEY_GUIDE_DONE in the view
        // model.
        binding.fieldClickEmojiGuide.isVisible = !Prefs.getBoolean(UserContentViewModel.KEY_GUIDE_DONE, false)

        // Both adapters send taps to the same view model handler, so a done memo opens in the
        // editor just like a pending one.
        val list = MemoAdapter(ItemLayoutResolver, AdapterItemCallback()) { viewModel.onItemClick(it) }
        val done = MemoAdapter(DoneItemLayoutResolver, DoneAdapterItemCallback()) { viewModel.onItemClick(it) }
        binding.rcView.layoutManager = LinearLayoutManager(this)
        binding.rcView.adapter = list
        binding.rcDoneView.layoutManager = LinearLayoutManager(this)
        binding.rcDoneView.adapter = done
        viewModel.items.observe(this) { list.submitList(it) }
        viewModel.doneItems.observe(this) { done.submitList(it) }
        // The view model's SharedFlow keeps no replay, so any event emitted while this collector
        // is not active is dropped.
        FlowHelper.launchOnLifecycle(this) { viewModel.uiEvent.collect(UiEventCollector(this@MemoDeliveryActivity)) }

        // One lambda serves both the plus button and the edit field, so both start the same
        // editor. Its result comes back to the launcher above.
        val newMemo = { _: View -> activityResultLauncher.launch(Intent(this, UserEditActivity::class.java).putExtra("type", viewModel.type)) }
        binding.btnAdd.onThrottleClick(newMemo)
        binding.fieldEdit.onThrottleClick(newMemo)
        binding.btnAll.onThrottleClick { viewModel.setListState(UserContentViewModel.ListState.STATE_ALL_LIST) }
        binding.btnBack.onThrottleClick { viewModel.setListState(UserContentViewModel.ListState.STATE_DELIVERY) }
        binding.containerBottom.txtBtnDone.onThrottleClick { FinishActivityAction(this)("done") }
        binding.containerBottom.sliderThumb.onThrottleClick { FinishActivityAction(this)("postpone") }
        // On apps that are not game apps, the play button is hidden and none of its listeners or
        // coroutines are set up.
        val games = AppManager.getConstants().appName.isGameApp()
        binding.containerBottom.btnPlayGame.isVisible = games
        if (games) {
            binding.containerBottom.btnPlayGame.onThrottleClick { startGame(this) }
            // collectLatest cancels a running animation job as soon as a newer play state arrives.
            lifecycleScope.launch { PlayGameState.getFlow().collectLatest { PlayButtonAnimationJob(this@MemoDeliveryActivity)(it) } }
            // Inside this single coroutine, the steps run strictly in order: show the tooltip,
            // wait for BannerDelayJob, then run HideTooltipJob. The coroutine is cancelled with
            // lifecycleScope.
            lifecycleScope.launch {
                binding.containerBottom.tooltip.isVisible = true
                BannerDelayJob()()
                HideTooltipJob(this@MemoDeliveryActivity)()
            }
        }
        // The four lambdas, in order, show the banner, hide it, wire its close button, and wire a
        // click on the banner itself.
        setupNewSeasonBanner(lifecycleScope, this,
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            { binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(SeasonBannerCloseListener(this)) },
            { binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(SeasonBannerClickListener(this)) })
        // The first load runs last, after the adapters, observers, and event collection are all in
        // place.
        load()
    }

    private fun load() {
        // Each call launches a new job, and earlier loads are not cancelled.
        lifecycleScope.launch { LoadItemsJob(this@MemoDeliveryActivity, viewModel.type).execute() }
    }

    /** A memo list: each memo's text in the layout its resolver names. */
    private class MemoAdapter(
        private val layout: (UserContentItem) -> Int,
        diff: DiffUtil.ItemCallback<UserContentItem>,
        private val onClick: (UserContentItem) -> Unit,
    ) : ListAdapter<UserContentItem, RecyclerView.ViewHolder>(diff) {
        /**
         * The view type is the layout resource id itself, which lets onCreateViewHolder inflate
         * viewType directly.
         */
        override fun getItemViewType(position: Int): Int = layout(getItem(position))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // Every layout a resolver returns must contain text_memo; otherwise requireViewById
            // throws IllegalArgumentException.
            ViewCompat.requireViewById<TextView>(holder.itemView, R.id.text_memo).text = item.content
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * The order here must match the memo_types array, because titles are looked up by this
         * index.
         */
        val TYPES = listOf("goal", "note", "todo", "wish")
    }
}
