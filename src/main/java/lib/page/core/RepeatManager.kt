package lib.page.core

import android.app.AlertDialog
import lib.wordbit.R

/**
 * The quiz's repeat: while on, the quiz goes round the items of the chosen categories again from
 * the first when it passes the last, counting the rounds (shown on the repeat button). Kept in Prefs.
 */
class RepeatManager private constructor() {
    interface RepeatListener {
        fun onStop()
        fun onStart()
        fun onUpdate()
    }

    fun isRepeating(): Boolean = Prefs.getBoolean(KEY_ON, false)

    /** The round being studied (1 on start); 0 when not repeating. */
    fun getRepeatCount(): Int = Prefs.getInt(KEY_COUNT, 0)

    fun setRepeating(on: Boolean) {
        Prefs.putBoolean(KEY_ON, on)
        Prefs.putInt(KEY_COUNT, if (on) 1 else 0)
    }

    fun cancelRepeat() = setRepeating(false)

    /** The quiz has passed the last item: the next round starts. */
    fun nextRound() = Prefs.putInt(KEY_COUNT, getRepeatCount() + 1)

    companion object {
        private const val KEY_ON = "QUIZ_REPEAT_ON"
        private const val KEY_COUNT = "QUIZ_REPEAT_COUNT"
        private const val KEY_SKIP = "QUIZ_REPEAT_SKIP_CONFIRM"
        private val instance = RepeatManager()

        @JvmStatic
        fun getInstance(): RepeatManager = instance

        /** The user chose not to be asked before a category change stops the repeat. */
        @JvmStatic
        fun isSkipConfirm(): Boolean = Prefs.getBoolean(KEY_SKIP, false)

        @JvmStatic
        fun setRepeatState(on: Boolean) = instance.setRepeating(on)

        /**
         * Asks, over the activity in front, whether to stop the repeat; stop (or stop and don't ask
         * again) ends it and tells the listener.
         */
        @JvmStatic
        fun showStopConfirm(listener: RepeatSetting.Listener) {
            val activity = CoreApplication.getTopActivity() ?: return
            val stop = { skip: Boolean ->
                if (skip) Prefs.putBoolean(KEY_SKIP, true)
                instance.cancelRepeat()
                listener.onCleared()
            }
            AlertDialog.Builder(activity).setMessage(R.string.repeat_stop_confirm)
                .setPositiveButton(R.string.repeat_stop) { _, _ -> stop(false) }
                .setNeutralButton(R.string.repeat_stop_always) { _, _ -> stop(true) }
                .setNegativeButton(R.string.dialog_cancel, null).show()
        }

        @JvmStatic
        fun showRepeatDialog(activity: BaseActivity2, listener: RepeatListener) = RepeatSetting(activity, listener).show()
    }
}

/** The repeat button's dialog: start the repeat, or (while repeating) stop it. */
class RepeatSetting(private val activity: BaseActivity2, private val listener: RepeatManager.RepeatListener) {
    /** Told when the user has stopped the repeat to go on (RepeatManager.showStopConfirm). */
    fun interface Listener {
        fun onCleared()
    }

    fun show() {
        val manager = RepeatManager.getInstance()
        val builder = AlertDialog.Builder(activity).setTitle(R.string.repeat_title).setNegativeButton(R.string.dialog_cancel, null)
        if (manager.isRepeating()) {
            builder.setMessage(activity.getString(R.string.repeat_running_msg, manager.getRepeatCount()))
                .setPositiveButton(R.string.repeat_stop) { _, _ ->
                    listener.onStop()
                    listener.onUpdate()
                }
        } else {
            builder.setMessage(R.string.repeat_start_msg).setPositiveButton(R.string.repeat_start) { _, _ ->
                manager.setRepeating(true)
                listener.onStart()
                listener.onUpdate()
            }
        }
        builder.show()
    }
}
