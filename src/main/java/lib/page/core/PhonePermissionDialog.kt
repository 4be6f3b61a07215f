package lib.page.core

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Asks for the two things the lock screen needs around phone calls: READ_PHONE_STATE and the
 * battery-optimisation exemption, one button each. updateState (the host calls it on resume)
 * refreshes the buttons; once both are granted, listener.onGranted() is called and the dialog
 * closes. Closing it before that calls listener.onDenied().
 */
class PhonePermissionDialog(
    private val activity: Activity,
    private val listener: PermissionResultListener,
) : Dialog(activity) {
    private var reported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_phone_permission)
        findViewById<TextView>(R.id.btn_phone)?.setOnClickListener {
            PermissionRequester.create()
                .setPermissions(Manifest.permission.READ_PHONE_STATE)
                .setPermissionListener(
                    object : PermissionListener {
                        override fun onPermissionGranted() = updateState(true)
                    },
                ).check()
        }
        findViewById<TextView>(R.id.btn_battery)?.setOnClickListener {
            activity.startActivity(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName)),
            )
        }
        findViewById<TextView>(R.id.btn_close)?.setOnClickListener { dismiss() }
        setOnCancelListener { dismiss() }
        updateState(false)
    }

    /** Refreshes both buttons; with checkGranted, finishes when both are granted. */
    fun updateState(checkGranted: Boolean) {
        val phone = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        val power = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val battery = power.isIgnoringBatteryOptimizations(activity.packageName)
        findViewById<TextView>(R.id.btn_phone)?.apply {
            isEnabled = !phone
            if (phone) setText(R.string.txt_granted)
        }
        findViewById<TextView>(R.id.btn_battery)?.apply {
            isEnabled = !battery
            if (battery) setText(R.string.txt_granted)
        }
        if (checkGranted && phone && battery && !reported) {
            reported = true
            listener.onGranted()
            dismiss()
        }
    }

    override fun dismiss() {
        if (!reported) {
            reported = true
            listener.onDenied()
        }
        super.dismiss()
    }
}
