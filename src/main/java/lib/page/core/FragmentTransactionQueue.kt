package lib.page.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Runs fragment operations one at a time, flushing pending transactions before each.
 */
class FragmentTransactionQueue(private val fragmentManager: FragmentManager) {

    private val pending = mutableListOf<() -> Unit>()
    /**
     * Blocks reentry. A callback that enqueues more work leaves that work queued until the next
     * enqueue or drainQueue call.
     */
    var isExecuting: Boolean = false
    // 큐에 넣기
    fun enqueue(callback: () -> Unit) {
        pending.add(callback)
        drainQueue()
    }

    // 큐를 실행하는 메서드
    fun drainQueue() {
        // Runs at most one callback per call.
        if (isExecuting || pending.isEmpty()) return // 이미 실행 중이거나 실행할 콜백이 없으면 리턴

        isExecuting = true
        val callback = pending.removeAt(0) // 콜백 하나 꺼내기
        // Flushes earlier commits so the callback sees the current fragment state.
        fragmentManager.executePendingTransactions() // 기존 트랜잭션 처리
        callback() // 해당 콜백 실행
        isExecuting = false // 실행 완료 후 isExecuting을 false로 설정
    }



    fun showFragment(fragment: Fragment, tag: String, bundle: Bundle? = null) {
        enqueue {
            // 이미 상태가 저장된 후라면 처리 안 함
            if (fragmentManager.isStateSaved) return@enqueue

            fragment.arguments = bundle
            val transaction = fragmentManager.beginTransaction()
            // The same tag names both the fragment and its back stack entry, so popBackStack2(tag)
            // can target it.
            transaction.replace(android.R.id.content, fragment, tag)
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.addToBackStack(tag)
            transaction.commit()
        }
    }

    // 스택을 pop하는 메서드
    fun popBackStack2(name: String? = null, flags: Int = 0): Boolean {
        enqueue {
            // 이미 상태가 저장된 후라면 처리 안 함
            if (fragmentManager.isStateSaved) return@enqueue

            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStackImmediate(name, flags)

                // 숨겨지지 않은 마지막 Fragment를 다시 붙임
                val lastFragment = fragmentManager.fragments.findLast { it.isHidden.not() }
                lastFragment?.let {
                    fragmentManager.beginTransaction()
                        .attach(it)
                        .setPrimaryNavigationFragment(it)
                        .commitNow() // 즉시 트랜잭션 처리
                }
            }
        }
        // Read when called, not after the queued pop. If the pop is still queued, this
        // count may not yet reflect it.
        return fragmentManager.backStackEntryCount > 0
    }
}
