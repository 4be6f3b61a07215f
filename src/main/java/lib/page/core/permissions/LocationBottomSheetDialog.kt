/*
 * Shows a bottom sheet that cannot be cancelled and explains why location access is needed, then
 * requests fine and coarse location when its button is tapped. The tap first records a one-time
 * flag in Prefs and then hands the request to PermissionRequester. A grant calls the dismiss
 * listener with "grant" and closes the sheet, while a denial only closes it.
 */
package lib.page.core.permissions

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.Job
import lib.page.core.PermissionListener
import lib.page.core.PermissionRequester
import lib.page.core.Prefs
import lib.page.core.databinding.DialogLocationBottomSheetPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * 위치 권한 요청시 현재의 사유를 통보하기 위한 바텀시트
 */
class LocationBottomSheetDialog : BaseCoreBottomSheetDialog() {

    var _binding: DialogLocationBottomSheetPermissionBinding? = null
    val binding get() = _binding!!

    /**
     * Set from outside this class; it is cancelled in onDestroyView together with the view.
     */
    var mainAccessJob : Job? = null

    companion object {
        private const val PICK_LOCATION = "LOCATION"
    }

    var dismissListener: ((String) -> Unit)? = null

    private fun requestLocation(){
        PermissionRequester.create().permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            .listener(object : PermissionListener {
                // A denial closes the sheet without calling dismissListener, so the listener only
                // ever receives "grant".
                override fun onDenied(list: List<String>) {
                    EventLogger.sendEventLog("permission_noti_denied")
                    dismiss()
                }

                override fun onGranted() {
                    EventLogger.sendEventLog("permission_noti_granted")
                    dismissListener?.invoke("grant")
                    dismiss()
                }
            }).request()
    }

    private fun setClickListener(){
        binding.btnOk.onThrottleClick {
            // The flag is stored before the request, so it stays set even if the user then denies.
            Prefs.putBoolean(Utils.CONST_ONETIME_LOCATION_REQUEST_DONE, true)
            requestLocation()
        }
    }

    fun addDismissListener(listener: (String) -> Unit) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogLocationBottomSheetPermissionBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.lifecycleOwner = viewLifecycleOwner

        // 백 버튼 막기
        isCancelable = (false)

        setClickListener()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainAccessJob?.cancel()
        // After this line, reading binding throws until onCreateView runs again.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.background = null
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
