package lib.page.core.ad.interstitial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import java.lang.ref.WeakReference
import lib.page.core.BaseActivity2
import lib.page.core.OpenAdController
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.UserContent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Full-screen ad for one action. load() tries the given placements (keysets) in order, each
 * through an ad module (OpenAdController) that reports back with onLoaded() or onLoadFail(); the
 * first that loads is shown by show(). While loading, show() waits for the result; when every
 * placement has failed, the listener hears onFail() instead. Closing the dialog calls onDismiss().
 *
 * No full-screen or native ad SDK is served in this build, so no module can be made for any
 * placement: every load ends failed and every show() answers onFail().
 */
class AdDialog : DialogFragment() {
    interface Listener {
        fun onDismiss()

        fun onFail()
    }

    private enum class State { IDLE, LOADING, LOADED, FAILED }

    /** The module holding the loaded ad; null while none has loaded. */
    var adModule: OpenAdController? = null
        private set

    private var state = State.IDLE
    private var keysets: List<FirebaseOpenAdConfig.KeysetModel> = emptyList()
    private var index = 0
    private var host: WeakReference<BaseActivity2>? = null
    private var listener: Listener? = null
    private var pendingShow: Pair<FragmentManager, String?>? = null

    private val action: String
        get() = arguments?.getString(ARG_ACTION).orEmpty()

    fun load(
        action: String,
        keysets: ArrayList<FirebaseOpenAdConfig.KeysetModel>,
        activity: BaseActivity2,
    ) {
        CLog.d(TAG, "load $action: ${keysets.size} placement(s)")
        host = WeakReference(activity)
        startLoading(keysets)
    }

    /** Shows the loaded ad, waits for a load under way, or answers onFail(). */
    fun show(
        manager: FragmentManager,
        tag: String?,
        listener: Listener?,
    ) {
        this.listener = listener
        when (state) {
            State.LOADED -> showLoaded(manager, tag)
            State.LOADING -> pendingShow = manager to tag
            else -> fail()
        }
    }

    /** Loads the one placement keyset and shows it as soon as it has loaded. */
    fun show(
        keyset: FirebaseOpenAdConfig.KeysetModel,
        manager: FragmentManager,
        tag: String?,
        listener: Listener?,
    ) {
        this.listener = listener
        pendingShow = manager to tag
        startLoading(listOf(keyset))
    }

    /** Called by the module of the current placement when its ad has loaded. */
    fun onLoaded() {
        state = State.LOADED
        pendingShow?.let { (manager, tag) ->
            pendingShow = null
            showLoaded(manager, tag)
        }
    }

    /** Called by the module of keyset when its ad failed; the next placement is tried. */
    fun onLoadFail(keyset: FirebaseOpenAdConfig.KeysetModel) {
        CLog.w(TAG, "$action: ${keyset.type} placement failed")
        adModule = null
        index++
        if (state == State.LOADING) loadNext()
    }

    fun onClick() {
        EventLogger.sendEventLog("click_full_ad_$action")
    }

    /** Stops loading and forgets the listener, so nothing is shown or reported any more. */
    fun forceStop() {
        state = State.IDLE
        keysets = emptyList()
        pendingShow = null
        listener = null
    }

    fun destroy() {
        adModule = null
        host = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.dialog_ad, container, false)
        root.findViewById<View>(R.id.btn_close)?.setOnClickListener { dismissAllowingStateLoss() }
        val args = arguments ?: Bundle()
        root.findViewById<LottieAnimationView>(R.id.ad_animation)?.let { playAnimation(it, args) }
        root.findViewById<TextView>(R.id.ad_message)?.let { message ->
            val channel = if (args.getBoolean(ARG_DISPLAY_CHANNEL_TYPE)) keysets.getOrNull(index)?.type else null
            val text = listOfNotNull(args.getString(ARG_TEXT).takeUnless { it.isNullOrEmpty() } ?: memoText(), channel).joinToString("\n")
            if (text.isNotEmpty()) {
                message.text = text
                message.visibility = View.VISIBLE
            }
        }
        root.findViewById<FrameLayout>(R.id.ad_container)?.let { slot -> adModule?.attach(slot) }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val l = listener
        listener = null
        l?.onDismiss()
    }

    private fun startLoading(list: List<FirebaseOpenAdConfig.KeysetModel>) {
        keysets = ArrayList(list)
        index = 0
        state = State.LOADING
        loadNext()
    }

    private fun loadNext() {
        val keyset = keysets.getOrNull(index)
        if (keyset == null) {
            state = State.FAILED
            if (pendingShow != null) {
                pendingShow = null
                fail()
            }
            return
        }
        val module = createModule(keyset)
        if (module == null) {
            onLoadFail(keyset)
            return
        }
        adModule = module
        module.bindConfig(keyset)
    }

    /** The module that loads keyset's network for the host activity; no network's module is served in this build. */
    private fun createModule(keyset: FirebaseOpenAdConfig.KeysetModel): OpenAdController? {
        val activity = host?.get()
        CLog.d(TAG, "$action: no ${keyset.type} ad module here (host ${activity?.localClassName})")
        return null
    }

    private fun showLoaded(
        manager: FragmentManager,
        tag: String?,
    ) {
        if (isAdded || manager.isStateSaved || manager.isDestroyed) {
            fail()
            return
        }
        show(manager, tag)
    }

    private fun fail() {
        val l = listener
        listener = null
        l?.onFail()
    }

    private fun playAnimation(
        view: LottieAnimationView,
        args: Bundle,
    ) {
        val animation = args.getInt(ARG_ANIMATION, 0)
        if (animation == 0) return
        view.visibility = View.VISIBLE
        view.setAnimation(animation)
        val repeat = args.getInt(ARG_REPEAT_ANIMATION, 0)
        if (repeat != 0) {
            // The first animation plays once, then the repeat animation loops.
            view.addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        view.removeAllAnimatorListeners()
                        view.setAnimation(repeat)
                        view.repeatCount = LottieDrawable.INFINITE
                        view.playAnimation()
                    }
                },
            )
        }
        view.playAnimation()
    }

    /** The user's memo stored for this dialog (KEY_USER_CONTENT), when the memo check is on. */
    private fun memoText(): String? {
        if (!Prefs.getBoolean(KEY_CHECK_MEMO, true)) return null
        val json = Prefs.getString(KEY_USER_CONTENT, null) ?: return null
        return try {
            Gson().fromJson(json, UserContent::class.java)?.let { "${it.content}\n${it.meaning}".trim() }
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        private const val TAG = "AdDialog"

        /** Prefs flag (default true): store and show the user's memo with the ad. */
        const val KEY_CHECK_MEMO = "AD_CHECK_MEMO"

        /** Prefs key: the memo (Gson UserContent) shown with the ad. */
        const val KEY_USER_CONTENT = "AD_USER_CONTENT"

        private const val ARG_ACTION = "action"
        private const val ARG_ANIMATION = "animation"
        private const val ARG_REPEAT_ANIMATION = "repeat_animation"
        private const val ARG_TEXT = "text"
        private const val ARG_DISPLAY_CHANNEL_TYPE = "display_channel_type"

        fun newInstance(action: String): AdDialog =
            AdDialog().apply { arguments = Bundle().apply { putString(ARG_ACTION, action) } }

        fun newInstance(
            action: String,
            animation: Int,
            text: String,
        ): AdDialog =
            newInstance(action).apply {
                arguments?.putInt(ARG_ANIMATION, animation)
                arguments?.putString(ARG_TEXT, text)
            }

        fun newInstance(
            action: String,
            animation: Int,
            repeatAnimation: Int,
            text: String,
        ): AdDialog = newInstance(action, animation, text).apply { arguments?.putInt(ARG_REPEAT_ANIMATION, repeatAnimation) }

        /** displayChannelType: the dialog names the ad network it shows. */
        fun newInstance(
            action: String,
            displayChannelType: Boolean,
        ): AdDialog = newInstance(action).apply { arguments?.putBoolean(ARG_DISPLAY_CHANNEL_TYPE, displayChannelType) }
    }
}
