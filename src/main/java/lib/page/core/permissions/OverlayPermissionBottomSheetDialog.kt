package lib.page.core.permissions

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import lib.page.core.ExtraPermissionActivity
import lib.page.core.R
import lib.page.core.databinding.BottomSheetCallBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

/**
 * Asks for "display over other apps". Allow opens the system overlay settings of this app with
 * the ExtraPermissionActivity guide over it (200 ms later); later closes the sheet. Coming back
 * with the permission granted closes the sheet too. The onDismiss callback runs on every close.
 */
class OverlayPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    private var _binding: BottomSheetCallBinding? = null
    private val binding get() = _binding!!
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetCallBinding.inflate(inflater, container, false)
        EventLogger.sendEventLog("bs_show_permission_overlay")
        binding.textTitle.setText(R.string.txt_common_overlay_title)
        binding.textDesc.setText(R.string.txt_overlay_desc)
        binding.textTitle3.setText(R.string.txt_permission_allow_available_in_setting)
        binding.btnLater.visibility = View.VISIBLE
        binding.btnLater.onThrottleClick {
            EventLogger.sendEventLog("bs_skip_permission_overlay")
            dismissAllowingStateLoss()
        }
        binding.fieldAll.onThrottleClick { binding.btnDone.callOnClick() }
        binding.btnDone.onThrottleScaleAnimClick {
            EventLogger.sendEventLog("bs_ok_permission_overlay")
            val activity = activity ?: return@onThrottleScaleAnimClick
            activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
            Handler(Looper.getMainLooper()).postDelayed({
                activity.startActivity(Intent(activity, ExtraPermissionActivity::class.java).putExtra("type", "permission_overlay"))
            }, 200)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (Utils.hasOverlay(requireContext())) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): OverlayPermissionBottomSheetDialog = OverlayPermissionBottomSheetDialog()
    }
}
