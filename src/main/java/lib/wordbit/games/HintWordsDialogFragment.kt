/*
 * Shows a dialog of hint words that is bound to HintWordsViewModel, and turns the model's one-shot
 * events into navigation or dismissal. When the model's state has shouldControlAd set, the dialog
 * posts a BANNER_PAUSE event once its view is created. It posts a BANNER_START event after either
 * dismiss path, so the pair surrounds the time the dialog is shown. Each time the view resumes,
 * the model's onRequestChange is called again.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.SavedStateViewModelFactory
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.BannerControlEvent
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.BaseCoreDialogFragment
import kotlinx.coroutines.flow.flowOn
import lib.wordbit.R
import lib.wordbit.databinding.FragmentHintWordsDialogBinding
import lib.wordbit.editedlist.ContentPopupActivity

internal class HintWordsDialogFragment : BaseCoreDialogFragment() {

    /**
     * super runs first, and then BANNER_START is posted, but only when the host is a
     * BaseActivity2. Any Throwable from reading the state or posting the event is swallowed, and
     * the dismissal has already happened by then.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            if (viewModel.stateFlow.value.shouldControlAd)
                ((activity as? BaseActivity2)?.let {
                    EventBus.getDefault().post(BannerControlEvent(it, BannerControlEvent.Banner.Action.BANNER_START))
                })
        } catch (e: Throwable) {
        }
    }

    /**
     * This is the state-loss counterpart of dismiss(), so both ways of closing restart the banner
     * that onViewCreated paused.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        try {
            if (viewModel.stateFlow.value.shouldControlAd)
                ((activity as? BaseActivity2)?.let {
                    EventBus.getDefault().post(BannerControlEvent(it, BannerControlEvent.Banner.Action.BANNER_START))
                })
        } catch (e: Throwable) {
        }
    }

    override fun getTheme(): Int = R.style.TransparentBackgroundDialogTheme_Result

    override fun onStart() {
        super.onStart()
        // As wide as the result dialog it opens over; the floating window would only wrap its list.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentHintWordsDialogBinding.inflate(inflater, container, false)
        b.viewModel = viewModel
        // The binding is tied to the view's lifecycle, not the fragment's, so bound observables
        // stop updating once the view is destroyed, even if the fragment object lives on.
        b.lifecycleOwner = viewLifecycleOwner

        return b.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        try {
            // requireActivity() throws if the fragment is detached, and the catch absorbs that as
            // well as any failure in posting the pause.
            if (viewModel.stateFlow.value.shouldControlAd) {
                requireActivity().let {
                    if (it is BaseActivity2)
                        EventBus.getDefault().post(BannerControlEvent(it, BannerControlEvent.Banner.Action.BANNER_PAUSE))
                }
            }
        } catch (e: Throwable) {
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view lifecycle is at least STARTED, which is the
            // default of flowWithLifecycle. The job is cancelled together with the view's scope.
            viewModel.eventChannelFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Default)
                .collect {
                    when (it) {
                        is HintWordsViewModel.Event.GoToWordInfo -> requireContext().let { context ->
                            Bundle().apply {
                                // For example, a GoToWordInfo with itemId 42 opens
                                // ContentPopupActivity with extras item_id=42, the bookmark icon
                                // resource and stage "random_game_hint".
                                putInt("item_id", it.itemId)
                                putInt("icon", R.drawable.menu_bookmark_icon)
                                putString("stage", "random_game_hint")
                            }.run {
                                requireActivity().startActivity(
                                    Intent(
                                        context,
                                        ContentPopupActivity::class.java
                                    ).apply {
                                        putExtras(this@run)
                                    }
                                )
                            }
                        }
                        // This goes through the overridden dismiss(), so confirming also posts the
                        // banner restart.
                        HintWordsViewModel.Event.Confirm -> dismiss()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again on each move into RESUMED and is cancelled on pause, so coming
            // back from ContentPopupActivity triggers a fresh onRequestChange.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.onRequestChange()
            }
        }
    }

    /**
     * The store comes from owner, which is this fragment, so the ViewModel is scoped to the dialog
     * and not shared with the activity. The no-arg SavedStateViewModelFactory takes what it needs
     * from the fragment's default CreationExtras.
     */
    private val viewModel by createViewModelLazy(
        HintWordsViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { SavedStateViewModelFactory() }
    )

    /**
     * No synchronization is requested, and the lazy simply returns this fragment.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
}
