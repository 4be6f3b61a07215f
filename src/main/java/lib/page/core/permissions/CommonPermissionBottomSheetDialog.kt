/*
 * Shows a bottom sheet that lists the notification and overlay permissions still missing, styled
 * by the host package name, and leads the user through them one at a time. listUp fills
 * requestList, idViewMap and the row views. The OK button and onResume call requestAction, which
 * takes the first key from requestList and opens the system prompt or a settings screen. When the
 * user comes back, onResume runs checkMoreList to drop rows that are now granted, then either
 * dismisses or requests the next key. Some requests poll on mainAccessJob, then relaunch the class
 * named in the "ClassName" argument and dismiss; onDismiss reports the outcome to dismissListener.
 */
package lib.page.core.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Collections

import lib.page.core.ExtraPermissionActivity
import lib.page.core.PermissionListener
import lib.page.core.PermissionRequester
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.DialogBottomSheetPermissionBinding
import lib.page.core.databinding.LayoutBottomSheetPermissionBinding
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Extensitons.isDarkMode
import lib.page.core.util.GradientSpan
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

/**
 * Create instances with newInstance so that the flags and the class name are in the arguments; the
 * fields below carry state across onResume calls for the life of this fragment.
 */
class CommonPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Holds the most recent polling coroutine from requestNotiPermission or requestOverlay. Each
     * new request overwrites it, and onDestroyView cancels whichever one is stored.
     */
    var mainAccessJob: Job? = null
    /**
     * When true, onResume starts the next requestAction by itself. It starts from the AUTO_START
     * argument (default true), the OK button sets it to true, and checkMoreList clears it once
     * nothing is left.
     */
    var isAutoStart = false
    /**
     * Switches onCreateView to the bonus-message layout, makes onDismiss report "category", and
     * adds extras to the relaunch intent.
     */
    var isCategoryRequest = false
    /**
     * Read only in checkMoreList, where true skips the rebuild that otherwise runs once every key
     * has been granted.
     */
    var isOnetimeRequest = false
    var isContinueStart = true
    /**
     * Set in onDismiss so that a later onResume on this same instance dismisses at once and does
     * not start another request.
     */
    var isDismissing = false
    /**
     * Ordered queue of CONST_NOTI and CONST_OVERLAY keys still to ask for. listUp fills it,
     * requestAction removes from the front, and checkMoreList removes keys already granted; an
     * empty list means there is nothing left to ask.
     */
    val requestList = mutableListOf<String>()
    /**
     * Maps each listed key to its row view inside fieldPermission, so that checkMoreList can
     * remove one row without rebuilding the whole list.
     */
    val idViewMap = mutableMapOf<String, View>()
    private var _binding: DialogBottomSheetPermissionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val binding: DialogBottomSheetPermissionBinding get() = _binding!!
    /**
     * Chooses the colour and drawable set; appType derives the value from the package name.
     */
    enum class AppType {WORDBIT, BIBLE, FEELBIT, WELLBIT, WEATHER, TMTM, JOYMEMORY, DAYWORD, NONE}
    /**
     * Receives "later" from the skip button, and "category" or an empty string from onDismiss.
     */
    var dismissListener: Function1<String, Unit>? = null
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    companion object {
        val PICK_MODE = "PICK_MODE"
        val PICK_OVERLAY = "OVERLAY"
        val PICK_NOTI = "NOTIFICATION"
        /**
         * These CONST_ values are the keys stored in requestList. listUp adds only the
         * notification and overlay keys; requestAction also handles battery and phone if they
         * appear.
         */
        val CONST_BATTERY = "battery"
        val CONST_NOTI = "noti"
        val CONST_PHONE = "phone"
        val CONST_OVERLAY = "overlay"
        val CONST_LOCATION = "loca"
        /**
         * Bundle keys written by newInstance and read back in onCreateView.
         */
        val AUTO_START = "AUTO_START"
        val ONETIME_REQUEST = "ONETIME_REQUEST"

        val CATEGORY_REQ = "CATEGORY_REQUEST"
        /**
         * Prefs flag set to true each time requestOverlay opens the overlay settings screen.
         */
        val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"

        // Names BaseActivity2 uses: its PERMISSION_REQUEST_LIST keys, and PICK_MODE with its
        // values (top: notification first, bottom: overlay first).
        val NOTIFICATION_PERMISSION = CONST_NOTI
        val OVERLAY_PERMISSION = CONST_OVERLAY
        val BATTERY_PERMISSION = CONST_BATTERY
        val DIALOG_LOCATION = PICK_MODE
        val VALUE_DIALOG_TOP = PICK_NOTI
        val VALUE_DIALOG_BOTTOM = PICK_OVERLAY
        /** Prefs flag: an overlay request is out; the next resume logs whether it was granted. */
        val PREF_NEED_TO_PUSH_REQUEST = "PREF_NEED_TO_PUSH_REQUEST"

         /**
          * passClassName must be a fully qualified class name, because the polling paths load it
          * with Class.forName; if it is missing, those paths return before polling and never
          * relaunch.
          */
         fun newInstance(passClassName: String, autoStart: Boolean, isOneTimeRequest: Boolean, categoryRequest: Boolean): CommonPermissionBottomSheetDialog {
            val bundle = Bundle()
             val dialog = CommonPermissionBottomSheetDialog()
             bundle.putString("ClassName", passClassName)
             bundle.putBoolean(AUTO_START, autoStart)
             bundle.putBoolean(ONETIME_REQUEST, isOneTimeRequest)
             bundle.putBoolean(CATEGORY_REQ, categoryRequest)
             dialog.arguments = bundle
             return dialog
         }
    }


    /**
     * The first substring match in this fixed order wins. For example, a package containing both
     * "read" and "wordbit" resolves to NONE, because "read" is tested first. A null context
     * becomes an empty string, which falls through to NONE.
     */
    val appType: AppType
        get() {
            val packageName = context?.packageName ?: ""
            if (packageName.contains("mystery")) {
                return AppType.NONE
            } else if (packageName.contains("read")) {
                return AppType.NONE
            } else if (packageName.contains("wordbit")) {
                return AppType.WORDBIT
            } else if (packageName.contains("dydbook") || packageName.contains("bitbible") || packageName.contains(
                    "quickquran"
                ) || packageName.contains("quicktanakh")
            ) {
                return AppType.BIBLE
            } else if (packageName.contains("feelbit")) {
                return AppType.FEELBIT
            } else if (packageName.contains("wellbit")) {
                return AppType.WELLBIT
            } else if (packageName.contains("weather")) {
                return AppType.WEATHER
            } else if (packageName.contains("tmtmapp") || packageName.contains("tesbit") || packageName.contains(
                    "examebit"
                )
            ) {
                return AppType.TMTM
            } else if (packageName.contains("joymemory")) {
                return AppType.JOYMEMORY
            } else if (packageName.contains("dayword")) {
                return AppType.DAYWORD
            } else {
                return AppType.NONE
            }
        }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun addDismissListener(listener: Function1<String, Unit>) {
        dismissListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBottomSheetPermissionBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Back presses and taps outside do not close the sheet, so it closes only where the code
        // calls dismissAllowingStateLoss.
        isCancelable = false
        // Only attaches the OK handler; the list it acts on is built right after.
        setClickListener()
        // This listUp reads whatever PICK_MODE was stored before. PICK_NOTI is written next only
        // when overlay-first was not chosen.
        listUp()
        if (Prefs.getString(PICK_MODE, "") != PICK_OVERLAY) Prefs.setString(PICK_MODE, PICK_NOTI)
        // The flags are read after listUp, which does not use them. With no arguments, autoStart
        // defaults to true and the other two flags to false.
        isOnetimeRequest = arguments?.getBoolean(ONETIME_REQUEST, false) ?: false
        isAutoStart = arguments?.getBoolean(AUTO_START, true) ?: true
        isCategoryRequest = arguments?.getBoolean(CATEGORY_REQ, false) ?: false
        CLog.d("onCreate: autoStart : $isAutoStart, categoryREQ : $isCategoryRequest")
        // The category variant hides the permission rows and the character, shows the skip button,
        // and uses a title with a gradient on the bonus phrase.
        if (isCategoryRequest) {
            EventLogger.sendEventLog("show_category_bonus_permission")
            binding.fieldPermission.visibility = View.GONE
            binding.lottieCharacter.visibility = View.INVISIBLE
            binding.textTopMsg.visibility = View.INVISIBLE
            binding.btnLater.visibility = View.VISIBLE

            val context = binding.root.context
            // Uses the first message when exactly one permission remains, and the second for any
            // other count, including zero.
            val msgId = if(Utils.remainPermissionCount(context) == 1)
                            R.string.txt_remain_permission_allow_msg
                        else
                            R.string.txt_remain_permission_allow_msg2
            val msg = getString(msgId)
            val bonus = getString(R.string.txt_bonus_category)
            var bonusColor = Color.parseColor("#03a9f4")
            var nextBonusColor = Color.parseColor("#03a9f4")
            // Each theme gives a start and end colour for the left-to-right gradient over the
            // bonus phrase; in NONE the pair depends on dark mode.
            when (appType) {
                AppType.WORDBIT -> {
                    binding.lottieBox.visibility = View.GONE
                    binding.imgCharacter.visibility = View.VISIBLE
                    bonusColor = Color.parseColor("#03a9f4")
                    nextBonusColor = Color.parseColor("#03a9f4")
                }
                AppType.BIBLE -> {
                    binding.lottieBox.visibility = View.GONE
                    binding.imgCharacter.visibility = View.VISIBLE
                    bonusColor = Color.parseColor("#7658f0")
                    nextBonusColor = Color.parseColor("#7658f0")
                }
                AppType.FEELBIT -> {
                    bonusColor = Color.parseColor("#03a9f4")
                    nextBonusColor = Color.parseColor("#03a9f4")
                }
                AppType.WELLBIT -> {
                    bonusColor = Color.parseColor("#1fc7ff")
                    nextBonusColor = Color.parseColor("#15e8dd")
                }
                AppType.WEATHER -> {
                    bonusColor = Color.parseColor("#8e72ff")
                    nextBonusColor = Color.parseColor("#f76df3")
                    binding.textTitle.setTextColor(Color.WHITE)
                }
                AppType.TMTM -> {
                    bonusColor = Color.parseColor("#03a9f4")
                    nextBonusColor = Color.parseColor("#03a9f4")
                }
                AppType.JOYMEMORY -> {
                    bonusColor = Color.parseColor("#03a9f4")
                    nextBonusColor = Color.parseColor("#03a9f4")
                }
                AppType.DAYWORD -> {
                    bonusColor = Color.parseColor("#03a9f4")
                    nextBonusColor = Color.parseColor("#03a9f4")
                }
                AppType.NONE -> {
                    if(this.context?.isDarkMode() == true) {
                        bonusColor = Color.parseColor("#8e72ff")
                        nextBonusColor = Color.parseColor("#f76df3")
                    }else {
                        bonusColor = Color.parseColor("#00aaff")
                        nextBonusColor = Color.parseColor("#00edc2")
                    }
                }
            }
            // The outer catch falls back to plain text only when something fails before the inner
            // try. Inside it, indexOf returns -1 when the bonus phrase is not in msg; setSpan then
            // throws, and the inner catch leaves textTitle as it was.
            try{
                binding.btnLater.paintFlags =
                    binding.btnLater.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                val bonusGradient = GradientSpan(
                    bonusColor, nextBonusColor, GradientSpan.Direction.LEFT_TO_RIGHT,
                )
                val spannable = SpannableString(msg)
                try {
                    val index = spannable.indexOf(bonus)
                    spannable.setSpan(
                        bonusGradient,
                        index,
                        index + bonus.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textTitle.text = SpannableString.valueOf(spannable)
                    binding.textTitle.visibility = View.VISIBLE
                }catch (e: Exception){
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                binding.textTitle.text = msg
                binding.textTitle.visibility = View.VISIBLE
            }
            binding.btnOk.text = getString(R.string.txt_grant_in_one_sec)
            // Throttled so that rapid taps do not run the dismissal twice.
            binding.btnLater.onThrottleClick {
                // Clearing requestList before dismissing means the onDismiss that follows sees an
                // empty list on a category request, so the listener also receives "category" after
                // "later".
                requestList.clear()
                dismissListener?.invoke("later")
                dismissAllowingStateLoss()
                EventLogger.sendEventLog("category_bonus_permission_skip")
            }
        }else {
            // The regular variant keeps the permission rows; only WORDBIT and BIBLE change which
            // character view is shown.
            binding.lottieBox.visibility = View.GONE
            when (appType) {
                AppType.WORDBIT -> {
                    binding.lottieCharacter.visibility = View.VISIBLE
                    binding.lottieBox.visibility = View.GONE
                    binding.imgCharacter.visibility = View.GONE
                    binding.textTopMsg.visibility = View.VISIBLE
                }
                AppType.BIBLE -> {
                    binding.lottieBox.visibility = View.GONE
                    binding.imgCharacter.visibility = View.VISIBLE
                    binding.textTopMsg.visibility = View.GONE
                    binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                    binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)
                }
                else -> {}
            }
            // PICK_MODE was written earlier in this method unless it already held PICK_OVERLAY, so
            // the suffix here is NOTIFICATION or OVERLAY.
            EventLogger.sendEventLog("show_squirrel_permission_${Prefs.getString(PICK_MODE, PICK_OVERLAY)}")
        }

        try {
            // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed before
            // it runs.
            viewLifecycleOwner.lifecycleScope.launch {
                var topBgColor: Int? = null

                when (appType) {
                    AppType.WORDBIT -> {
                        // Zero is a fully transparent ARGB colour; a null colour leaves the top
                        // message's background as the layout sets it.
                        topBgColor = 0
                    }
                    AppType.BIBLE -> {
                        topBgColor = null
                        binding.imgCharacter.visibility = View.VISIBLE
                        binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                        binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)
                    }
                    AppType.FEELBIT -> {
                        topBgColor = Color.parseColor("#E67658f0")
                    }
                    AppType.WEATHER -> {
                        topBgColor = Color.parseColor("#E67d00fe")
                    }
                    else -> {}
                }


                topBgColor?.let {
                    val backgroundDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_permission_top)
                    // Only a GradientDrawable can be recoloured with setColor; any other drawable
                    // type leaves textTopMsg's background unchanged.
                    if (backgroundDrawable is GradientDrawable) {
                        backgroundDrawable.setColor(it)
                        binding.textTopMsg.setBackground(backgroundDrawable)
                    }
                }
            }

            // Picks the OK button's background drawable; NONE keeps the layout's default.
            var btnBg: Int? = null
            when (appType) {
                AppType.WORDBIT -> {
                    btnBg = R.drawable.bg_permission_btn_theme_wordbit
                }
                AppType.BIBLE -> {
                    btnBg = R.drawable.bg_permission_btn_theme_bible
                }
                AppType.FEELBIT -> {
                    btnBg = R.drawable.bg_permission_btn_theme_yessi
                }
                AppType.WELLBIT -> {
                    btnBg = R.drawable.bg_permission_btn_theme_wellbit
                }
                AppType.JOYMEMORY -> {
                    btnBg = R.drawable.bg_permission_btn_theme_hanja
                }
                AppType.WEATHER -> {
                    // The dark sheet background needs dark button text to stay readable on that
                    // theme's button.
                    binding.fieldBottomsheet.setBackgroundResource(R.drawable.round_top_dark)
                    binding.btnOk.setTextColor(Color.parseColor("#1a1a20"))
                    btnBg = R.drawable.bg_permission_btn_theme_weather
                }
                AppType.TMTM -> {
                    btnBg = R.drawable.bg_permission_btn_theme_tmtm
                }
                AppType.DAYWORD -> {
                    btnBg = R.drawable.bg_permission_btn_theme_dayword
                }
                AppType.NONE -> {}
            }

            btnBg?.let {
                binding.btnOk.setBackgroundResource(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any polling job before the binding is cleared.
        mainAccessJob?.cancel()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Marks this instance as closing; onResume checks the flag and dismisses at once instead
        // of resuming requests.
        isDismissing = true
        CLog.e("JDI_0417", "onDismiss : $this")
        // 권한 요청이 완료되었다면 카테고리 권한 요청이 완료되었음을 알린다
        if (isCategoryRequest && requestList.isEmpty()) {
            dismissListener?.invoke("category")
        }else {
            dismissListener?.invoke("")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED

        }
    }


    /**
     * Prunes rows for permissions granted while the app was in the background. A notification
     * grant removes both the key and its row. An overlay grant does the same.
     */
    private suspend fun checkMoreList() {
        val activity = this.activity ?: return

        // Notification 권한 검사에서 API 레벨을 고려합니다 (API 33 이상에서만 필요)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the
            // notification key is never listed or pruned.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                requestList.remove(CONST_NOTI)
                binding.fieldPermission.removeView(idViewMap[CONST_NOTI])
                idViewMap.remove(CONST_NOTI)
            }
        }

        // Overlay 권한 검사
        if (Settings.canDrawOverlays(activity)) {
            requestList.remove(CONST_OVERLAY)
            binding.fieldPermission.removeView(idViewMap[CONST_OVERLAY])
            idViewMap.remove(CONST_OVERLAY)
        }
        // Once every key is granted and this is not a one-time request, auto start is switched off
        // and listUp rebuilds the list, which stays empty, so the caller in onResume then
        // dismisses.
        if(requestList.isEmpty() && !isOnetimeRequest) {
            isAutoStart = false
            listUp()
        }
    }

    override fun onResume() {
        super.onResume()
        CLog.e("JDI_0417", "onResume : $this, $isDismissing")
        // A dismissal has already happened on this instance, so it closes again and skips the
        // permission check.
        if(isDismissing) {
            this@CommonPermissionBottomSheetDialog.dismissAllowingStateLoss()
            return
        }
        // Uses the fragment's own lifecycleScope, not the view's, so the check runs on the main
        // thread once the fragment is resumed.
        lifecycleScope.launch {
            // 백그라운드에서 돌아왔을 때 권한 리스트 업테이트 후 자동 요청을 진행
            checkMoreList()
            CLog.i("JDI_0417", "${this@CommonPermissionBottomSheetDialog} isAutoStart : $isAutoStart , continueStart : $isContinueStart")
            // With nothing left to request, the one-time-done preference is set and the sheet
            // closes; otherwise it continues only if auto start is on.
            if(requestList.isEmpty()) {
                CLog.i("JDI_0417", "All RequestEmpty set Done")
                Prefs.setBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                dismissAllowingStateLoss()
            }else {
                if(isAutoStart) {
                    requestAction()
                }
            }
        }
    }

    /**
     * Rebuilds everything from the current grant state: it clears the queue, the map and the rows,
     * adds the notification key (API 33 and up) and the overlay key when they are missing, and
     * then orders them.
     */
    private fun listUp() {
        val activity: Activity = this.activity ?: return
        requestList.clear()
        idViewMap.clear()
        binding.fieldPermission.removeAllViews()

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                requestList.add(CONST_NOTI)
        }
        if(!Settings.canDrawOverlays(this.activity)) {
            requestList.add(CONST_OVERLAY)
        }
        // The default order is notification first. PICK_OVERLAY swaps the two when both are
        // present; for example, [noti, overlay] becomes [overlay, noti]. Any other stored value
        // keeps the default order and logs an event.
        when(Prefs.getString(PICK_MODE, "")) {
            PICK_NOTI-> {}
            PICK_OVERLAY-> {
                val notiIndex = requestList.indexOf(CONST_NOTI)
                val overlayIndex = requestList.indexOf(CONST_OVERLAY)
                if(notiIndex >= 0 && overlayIndex >= 0)
                    Collections.swap(requestList, requestList.indexOf(CONST_NOTI), requestList.indexOf(CONST_OVERLAY))
            }
            else-> EventLogger.sendEventLog("PERMISSION_PRIORITY_NOT_INIT")
        }
        CLog.v("JDI", "requestList : $requestList")

        // Builds one row per key in queue order and records it in idViewMap so it can be removed
        // later.
        for ((i, requestKey) in requestList.withIndex()) {
            val cell = LayoutBottomSheetPermissionBinding.inflate(LayoutInflater.from(activity))
            val notiTitle = activity.getString(R.string.txt_common_noti_title)
            val notiDesc = activity.getString(R.string.txt_notification_desc)
            val overlayTitle = activity.getString(R.string.txt_common_overlay_title)
            val overlayDesc = activity.getString(R.string.txt_overlay_desc)
            // The title and description colours follow the same theme choice as the sheet.
            when(appType) {
                AppType.WORDBIT -> {
                    cell.textTitle.setTextColor(Color.parseColor("#30519b"))
                }
                AppType.BIBLE -> {
                    cell.textTitle.setTextColor(Color.parseColor("#7658f0"))
                }
                AppType.FEELBIT -> {
                    cell.textTitle.setTextColor(Color.parseColor("#7658f0"))
                    cell.textDesc.setTextColor(Color.parseColor("#605a85"))
                }
                AppType.WELLBIT -> {
                    cell.textTitle.setTextColor(Color.parseColor("#00939d"))
                    cell.textDesc.setTextColor(Color.parseColor("#7a94a1"))
                }
                AppType.WEATHER -> {
                    cell.textTitle.setTextColor(Color.parseColor("#ffffff"))
                    cell.textDesc.setTextColor(Color.parseColor("#9696a5"))
                    cell.itemDivider.setBackgroundColor(Color.parseColor("#25252b"))
                }
                AppType.TMTM -> {
                    cell.textTitle.setTextColor(Color.parseColor("#30519b"))
                }
                AppType.JOYMEMORY -> {
                    cell.textTitle.setTextColor(Color.parseColor("#30519b"))
                }
                AppType.DAYWORD -> {
                    cell.textTitle.setTextColor(Color.parseColor("#4C3A32"))
                }
                AppType.NONE -> {}
            }
            when(requestKey) {
                CONST_NOTI -> {
                    cell.imgIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_noti_permission))
                    cell.textTitle.setText(notiTitle)
                    cell.textDesc.setText(notiDesc)
                    idViewMap[CONST_NOTI] = cell.root
                }
                CONST_OVERLAY -> {
                    cell.imgIcon.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_overlay_permission))
                    cell.textTitle.setText(overlayTitle)
                    cell.textDesc.setText(overlayDesc)
                    idViewMap[CONST_OVERLAY] = cell.root
                }
            }
            // Only the last row hides its divider; with two keys, the row at index 1 does.
            if(requestList.lastIndex == i) {
                cell.itemDivider.visibility = View.GONE
            }
            binding.fieldPermission.addView(cell.root)
        }
    }

    /**
     * Each call handles one key only: it removes the first key and opens its prompt or settings
     * screen. The next key is requested from onResume when auto start is on. The done preference
     * is set as soon as the queue empties, before the user has answered.
     */
    private fun requestAction() {
        CLog.e("requestAction : ${requestList.size}")
        if (!requestList.isEmpty()) {
            val activity: Activity = this.activity ?: return
            try {
                val key = requestList.first()
                requestList.remove(key)
                when (key) {
                    // Opens the system dialog that asks to exempt this package from battery
                    // optimisation.
                    CONST_BATTERY -> {
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        intent.setData(Uri.parse("package:" + activity.packageName))
                        startActivity(intent)
                    }
                    CONST_PHONE -> requestCallPermission()
                    CONST_NOTI -> requestNotiPermission()
                    CONST_OVERLAY -> requestOverlay()
                }

                if(requestList.isEmpty()) {
                    Prefs.setBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        } else {
            // An empty queue on entry means nothing remains to request, so the sheet closes.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Asks for READ_PHONE_STATE through PermissionRequester and only logs the result.
     */
    private fun requestCallPermission() {
        val activity: Activity = this.activity ?: return
        PermissionRequester.create()
            .setPermissions(Manifest.permission.READ_PHONE_STATE)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionDenied(deniedPermissions: List<String>) {
                    EventLogger.sendEventLog("permission_phone_denied")
                    CLog.e("onPermissionDenied22")
                    // On denial, a pending rationale shows a toast; otherwise a two-button dialog
                    // is shown instead.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                        EventLogger.sendEventLog("permission_phone_denied rational")
                        CLog.e("onPermissionDenied_rational")
                        ToastUtil2.message("레이셔널")
                    }else {
                        CLog.e("onPermissionDenied_not_rational")
                        DialogTwoButton.show(
                            "전화권한",
                            "전화통화 시 잠금화면이 동작하기 위해 권한 허용이 필요합니다.\n권한 -> 전화 -> 허용",
                        )
                    }
                }

                override fun onPermissionGranted() {
                    EventLogger.sendEventLog("permission_phone_granted")
                }
            })
            .check()
    }

    private fun requestNotiPermission() {
        val activity = this.activity ?: return
        // When a rationale is due, the app's notification settings screen opens instead of the
        // runtime prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
            val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(intent)

            // 오버레이 권한이 활성화 되었다면
            if(Settings.canDrawOverlays(this.activity)) {
                // Polling starts only if the overlay permission is already granted, so a
                // notification grant in settings can trigger the relaunch.
                try {
                    val className = arguments?.getString("ClassName")
                    className ?: return
                    val startClass = Class.forName(className)
                    // Runs on the activity's lifecycleScope with the IO dispatcher. It checks once
                    // per second, with up to 20 one-second waits (about 20 seconds), and then
                    // checks one last time. For example, a grant at 7 seconds is seen on the
                    // eighth check.
                    mainAccessJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                        var countJob = 0
                        while (isActive) {
                            if(Utils.hasNotiPermission(activity)) {
                                break
                            }
                            if(countJob < 20) {
                                CLog.d("Loop Loop")
                                countJob++
                                delay(1000)
                            }else {
                                break
                            }
                        }
                        if (Utils.hasNotiPermission(activity)) {
                            withContext(Dispatchers.Main) {
                                CLog.e("Start MainActivity")
                                // CLEAR_TOP with NEW_TASK reopens the named class with
                                // PERMISSION_AUTO_START. SHOW_CATEGORY_REQUEST is added only while
                                // category keys are still queued.
                                val newIntent = Intent(this@CommonPermissionBottomSheetDialog.activity, startClass)
                                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                newIntent.putExtra("PERMISSION_AUTO_START", true)
                                if(isCategoryRequest && requestList.isNotEmpty()) {
                                    newIntent.putExtra("SHOW_CATEGORY_REQUEST", true)
                                }
                                activity.startActivity(newIntent)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }else {
            // The usual path asks for POST_NOTIFICATIONS through PermissionRequester and only logs
            // the outcome.
            PermissionRequester.create()
                .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        EventLogger.sendEventLog("permission_noti_denied")
                    }

                    override fun onPermissionGranted() {
                        EventLogger.sendEventLog("permission_noti_granted")
                    }
                })
                .check()
        }
    }


    private fun requestOverlay() {
        // Records that overlay settings were opened for this package.
        Prefs.setBoolean(OVERLAY_REQUESTED, true)
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity?.packageName)))
        // After 200 ms, ExtraPermissionActivity starts on top of the settings screen with type
        // "permission_overlay".
        Handler(Looper.getMainLooper()).postDelayed({
                // ExtraPermissionActivity를 실행
                val intent = Intent(this.activity, ExtraPermissionActivity::class.java)
                intent.putExtra("type", "permission_overlay")
                this.activity?.startActivity(intent)
        }, 200) // 0.2초 지연


        try {
            val className = arguments?.getString("ClassName")
            className ?: return
            val startClass = Class.forName(className)
            // This poll runs on the fragment's own lifecycleScope, unlike the notification poll,
            // and uses the same limit of up to 20 one-second waits.
            mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                var countJob = 0
                while (isActive) {
                    if(Settings.canDrawOverlays(this@CommonPermissionBottomSheetDialog.activity)) {
                        break
                    } else if(countJob < 20) {
                        CLog.d("Loop Loop")
                        countJob++
                        delay(1000)
                    }else {
                        break
                    }
                }
                // No relaunch happens if the overlay is still not granted after the last check.
                if (Settings.canDrawOverlays(this@CommonPermissionBottomSheetDialog.activity)) {
                    withContext(Dispatchers.Main) {
                        // The done preference is set only if no key is queued after the overlay.
                        if(requestList.isEmpty()) {
                            CLog.i("JDI_0417", "Overlay RequestEmpty set Done")
                            Prefs.setBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                        }
                        val intent = Intent(this@CommonPermissionBottomSheetDialog.activity, startClass)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("PERMISSION_AUTO_START", true)
                        if(isCategoryRequest && requestList.isNotEmpty()) {
                            intent.putExtra("SHOW_CATEGORY_REQUEST", true)
                        }
                        // DONE_OVERLAY marks a category request that finished with the overlay;
                        // SHOW_CATEGORY_REQUEST marks one that still has keys left.
                        if(isCategoryRequest && requestList.isEmpty()) {
                            intent.putExtra("DONE_OVERLAY", true)
                        }
                        startActivity(intent)
                        dismissAllowingStateLoss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setClickListener() {
        // Rebuilds the list first so that grants made since the sheet was created are dropped, and
        // turns on auto start so that onResume continues with any remaining key.
        binding.btnOk.onThrottleScaleAnimClick {
            EventLogger.sendEventLog("click_squirrel_permission_ok" + if(isCategoryRequest) "_category" else "")
            isAutoStart = true
            listUp()
            requestAction()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the Material bottom-sheet container's background so that only the inflated
        // layout's own background is visible.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.background = null
            it.setBackgroundColor(0) // 또는 Color.TRANSPARENT
        }
    }
}
