package lib.page.core

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions in builder form:
 * `PermissionRequester.create().setPermissions(...).setPermissionListener(...).check()`
 * (also `.permissions(...).listener(...).request()` and `.setListener(PermissionCallback)`).
 * Permissions already granted are answered at once. The others are requested from the activity
 * resumed now (CoreApplication.getTopActivity()); with none, they count as denied.
 */
class PermissionRequester private constructor() {
    private var permissions: List<String> = emptyList()
    private var listener: PermissionListener? = null
    private var callback: PermissionCallback? = null

    fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

    fun permissions(vararg permissions: String) = setPermissions(*permissions)

    fun setPermissionListener(listener: PermissionListener) = apply { this.listener = listener }

    fun listener(listener: PermissionListener) = setPermissionListener(listener)

    fun setListener(callback: PermissionCallback) = apply { this.callback = callback }

    fun request() = check()

    fun check() {
        val activity = CoreApplication.getTopActivity() as? ComponentActivity
        val context = activity ?: AppContext.get()
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        when {
            missing.isEmpty() -> granted()
            activity == null -> denied(missing)
            else -> {
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                launcher =
                    activity.activityResultRegistry.register(
                        "PermissionRequester#${KEYS.incrementAndGet()}",
                        ActivityResultContracts.RequestMultiplePermissions(),
                    ) { result ->
                        launcher.unregister()
                        // A cancelled request gives an empty result: everything asked stays denied.
                        val denied = missing.filter { result[it] != true }
                        if (denied.isEmpty()) granted() else denied(denied)
                    }
                launcher.launch(missing.toTypedArray())
            }
        }
    }

    private fun granted() {
        listener?.onPermissionGranted()
        callback?.onGranted()
    }

    private fun denied(denied: List<String>) {
        listener?.onPermissionDenied(denied)
        callback?.onDenied(denied.toMutableList())
    }

    companion object {
        private val KEYS = AtomicInteger()

        @JvmStatic
        fun create(): PermissionRequester = PermissionRequester()
    }
}

/**
 * Result of a PermissionRequester request. Implement either pair: onPermissionGranted /
 * onPermissionDenied, or onGranted / onDenied (which the first pair hands on to by default).
 */
interface PermissionListener {
    fun onPermissionGranted() = onGranted()

    fun onPermissionDenied(deniedPermissions: List<String>) = onDenied(deniedPermissions)

    fun onGranted() {}

    fun onDenied(deniedPermissions: List<String>) {}
}

/** Result of a PermissionRequester request given through setListener. */
interface PermissionCallback {
    fun onDenied(deniedPermissions: MutableList<String>?)

    fun onGranted()
}

/** Result of a permission dialog or sheet. */
interface PermissionResultListener {
    fun onGranted()

    fun onDenied()
}
