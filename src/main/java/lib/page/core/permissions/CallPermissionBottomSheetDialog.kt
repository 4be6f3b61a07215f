/*
 * Shows a bottom sheet that asks for the phone-state permission, restyles it by matching
 * substrings of the host package name, and logs each show, skip, confirm and outcome. The first
 * confirm tap calls the system permission request; once the platform says a rationale should be
 * shown, or this sheet has already asked, a tap opens the app's details settings screen instead.
 * onResume closes the sheet as soon as the permission is granted, which covers a return from
 * settings. onDismiss logs granted or denied before running the caller's onDismiss callback, and
 * onStart clears the default sheet container background.
 */
package lib.page.core.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.BottomSheetCallBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

/**
 * 권한 허용 팝업(전화권한) 요청
 */
class CallPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    var _binding: BottomSheetCallBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Caller hook run at the end of every dismissal, after the permission result has been logged.
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Set once this sheet has asked for READ_PHONE_STATE, so a later tap opens the settings screen.
     */
    private var phonePermissionRequested = false

    companion object {
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"

        /**
         * Returns a new sheet with an empty argument bundle; the caller shows it and may set
         * onDismiss first.
         */
        fun newInstance(): CallPermissionBottomSheetDialog {
            val args = Bundle()
            val fragment =
                CallPermissionBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Checks run in order and the first substring match wins, so a package containing both "read"
     * and "wordbit" gets NONE. With no context attached, or with a name that matches nothing, the
     * result falls through to WORDBIT.
     */
    val appType: CommonPermissionBottomSheetDialog.AppType
        get() {
            val packageName = context?.packageName ?: ""
            return when {
                packageName.contains("mystery") || packageName.contains("read") -> {
                    CommonPermissionBottomSheetDialog.AppType.NONE
                }

                packageName.contains("wordbit") -> {
                    CommonPermissionBottomSheetDialog.AppType.WORDBIT
                }

                packageName.contains("dydbook") || packageName.contains("bitbible") || packageName.contains(
                    "quickquran"
                ) || packageName.contains("quicktanakh") -> {
                    CommonPermissionBottomSheetDialog.AppType.BIBLE
                }

                packageName.contains("feelbit") -> {
                    CommonPermissionBottomSheetDialog.AppType.FEELBIT
                }

                packageName.contains("wellbit") -> {
                    CommonPermissionBottomSheetDialog.AppType.WELLBIT
                }

                packageName.contains("weather") -> {
                    CommonPermissionBottomSheetDialog.AppType.WEATHER
                }

                packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains(
                    "examebit"
                ) -> {
                    CommonPermissionBottomSheetDialog.AppType.TMTM
                }

                packageName.contains("joymemory") -> {
                    CommonPermissionBottomSheetDialog.AppType.JOYMEMORY
                }

                packageName.contains("dayword") -> {
                    CommonPermissionBottomSheetDialog.AppType.DAYWORD
                }

                else -> {
                    CommonPermissionBottomSheetDialog.AppType.WORDBIT
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCallBinding.inflate(inflater, container, false)
        // Logged on every view creation, so a recreated sheet is counted as a second show.
        EventLogger.sendEventLog("bs_show_permission_phone")

        // Only outside taps are blocked here; unlike LocationBottomSheetDialog, the back button
        // can still cancel the sheet and trigger onDismiss.
        dialog?.setCanceledOnTouchOutside(false)

        val laterText = getString(R.string.txt_later)
        binding.btnLater.visibility = View.VISIBLE
        // The span runs from 0 to the label's length, so the whole label is underlined.
        binding.btnLater.text = SpannableString(laterText).apply {
            setSpan(
                UnderlineSpan(),
                0,
                laterText.length,
                0
            )
        }
        // Stores the skip time in milliseconds, then dismisses with state loss allowed so a tap
        // after the host has saved its state does not throw.
        binding.btnLater.onThrottleClick {
            EventLogger.sendEventLog("bs_skip_permission_phone")
            Prefs.putLong("REG_DAILY_PHONE_PERMISSION", System.currentTimeMillis())
            dismissAllowingStateLoss()
        }

        // Any exception while theming is printed and swallowed, leaving the layout's default look.
        try {
            // Throws when no activity is attached, which jumps to the catch below and skips all
            // theming.
            requireActivity().packageName
            when (appType) {
                CommonPermissionBottomSheetDialog.AppType.WORDBIT -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_wordbit)
                }
                CommonPermissionBottomSheetDialog.AppType.BIBLE -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_bible)
                }
                CommonPermissionBottomSheetDialog.AppType.FEELBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_yessi)
                }
                CommonPermissionBottomSheetDialog.AppType.WELLBIT -> {
                    binding.textTitle.setTextColor(Color.parseColor("#424242"))
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_wellbit)
                }
                // The weather theme uses a dark container, so the settings hint turns white with a
                // white settings icon, and both buttons get their own colours.
                CommonPermissionBottomSheetDialog.AppType.WEATHER -> {
                    binding.fieldContainer.setBackgroundResource(R.drawable.round_top_dark)

                    binding.textTitle.setTextColor(Color.parseColor("#b063ff"))
                    binding.textTitle3.setTextColor(Color.WHITE)
                    context?.let {
                        binding.textTitle3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(it, R.drawable.ic_setting_white),
                            null,
                            null,
                            null
                        )
                    }
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_weather)
                    binding.btnDone.setTextColor(Color.parseColor("#1a1a20"))
                    binding.btnLater.setTextColor(Color.parseColor("#9696a5"))
                }
                CommonPermissionBottomSheetDialog.AppType.TMTM -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_tmtm)
                }
                CommonPermissionBottomSheetDialog.AppType.JOYMEMORY -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_hanja)
                }
                CommonPermissionBottomSheetDialog.AppType.DAYWORD -> {
                    binding.btnDone.setBackgroundResource(R.drawable.bg_permission_btn_theme_wordbit)
                }
                else -> {}
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        // A tap anywhere on the field runs the same logic as the confirm button.
        binding.fieldAll.onThrottleClick {
            binding.btnDone.callOnClick()
        }

        // Nothing happens unless the context is an Activity, because both the permission request
        // and the settings launch need one.
        binding.btnDone.onThrottleScaleAnimClick {
            val ctx = context
            if (ctx is Activity) {
                EventLogger.sendEventLog("bs_ok_permission_phone")
                // Previously denied: send the user to the app settings screen
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        ctx,
                        Manifest.permission.READ_PHONE_STATE
                    ) || phonePermissionRequested
                ) {
                    // The settings intent targets this app's package through AppContext. If
                    // starting it throws, the identical intent is tried once more, and a second
                    // failure propagates out of the click handler.
                    try {
                        EventLogger.sendEventLog("click_ok_call_permission")
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", AppContext.get().packageName, null)
                        )
                        ctx.startActivity(intent)
                    } catch (ignored: Exception) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", AppContext.get().packageName, null)
                        )
                        ctx.startActivity(intent)
                    }
                } else {
                    // The flag is set before the request, so the next tap goes to settings
                    // whatever the user answers. The result is delivered to the activity under
                    // request code 100, not to this sheet.
                    phonePermissionRequested = true
                    ActivityCompat.requestPermissions(
                        ctx,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        100
                    )
                }
            }
        }

        binding.textTitle3.text =
            SpannableString(context?.getString(R.string.txt_permission_allow_available_in_setting))

        return binding.root
    }

    /**
     * Logs granted or denied from the current permission state, however the sheet was closed
     * (skip, back, or auto-close on grant), then notifies the caller. With no activity attached,
     * only the callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                EventLogger.sendEventLog("permission_phone_granted")
            } else {
                EventLogger.sendEventLog("permission_phone_denied")
            }
        }
        onDismiss?.invoke()
    }

    /**
     * Checked on every resume so that a grant made on the settings screen closes the sheet on
     * return; that dismissal then logs the grant in onDismiss.
     */
    override fun onResume() {
        super.onResume()

        activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The container is looked up after the dialog is shown. Clearing its background lets only
        // the layout's own background show.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                it.background = null
                it.setBackgroundColor(Color.TRANSPARENT)
            }
    }
}
