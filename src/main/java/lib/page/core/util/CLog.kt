package lib.page.core.util

import android.util.Log

/**
 * android.util.Log under one default tag for calls that give only a message. A null message is
 * logged as "null".
 */
object CLog {
    private const val TAG = "CLog"

    @JvmStatic fun d(msg: String?) = d(TAG, msg)
    @JvmStatic fun d(tag: String, msg: String?) { Log.d(tag, msg.toString()) }

    @JvmStatic fun e(msg: String?) = e(TAG, msg)
    @JvmStatic fun e(tag: String, msg: String?) { Log.e(tag, msg.toString()) }

    @JvmStatic fun i(msg: String?) = i(TAG, msg)
    @JvmStatic fun i(tag: String, msg: String?) { Log.i(tag, msg.toString()) }

    @JvmStatic fun v(msg: String?) = v(TAG, msg)
    @JvmStatic fun v(tag: String, msg: String?) { Log.v(tag, msg.toString()) }

    @JvmStatic fun w(msg: String?) = w(TAG, msg)
    @JvmStatic fun w(tag: String, msg: String?) { Log.w(tag, msg.toString()) }
}
