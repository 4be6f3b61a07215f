/*
 * Runs Exelbid mediation-order requests one at a time and hands each result or failure to the
 * caller's callbacks on the main thread. Each call launches a coroutine on Default that takes the
 * shared mutex. While holding it, the coroutine suspends on a cancellable continuation until the
 * SDK listener reports back. Whichever listener method fires resumes the continuation, which
 * releases the lock for the next queued call.
 */
package lib.page.core

import android.content.Context
import com.onnuridmc.exelbid.ExelBid
import com.onnuridmc.exelbid.common.OnMediationOrderResultListener
import com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult
import com.onnuridmc.exelbid.lib.ads.mediation.MediationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ExelbidMediationLoader {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later loads can still
     * launch; the Main default is overridden per launch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Shared by every call, so a second load waits at withLock until the previous request's
     * listener has resumed its continuation.
     */
    private val mutex = Mutex()

    /**
     * Opt-in is required because tryResume and completeResume are internal coroutine APIs.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun loadMediationData(context: Context, unit: String, mediationUseList: ArrayList<MediationType>, onMediationOrderResult: (MediationOrderResult) -> Unit, onMediationFail: (Int, String) -> Unit) {
        scope.launch(Dispatchers.Default) {
            mutex.withLock {
                // The lock stays held for as long as this suspension lasts, not just while
                // getMediationData is being called.
                return@withLock suspendCancellableCoroutine<Unit> {
                    ExelBid.getMediationData(context, unit, mediationUseList, object : OnMediationOrderResultListener {
                        override fun onMediationOrderResult(result: MediationOrderResult) {
                            // Caller callbacks are posted to Main rather than run on whatever
                            // thread the SDK listener uses.
                            scope.launch(Dispatchers.Main) {
                                onMediationOrderResult(result)
                            }
                            // Resume only if the continuation has not been resumed or cancelled yet
                            it.tryResume(Unit)?.let { token -> it.completeResume(token) }
                        }

                        override fun onMediationFail(errorCode: Int, errorMsg: String) {
                            scope.launch(Dispatchers.Main) {
                                onMediationFail(errorCode, errorMsg)
                            }
                            // tryResume returns null once the continuation is already resumed or
                            // cancelled, so a late or repeated callback does nothing instead of
                            // throwing.
                            it.tryResume(Unit)?.let { token -> it.completeResume(token) }
                        }
                    })
                    it.invokeOnCancellation {

                    }
                }
            }
        }
    }
}
